/*
 * Robolectric tests drive MainActivity through an ActivityController against a local app-list
 * server. The server is started in @Before and its list URL is published in the
 * myheart.firstScreenUrl system property; @After closes the controller, Glide, the server and the
 * property. Most tests call start(), which sets the activity up and then blocks until the third
 * more-apps icon and the Lottie composition have arrived, so assertions see the loaded screen.
 * Helpers tap a feature and a dialog control and return the activity started for a result. They
 * also feed a generated red-left, blue-right PNG back as the gallery result through a FileProvider
 * URI, and check the crop panel by aspect ratio and by colours at quarter points.
 */
package com.dalladex.myheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import ads.AdHolder;
import ads.AdStore;
import ads.ModeListener;
import appupdate.UpdateService;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.dalladex.myheart.HeartActivities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import consentsdk.ConsentComponent;
import consentsdk.ConsentFormManager;

import java.io.File;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import server.MoreAppsServer;

/** The start screen's jobs, started as the README start does, with the stand-in app-list server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MainActivityTest extends RobolectricTestBase {

    /**
     * getUriForFile only builds URIs for a provider registered under this authority, and the
     * camera test checks that the capture output URI carries the same authority.
     */
    private static final String AUTHORITY = "com.dalladex.myheart.provider";

    /**
     * Kept per test so stop() can stop it; its directory also supplies the icon PNGs that the
     * more-apps test decodes for comparison.
     */
    private MoreAppsServer server;
    /**
     * Kept so stop() can close whichever activity the test built, including the second one in the
     * update test.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // Serves the stubs/server directory, the same files that
        // moreAppsFillFromTheServerAndOpenTheirStorePage decodes to compare icons.
        server = new MoreAppsServer(new File("stubs/server"), 0);
        // Set before any activity is built, so every start in the test sees this server's list
        // URL.
        System.setProperty("myheart.firstScreenUrl", server.listUrl());
    }

    @After
    public void stop() {
        // Null when the test failed before building an activity; closing destroys the activity
        // built by setup().
        if (controller != null) {
            controller.close();
        }
        // Glide.tearDown drops the Glide singleton, so the next test's activity gets a fresh
        // instance rather than one bound to a destroyed context.
        Glide.tearDown();
        server.stop();
        // Cleared so a later test class does not see a URL for a server that is already stopped.
        System.clearProperty("myheart.firstScreenUrl");
    }

    private void start() throws Exception {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the loads are awaited.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitForLoads();
    }

    /** Waits for what the screen loads on other threads: the "more apps" list and icons, and the animation. */
    private void waitForLoads() throws InterruptedException {
        LottieAnimationView lottie = find(R.id.animation_view);
        // Both the icon and the composition are filled off the main thread; tests that read them
        // right after building the activity would otherwise race those loads.
        waitFor(() -> ((ImageButton) find(R.id.app_id3)).getDrawable() != null && lottie.getComposition() != null);
    }

    private <T extends View> T find(int id) {
        return activity.findViewById(id);
    }

    /**
     * Renders the view at its laid-out size; createBitmap rejects a zero width or height, so the
     * view must already be measured. Native graphics mode makes the pixels real.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Registers an app for the intent filter (action, default category, optional data scheme). */
    private static void registerApp(String name, String action, String scheme) {
        // Adds a component named com.example.<name> with the filter, so implicit intents resolve
        // once checkActivities(true) makes unresolved starts fail.
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName("com.example." + name, "com.example." + name + ".Main");
        packageManager.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // startActivity resolves implicit intents with CATEGORY_DEFAULT added, so a filter without
        // it would match nothing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /** Taps the feature button, then the control of the dialog it opens; returns what the control started. */
    private IntentForResult choose(int feature, int control) {
        // The feature tap must show a dialog, and the control tap must close it before the started
        // intent is read.
        find(feature).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(control).performClick();
        assertFalse(dialog.isShowing());
        // startActivityForResult records the intent in both queues; popping the plain queue here
        // means later getNextStartedActivity calls, such as the null check after Done, only see
        // intents started after this.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Picks a red-left, blue-right picture from the gallery for the feature and waits for the crop panel. */
    private void pickFromGallery(int feature, int width, int height) throws Exception {
        // The file name carries the feature id, so each feature writes its own picture, for
        // example pick<id>.png in the app's external Pictures directory.
        IntentForResult pick = choose(feature, R.id.gallery_icon);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pick" + feature + ".png");
        writePng(picture(width, height, Color.RED, Color.BLUE), file);
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        // The result is delivered against the same intent, so the activity's onActivityResult gets
        // the request code that the pick was started with.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The crop panel becomes visible only after the result has been handled, which is not
        // immediate, so the test waits for it.
        waitFor(() -> find(R.id.Crop_Activity).getVisibility() == View.VISIBLE);
    }

    /** The picture in the crop panel (the whole picture while the crop ratio is free): size and colours. */
    private void assertCropPanelShows(int width, int height, boolean turned) {
        assertEquals(View.VISIBLE, find(R.id.Crop_Activity).getVisibility());
        Bitmap shown = activity.cropImageView.getCroppedImage();
        // Compares ratios rather than sizes, since the shown picture is scaled: 200×100 must read
        // 2.0 ± 0.02, and after a turn 100×200 must read 0.5.
        assertEquals((float) width / height, (float) shown.getWidth() / shown.getHeight(), 0.02f);
        assertPicture(shown, turned);
    }

    /** Red in the first half and blue in the second, left to right (or top to bottom once turned). */
    private static void assertPicture(Bitmap bitmap, boolean turned) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Quarter points stay inside one half after any scaling: for 200×100 unturned, red is
        // sampled at (50,50) and blue at (150,50); once turned, it samples (w/2, h/4) and (w/2,
        // 3h/4).
        assertEquals(Color.RED, turned ? bitmap.getPixel(w / 2, h / 4) : bitmap.getPixel(w / 4, h / 2));
        assertEquals(Color.BLUE, turned ? bitmap.getPixel(w / 2, 3 * h / 4) : bitmap.getPixel(3 * w / 4, h / 2));
    }

    @Test
    public void startScreenShowsTitleFeaturesAnimationsAndMenu() throws Exception {
        // frames follow the test's clock, so the animations can be seen part way
        ShadowChoreographer.setPaused(true);
        // Built directly instead of through start(), because waitForLoads could not finish while
        // frames are paused.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertEquals("My Heart", ((TextView) find(R.id.appname)).getText().toString());
        // Each of the three feature buttons must be visible and carry a running view animation
        // from creation.
        for (int id : new int[] {R.id.single_frames, R.id.dual_frames, R.id.heart_mask_blend}) {
            assertEquals(View.VISIBLE, find(id).getVisibility());
            assertNotNull(find(id).getAnimation());
        }
        assertEquals(View.VISIBLE, find(R.id.show_menu).getVisibility());
        // INVISIBLE rather than GONE is the panel's resting state, the same one that back and Done
        // return it to in later tests.
        assertEquals(View.INVISIBLE, find(R.id.Crop_Activity).getVisibility());

        LottieAnimationView lottie = find(R.id.animation_view);
        idle(100);
        Bitmap shimmer = draw(find(R.id.shimmer_text));
        // Two 700 ms steps separate the two shimmer draws; if the shimmer moved, the renders
        // differ and sameAs is false.
        idle(700);
        idle(700);
        assertFalse(shimmer.sameAs(draw(find(R.id.shimmer_text))));
        // The steps sum to 100 + 700 + 700 + 3500 = 5000 ms, half of the animator's span, hence
        // progress 0.5 within 0.05.
        idle(3500);
        // the animator runs from 0 to 1 over 10 s and drives the Lottie view
        assertEquals(0.5f, lottie.getProgress(), 0.05f);
        // a held-back frame holds back the loads' results too
        ShadowChoreographer.setPaused(false);
        idle(100);
        // Unpausing and one step let the held frames and load results run, so the wait now
        // succeeds.
        waitForLoads();
    }

    @Test
    public void moreAppsFillFromTheServerAndOpenTheirStorePage() throws Exception {
        start();
        int[] icons = {R.id.app_id1, R.id.app_id2, R.id.app_id3};
        String[] names = {"Demo Collage", "Demo Stickers", "Demo Text"};
        int[] nameViews = {R.id.app_name1, R.id.app_name2, R.id.app_name3};
        // For each k, the k-th name view and icon are matched to app(k+1).png; the centre pixel is
        // compared because scaling keeps the centre's colour.
        for (int k = 0; k < 3; k++) {
            assertEquals(names[k], ((TextView) find(nameViews[k])).getText().toString());
            Bitmap icon = ((BitmapDrawable) ((ImageButton) find(icons[k])).getDrawable()).getBitmap();
            Bitmap served = BitmapFactory.decodeFile("stubs/server/app" + (k + 1) + ".png");
            assertEquals(served.getPixel(served.getWidth() / 2, served.getHeight() / 2),
                    icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        }
        // The gif view is checked to be collapsed to zero height once the list is shown.
        assertEquals(0, find(R.id.gif).getLayoutParams().height);

        // The second icon must start a VIEW intent for its package's store page in the store app's
        // own scheme.
        find(R.id.app_id2).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.demostickers", store.getDataString());

        // no app takes market: links, a browser takes https: the store's web page opens
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checks on, only https resolves, so the recorded start for the third icon is the web
        // store page for its package.
        registerApp("browser", Intent.ACTION_VIEW, "https");
        find(R.id.app_id3).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.demotext",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyMenuOpensTheConsentFormAndThePolicyPage() throws Exception {
        start();
        // The default shadow connectivity reports a network, so the menu opens as a popup here.
        find(R.id.show_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        MenuItem options = popup.getMenu().findItem(R.id.privacy_options);
        assertTrue(options.isVisible());

        // the shown form is used up and a new one is loaded
        ConsentFormManager forms = (ConsentFormManager) ConsentComponent.getInstance(activity).formManager.get();
        Object form = forms.formRef.get();
        assertNotNull(form);
        // Idling the main looper runs the work that the action posts: showing the form and loading
        // its replacement.
        popup.getMenu().performIdentifierAction(R.id.privacy_options, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(forms.formRef.get());
        assertNotSame(form, forms.formRef.get());

        popup.getMenu().performIdentifierAction(R.id.privacy_policy, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the path is checked, so the assertion does not depend on the host that the policy
        // link uses.
        assertEquals("/privacypolicynew.php", page.getData().getPath());
    }

    @Test
    public void offlineMenuShowsTheToastAndNoPopup() throws Exception {
        start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both network types the shadow reports are marked disconnected, so the menu tap must give
        // the toast and never build a popup.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        find(R.id.show_menu).performClick();
        assertEquals("Please connect to Internet", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    @Test
    public void eachFeatureOpensTheCameraAndGalleryDialog() throws Exception {
        start();
        registerApp("camera", MediaStore.ACTION_IMAGE_CAPTURE, null);
        // single_frames appears twice so four taps pair with four controls: indices 0–1 are
        // gallery icon and text (request 2, ACTION_PICK on external images), and indices 2–3 are
        // camera icon and text (request 1).
        int[] features = {R.id.single_frames, R.id.dual_frames, R.id.heart_mask_blend, R.id.single_frames};
        int[] controls = {R.id.gallery_icon, R.id.gallery_text, R.id.camera_icon, R.id.camera_text};
        for (int i = 0; i < 4; i++) {
            IntentForResult started = choose(features[i], controls[i]);
            if (i < 2) {
                assertEquals(2, started.requestCode);
                assertEquals(Intent.ACTION_PICK, started.intent.getAction());
                assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, started.intent.getData());
            } else {
                assertEquals(1, started.requestCode);
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
                // The capture target must be a FileProvider URI under AUTHORITY whose last segment
                // names a file that already exists in the app's Pictures directory.
                Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                assertEquals(AUTHORITY, output.getAuthority());
                File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                assertTrue(new File(pictures, output.getLastPathSegment()).isFile());
            }
        }
    }

    @Test
    public void galleryPictureShowsScaledInTheCropPanel() throws Exception {
        start();
        pickFromGallery(R.id.single_frames, 200, 100);
        assertCropPanelShows(200, 100, false);
        // A selected bitmap wider than the 200 px source shows that the screen scaled the picked
        // picture up.
        assertTrue(activity.selectedBitmap.getWidth() > 200);
    }

    @Test
    public void cameraPictureShowsInTheCropPanel() throws Exception {
        start();
        registerApp("camera", MediaStore.ACTION_IMAGE_CAPTURE, null);
        IntentForResult capture = choose(R.id.dual_frames, R.id.camera_text);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the capture through the content resolver into the output URI as a camera app
        // would; the result then carries no data, since the picture lives in that file.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            picture(120, 160, Color.RED, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        waitFor(() -> find(R.id.Crop_Activity).getVisibility() == View.VISIBLE);
        // 120×160 keeps its ratio of 0.75 and stays unturned.
        assertCropPanelShows(120, 160, false);
    }

    @Test
    public void galleryResultWithoutPictureChangesNothing() throws Exception {
        start();
        IntentForResult pick = choose(R.id.single_frames, R.id.gallery_icon);
        // RESULT_OK with an Intent that has no data: the screen must leave the panel hidden, keep
        // selectedBitmap null and show no toast.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, find(R.id.Crop_Activity).getVisibility());
        assertNull(activity.selectedBitmap);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void rotateTurnsThePictureAndDoneOpensSingleFrames() throws Exception {
        start();
        pickFromGallery(R.id.single_frames, 200, 100);
        Button rotate = find(R.id.rotate);
        // The rotate tap turns its text blue at once, and after 400 ms it is dark gray again.
        rotate.performClick();
        assertEquals(activity.getResources().getColor(R.color.blue_color), rotate.getCurrentTextColor());
        // Rotating the 200×100 pick gives 100×200, with red now on top.
        assertCropPanelShows(100, 200, true);
        idle(400);
        assertEquals(activity.getResources().getColor(R.color.dark_gray), rotate.getCurrentTextColor());

        Button done = find(R.id.done);
        done.performClick();
        assertEquals(activity.getResources().getColor(R.color.blue_color), done.getCurrentTextColor());
        idle(400);
        assertEquals(activity.getResources().getColor(R.color.dark_gray), done.getCurrentTextColor());
        // Done writes temp_img.png into the MyHeart directory with ratio 100/200 = 0.5 and the
        // turned colours.
        Bitmap written = BitmapFactory.decodeFile(new File(myHeartDir(), "temp_img.png").getPath());
        assertEquals(0.5f, (float) written.getWidth() / written.getHeight(), 0.02f);
        assertPicture(written, true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HeartFrames.class.getName(), next.getComponent().getClassName());
        // The extra carries the directory path, not the file's path; the assertion after this
        // checks that Done started exactly one screen.
        assertEquals(myHeartDir().getAbsolutePath(), next.getStringExtra("image_Uri"));
        assertEquals("single", next.getStringExtra("category"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.INVISIBLE, find(R.id.Crop_Activity).getVisibility());
    }

    @Test
    public void dualFramesAndMaskBlendOpenTheirScreens() throws Exception {
        start();
        // The first Done hides the panel again, so the second pick below can show it once more.
        pickFromGallery(R.id.dual_frames, 200, 100);
        find(R.id.done).performClick();
        idle(400);
        Intent dual = shadowOf(activity).getNextStartedActivity();
        assertEquals(HeartFrames.class.getName(), dual.getComponent().getClassName());
        assertEquals("dual", dual.getStringExtra("category"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // mask blend crops the largest centred square
        pickFromGallery(R.id.heart_mask_blend, 200, 100);
        find(R.id.done).performClick();
        idle(400);
        Intent blend = shadowOf(activity).getNextStartedActivity();
        assertEquals(HeartMaskBlend.class.getName(), blend.getComponent().getClassName());
        assertEquals(myHeartDir().getAbsolutePath(), blend.getStringExtra("image_Uri"));
        assertNull(blend.getStringExtra("category"));
        Bitmap written = BitmapFactory.decodeFile(new File(myHeartDir(), "temp_img.png").getPath());
        // From a 200×100 pick, mask blend writes a square picture, so width and height must match.
        assertEquals(written.getWidth(), written.getHeight());
    }

    @Test
    public void backHidesTheCropPanelThenAsksToExit() throws Exception {
        start();
        pickFromGallery(R.id.single_frames, 200, 100);
        // The first back only hides the open crop panel and asks nothing.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, find(R.id.Crop_Activity).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Exit ?", shadowOf(ask).getMessage().toString());
        // Negative dismisses the dialog and keeps the activity; idling lets the dismissal run
        // before it is checked.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A third back shows the dialog again, and positive finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private TextView snackbarText() {
        // The id belongs to the Material library; the lookup gives null while no snackbar is
        // shown.
        return activity.findViewById(com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void downloadedUpdateShowsTheSnackbarWhoseInstallCompletesIt() throws Exception {
        start();
        assertNull(snackbarText());
        // The first start, with the flag still false, must show no snackbar; it is closed before
        // the flag is set.
        controller.close();

        // The static flag is set before the second start so the screen finds a downloaded update
        // when it is created; the 500 ms idle below lets the snackbar appear.
        UpdateService.updateDownloaded = true;
        start();
        idle(500);
        assertEquals("New app is ready!", snackbarText().getText().toString());
        Button install = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Install", install.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.red), install.getCurrentTextColor());
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Install must reset the static flag and unregister the install-state listener.
        assertFalse(UpdateService.updateDownloaded);
        assertFalse(activity.appUpdateManager.registry.listeners.contains(activity.installStateListener));
    }

    @Test
    public void stoppedScreenLeavesTheUpdateListenersUntilItStartsAgain() throws Exception {
        start();
        // Stopping must unregister the listener, and restart, which runs onRestart and onStart
        // again, must register it anew.
        controller.pause().stop();
        assertFalse(activity.appUpdateManager.registry.listeners.contains(activity.installStateListener));
        controller.restart();
        assertTrue(activity.appUpdateManager.registry.listeners.contains(activity.installStateListener));
    }

    @Test
    public void nativeTestAdFillsThePlaceholderAndPreloadersFillTheirSlots() throws Exception {
        // All four static ad slots are emptied first, so non-null values afterwards show that this
        // start filled them.
        AdHolder.nativeAd = null;
        ModeListener.fullscreenAd = null;
        AdStore.rewardedAd = null;
        AdStore.fallbackAd = null;
        start();
        FrameLayout placeholder = find(R.id.fl_adplaceholder);
        // The native ad is added to the placeholder asynchronously, so the test waits for a child
        // view.
        waitFor(() -> placeholder.getChildCount() > 0);
        NativeAdView ad = (NativeAdView) placeholder.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, ad.getHeadlineView().getVisibility());
        assertNotNull(AdHolder.nativeAd);
        assertNotNull(ModeListener.fullscreenAd);
        assertNotNull(AdStore.rewardedAd);
        assertNotNull(AdStore.fallbackAd);
    }
}
