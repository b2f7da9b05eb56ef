/*
 * Robolectric tests open ShareImage with an intent whose imageToShare-uri extra is the path that
 * pictureInMyHeart gives for temp_img.png, a red-left, blue-right picture. start() only sets the
 * screen up. startAndSave() also idles 2 s so the delayed save sets imageUri, which saved() then
 * decodes through the content resolver. Pixels are judged against the pure red and blue of the
 * picture: anything else means watermark text, a dimming panel or an ad drawn on top. Share
 * targets are put into the shadow package manager with install(), and consent() writes the
 * preference that decides whether the rewarded ad may show.
 */
package com.dalladex.myheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.HeartActivities.ShareImage;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import ads.AdStore;
import ads.ModeListener;
import app.consent.ConsentHelper;

/** ShareImage, started as FilterScreen starts it: the MyHeart directory holding temp_img.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ShareImageTest extends RobolectricTestBase {

    /**
     * One application for the test, whose shadow package manager and activity checks the share
     * tests configure.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The ads and consent slots are static, so each test starts with none of them filled. */
    /** The consent flag as the start screen's consent step leaves it. */
    private static void consent(boolean given) {
        // commit() writes synchronously, so the flag is in place before the next start reads it;
        // mode 0 is MODE_PRIVATE.
        ConsentHelper.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0);
        ConsentHelper.preferences.edit().putBoolean("consent", given).commit();
    }

    private static ShareImage start() throws Exception {
        Intent intent = new Intent().putExtra("imageToShare-uri", pictureInMyHeart("temp_img.png").getAbsolutePath());
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(ShareImage.class, intent).setup().get();
    }

    /** Starts the screen and lets its save step run (posted 2 s after creation; the start's animation frames move the clock on too). */
    private static ShareImage startAndSave() throws Exception {
        ShareImage si = start();
        // 2000 ms reaches the save that is posted 2 s after creation; without it, imageUri is
        // still null.
        idle(2000);
        assertNotNull("saved to the gallery", si.imageUri);
        return si;
    }

    private static Bitmap saved(ShareImage si) throws Exception {
        // Reads the saved picture back through its content URI; try-with-resources closes the
        // stream even when decoding fails.
        try (InputStream in = si.getContentResolver().openInputStream(si.imageUri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static boolean redOrBlue(int pixel) {
        // Only exact pure colours count, so antialiased text edges, a translucent dimming layer or
        // ad content all fail the test.
        return pixel == Color.RED || pixel == Color.BLUE;
    }

    /** The screen as drawn, a quarter of the way into the view across and down. */
    private static int drawnAt(ShareImage si, View view) {
        // The whole window is drawn, because panels and ads are sibling views that appear over the
        // photo only in a full render. For a view at (0,300) sized 400×400, the pixel sampled is
        // (100,400).
        View screen = si.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return drawn.getPixel(at[0] + view.getWidth() / 4, at[1] + view.getHeight() / 4);
    }

    /** A package that can be launched and receives shared images. */
    private void install(String packageName) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            send.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        pm.addIntentFilterForActivity(main, send);
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already have been dismissed, so it is returned only while it is
        // showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void opensWithTheWatermarkAndSavesTheWatermarkedPictureToTheGallery() throws Exception {
        ShareImage si = startAndSave();
        assertEquals("Love Heart Photo Frame", si.binding.appName.getText().toString());
        // The loaded picture keeps the 200 px width of temp_img.png.
        assertEquals(200, si.imageBitmap.getWidth());
        Bitmap shown = ((BitmapDrawable) si.binding.imageViewOutput.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(10, 100));

        Bitmap saved = saved(si);
        View picture = si.binding.takeScreenShortLayout;
        // The saved picture has the captured layout's size; red near the left edge and blue near
        // the top right show that the photo fills it.
        assertEquals(picture.getWidth(), saved.getWidth());
        assertEquals(picture.getHeight(), saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(5, saved.getHeight() / 2));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() - 5, 5));
        View mark = si.binding.appName;
        int text = 0;
        // The watermark view's bounds are used as coordinates in the saved picture; more than 50
        // pixels that are neither red nor blue there means the text was captured.
        for (int x = mark.getLeft(); x < mark.getRight(); x++) {
            for (int y = mark.getTop(); y < mark.getBottom(); y++) {
                if (!redOrBlue(saved.getPixel(x, y))) text++;
            }
        }
        assertTrue("watermark text in the saved picture", text > 50);
    }

    @Test
    public void shareSendsTheSavedPictureToTheChooserAndToInstagramWhatsAppAndFacebook() throws Exception {
        install("com.instagram.android");
        install("com.whatsapp");
        install("com.facebook.katana");
        ShareImage si = startAndSave();
        // The multiple button must open a chooser that wraps an image/png SEND carrying the saved
        // URI as its stream.
        si.binding.multiple.performClick();
        Intent chooser = shadowOf(si).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(si.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(app).checkActivities(true); // from here a start needs a receiver (the chooser has none here)
        View[] buttons = {si.binding.instagram, si.binding.whatsapp, si.binding.facebook};
        String[] packages = {"com.instagram.android", "com.whatsapp", "com.facebook.katana"};
        // Each share button must target its own package with setPackage and send the same saved
        // URI; no toast may appear.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            send = shadowOf(si).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals(si.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aMissingShareAppGivesItsToast() throws Exception {
        // With checks on and nothing installed, no share start resolves.
        shadowOf(app).checkActivities(true);
        ShareImage si = startAndSave();
        View[] buttons = {si.binding.instagram, si.binding.whatsapp, si.binding.facebook};
        String[] toasts = {"Instagram not installed, Please try later", "Whatsapp have not been installed, Please try later",
                "Facebook not installed, Please try later"};
        for (int i = 0; i < buttons.length; i++) {
            // Nothing may be recorded, and each button shows its own not-installed toast.
            buttons[i].performClick();
            assertNull(shadowOf(si).getNextStartedActivity());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theRewardRemovesTheWatermarkAndSavesThePictureAgainWithoutIt() throws Exception {
        consent(true);
        ShareImage si = startAndSave();
        new ModeListener(si, 3); // the rewarded test ad the start screen loads
        // Kept to show, after the reward, that a different rewarded ad was loaded into the static
        // slot.
        RewardedAd ad = AdStore.rewardedAd;
        si.binding.watermarkRemover.performClick();
        assertEquals(View.VISIBLE, si.binding.watermarkLayout.getVisibility());
        // Kept to check that the re-save overwrites the same gallery entry instead of making a new
        // one.
        Uri uri = si.imageUri;
        si.binding.watchAdShare.performClick();
        // Both conditions must hold before checking: the reward has been applied and the launch
        // flag has been cleared.
        waitFor(() -> si.watermarkRemoved && !MainActivity.cameraLaunchPending);

        assertEquals("", si.binding.appName.getText().toString());
        assertEquals("More Apps", si.binding.watermarkRemover.getText().toString());
        assertEquals(View.INVISIBLE, si.binding.watermarkLayout.getVisibility());
        assertEquals(uri, si.imageUri);
        Bitmap saved = saved(si);
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // Every 7th pixel of the 200×200 re-save is pure, for example (98,y) red and (105,y) blue,
        // so no watermark pixels are left.
        for (int x = 0; x < 200; x += 7) {
            for (int y = 0; y < 200; y += 7) {
                assertEquals(x < 100 ? Color.RED : Color.BLUE, saved.getPixel(x, y));
            }
        }
        assertNotSame("the next rewarded ad is loaded", ad, AdStore.rewardedAd);
    }

    @Test
    public void continueAndCancelCloseTheRewardPanelAndOfferTheRateDialog() throws Exception {
        ShareImage si = start();
        // The loop runs for both close views: each one opens the panel, checks that the photo is
        // dimmed, closes the panel and expects a rate dialog that close_view dismisses.
        for (View close : new View[] {si.binding.continueText, si.binding.watermarkScreenCancel}) {
            si.binding.watermarkRemover.performClick();
            assertFalse("the panel dims the photo", redOrBlue(drawnAt(si, si.binding.imageViewOutput)));
            close.performClick();
            assertEquals(View.INVISIBLE, si.binding.watermarkLayout.getVisibility());
            Dialog rate = shownDialog();
            assertNotNull(rate.findViewById(R.id.rate_now));
            rate.findViewById(R.id.close_view).performClick();
            assertNull("close dismisses it", shownDialog());
        }
    }

    @Test
    public void withoutConsentTheAdIsNotShown() throws Exception {
        consent(false);
        ShareImage si = start();
        new ModeListener(si, 3);
        si.binding.watermarkRemover.performClick();
        // Without consent, the watch tap only shows the toast; after idling, the watermark must
        // still be on.
        si.binding.watchAdShare.performClick();
        assertEquals("Please allow consent to show ad", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(si.watermarkRemoved);
    }

    @Test
    public void rateDialogSuggestionsMailsAndRateNowOpensTheStoreAfterWhichItIsNotOffered() throws Exception {
        ShareImage si = start();
        // Continue closes the panel and offers the rate dialog; suggestions dismisses it and opens
        // a mailto SENDTO.
        si.binding.continueText.performClick();
        shownDialog().findViewById(R.id.suggestions).performClick();
        assertNull(shownDialog());
        Intent email = shadowOf(si).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("feedback@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        si.binding.continueText.performClick();
        // Rate now dismisses the dialog and opens the store page in the store app's scheme.
        shownDialog().findViewById(R.id.rate_now).performClick();
        assertNull(shownDialog());
        Intent store = shadowOf(si).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.app", store.getDataString());

        // The count of shown dialogs before and after cancel proves that no rate dialog is offered
        // once the user has rated.
        int offered = ShadowDialog.getShownDialogs().size();
        si.binding.watermarkScreenCancel.performClick();
        assertEquals(offered, ShadowDialog.getShownDialogs().size());
        assertNull(shownDialog());
    }

    @Test
    public void missingPictureFinishesTheScreen() throws Exception {
        // The empty directory has no picture in it, so setup must end with the activity finishing.
        Intent intent = new Intent().putExtra("imageToShare-uri", emptyDir().getAbsolutePath());
        assertTrue(Robolectric.buildActivity(ShareImage.class, intent).setup().get().isFinishing());
    }

    @Test
    public void backAsksToExitNoHidesItYesFinishes() throws Exception {
        ShareImage si = start();
        // Back opens the exit panel rather than finishing; No hides it, the back button reopens it
        // and Yes finishes.
        si.onBackPressed();
        assertEquals(View.VISIBLE, si.binding.exitActivity.getVisibility());
        si.binding.no.performClick();
        assertEquals(View.INVISIBLE, si.binding.exitActivity.getVisibility());
        assertFalse(si.isFinishing());
        si.binding.backButton.performClick();
        assertEquals(View.VISIBLE, si.binding.exitActivity.getVisibility());
        si.binding.yes.performClick();
        assertTrue(si.isFinishing());
    }

    @Test
    public void nativeAndInterstitialTestAds() throws Exception {
        consent(true);
        ShareImage first = start();
        // Both native placeholders must hold a native ad view whose headline is visible.
        for (int id : new int[] {R.id.fl_adplaceholder, R.id.fl_adplaceholder3}) {
            FrameLayout placeholder = first.findViewById(id);
            assertTrue(placeholder.getChildAt(0) instanceof NativeAdView);
            TextView headline = placeholder.findViewById(R.id.ad_headline);
            assertEquals(View.VISIBLE, headline.getVisibility());
        }
        // No interstitial yet: the rate dialog is offered at once and the next interstitial is loaded.
        assertEquals(View.GONE, first.binding.fullscreenAdLayout.getVisibility());
        // The rate dialog is dismissed so it does not cover the exit panel drawn next.
        assertNotNull(shownDialog());
        shownDialog().dismiss();
        // The exit panel's ad is drawn whole above the photo.
        first.onBackPressed();
        // Sampled inside the exit panel's ad headline, the pixel must not be photo colour, so the
        // ad is drawn above the photo.
        assertFalse(redOrBlue(drawnAt(first, first.findViewById(R.id.fl_adplaceholder3).findViewById(R.id.ad_headline))));
        // The first start leaves a loaded interstitial in the static slot, and the second start
        // shows it.
        assertNotNull(ModeListener.fullscreenAd);

        // Frames wait for the clock from here, so the 150 s watermark-remover animation doesn't run the clock
        // past the interstitial's 1 s overlay while the screen starts.
        ShadowChoreographer.setPaused(true);
        // Counted before the second start, so the check after it proves that no rate dialog is
        // offered while the overlay shows.
        int offered = ShadowDialog.getShownDialogs().size();
        ShareImage second = start();
        assertEquals(View.VISIBLE, second.binding.fullscreenAdLayout.getVisibility());
        // The fullscreen overlay covers the photo, so the sampled pixel is not red or blue.
        assertFalse(redOrBlue(drawnAt(second, second.binding.imageViewOutput)));
        assertEquals(offered, ShadowDialog.getShownDialogs().size());
        // Drawn, the overlay's animation asks for frames: the interstitial's close, posted as it shows at 1 s,
        // runs on the next step of the clock.
        idle(1000);
        idle(100);
        // After the 1 s step and one more frame, the overlay has closed.
        assertEquals(View.GONE, second.binding.fullscreenAdLayout.getVisibility());
        // The interstitial was shown and closed: the rate dialog follows and the next one is loaded.
        assertNotNull(shownDialog());
        // The flag is cleared once the interstitial has closed, and the slot again holds a loaded
        // ad.
        assertFalse(MainActivity.cameraLaunchPending);
        assertNotNull(ModeListener.fullscreenAd);
    }
}
