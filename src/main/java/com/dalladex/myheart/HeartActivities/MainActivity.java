/*
 * The app's home screen. onCreate binds the layout and starts the pulse, Lottie and shimmer
 * animations. Below Android 13 it also asks for storage permissions, and when the device is online
 * with stored consent it starts the ads SDK and loads a native ad. Tapping one of the three mode
 * buttons sets a single request flag and opens a camera/gallery chooser. The chosen source comes
 * back through onActivityResult with request code 1 (camera, written to picUri) or 2 (gallery),
 * and Glide loads the image into a CropLoadCallback. onStart registers installStateListener with a
 * process-wide update manager and requests update info; onStop removes that listener, so the two
 * calls must stay paired.
 */
package com.dalladex.myheart.HeartActivities;

import admob.AdLoaderService;
import admob.VideoOptionsParcel;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import playcore.PlayCoreLogger;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.myheart.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.rs;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.tint.ColorTinter;

import app.consent.ConsentHelper;

import app.heart.listeners.MainActivityConfirmListener;
import app.heart.listeners.MainActivityCancelListener;
import app.heart.listeners.ClickDispatcher;
import app.heart.listeners.ExitDialogListener;
import app.heart.listeners.CropLoadCallback;
import listeners.StoragePermissionListener;
import app.heart.listeners.InstallStateListener;
import app.heart.listeners.PrivacyMenuClickListener;
import app.heart.listeners.LottieProgressUpdateListener;
import app.heart.listeners.ButtonHighlightClickListener;
import app.heart.listeners.MainButtonClickListener;
import app.heart.listeners.MainConfirmClickListener;
import app.heart.listeners.MainRetryClickListener;
import app.heart.listeners.MainDismissClickListener;
import app.heart.listeners.AppListTask;

import app.erase.ui.EraseFlagCallback;

import checks.Checks;

import com.google.android.material.snackbar.Snackbar;

import base.NativeAdHandler;
import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityMainBinding;

import appupdate.ListenerRegistry;
import appupdate.UpdateComponentHolder;
import appupdate.UpdateManager;
import appupdate.UpdateRequestTask;
import appupdate.UpdateService;

import io.supercharge.shimmerlayout.ShimmerLayout;

import tasks.Optional;
import tasks.TaskExecutors;
import tasks.TaskSource;

import inject.LazyProvider;
import inject.ServiceConnector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import config.UpdateComponent;
import config.VideoSettings;

import modules.ContextModule;

import adload.AdRequestData;
import adload.NativeAdLoader;
import adload.NativeAdLoaderBuilder;

import ads.ModeListener;
import ads.FallbackAdLoader;
import ads.InitCallback;

import support.AdRequestBuilder;
import helpers.ViewFinder;

import callbacks.UpdateInfoListener;

import com.bumptech.glide.request.RequestOptions;

import install.UpdateException;

import di.ComponentBuilder;

public class MainActivity extends AppCompatActivity {
    /**
     * This class only ever sets this flag to true: before launching the camera, the gallery or the
     * store, and on every activity result.
     */
    public static boolean cameraLaunchPending;
    public static boolean fetchEnabled = true;
    public static boolean homeScreenVisible;

    /**
     * Assigned in onCreate. All three buttons run the same pulse Animation instance.
     */
    public ImageButton singleFramesButton;
    public ImageButton dualFramesButton;
    public ImageButton heartMaskBlendButton;

    /**
     * Display size in pixels, captured once in onCreate. onActivityResult reads its own local
     * copies rather than these fields.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Holds whichever snackbar was shown last: the install-ready one or the storage-permission
     * one, since both code paths write this field.
     */
    public Snackbar updateSnackbar;
    public ActivityMainBinding views;

    /**
     * Hidden in onCreate until an image is chosen. While it is visible, back only hides it instead
     * of offering to exit.
     */
    public RelativeLayout cropActivityLayout;
    public CropImageView cropImageView;
    /**
     * Full-size decode of the chosen image. On the gallery path it is then replaced by a copy that
     * scaleBitmap fits to the screen.
     */
    public Bitmap selectedBitmap;
    public RelativeLayout gifLayout;
    /**
     * Assigned in onStart. onStop synchronizes on it, so onStop relies on onStart having run
     * first.
     */
    public UpdateManager appUpdateManager;

    /**
     * Content URI of the file the camera writes to. It is saved and restored with instance state,
     * so the request-code-1 result can still find it if the activity is recreated while the camera
     * is open.
     */
    public Uri picUri = null;

    /**
     * After openApps, at most one of these three flags is true, because resetPendingFlags clears
     * all of them before one is set.
     */
    public boolean singleFramesRequested = false;
    public boolean dualFramesRequested = false;
    public boolean heartMaskBlendRequested = false;

    public final Handler handler = new Handler();
    /**
     * Read from a system property, with a built-in default used when the property is absent.
     */
    public final String firstScreenUrl = System.getProperty("myheart.firstScreenUrl", "http://203.0.113.10/maneditor/firstscreen_Smarty.xml");

    /**
     * openStore reads entries 0, 1 and 2, so this array must hold at least three ids before any
     * store button is tapped.
     */
    public String[]
            storeAppIds = null;

    public final String logTag = "MainActivity";
    /**
     * A single instance kept in a final field, so that onStop removes exactly the object onStart
     * added to the registry.
     */
    public final InstallStateListener installStateListener = new InstallStateListener(this);


    /**
     * requestWindowFeature must run before any content is set, which is why the title is removed
     * and the fullscreen flag applied before inflation and setContentView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated without a parent and not attached. The root is later cast to RelativeLayout and
        // passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // Bind the layout's views; the id of the first missing one is reported below
        int missingId;
        // Each lookup stores its id in missingId before searching. A null result breaks out of the
        // block to the throw below, which reports that id; the return at the end of the block is
        // the only way to skip the throw.
        bind:
        {
            missingId = R.id.Crop_Activity;
            RelativeLayout cropActivity = (RelativeLayout) ViewFinder.find(R.id.Crop_Activity, view);
            if (cropActivity == null) break bind;

            missingId = R.id.CropImageView;
            CropImageView cropView = (CropImageView) ViewFinder.find(R.id.CropImageView, view);
            if (cropView == null) break bind;

            missingId = R.id.Header_Layout;
            LinearLayout headerLayout = (LinearLayout) ViewFinder.find(R.id.Header_Layout, view);
            if (headerLayout == null) break bind;

            missingId = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewFinder.find(R.id.adLayout, view);
            if (adLayout == null) break bind;

            missingId = R.id.adlayout1;
            LinearLayout adLayout1 = (LinearLayout) ViewFinder.find(R.id.adlayout1, view);
            if (adLayout1 == null) break bind;

            missingId = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewFinder.find(R.id.animation_view, view);
            if (animationView == null) break bind;

            missingId = R.id.app_id1;
            ImageButton appId1 = (ImageButton) ViewFinder.find(R.id.app_id1, view);
            if (appId1 == null) break bind;

            missingId = R.id.app_id2;
            ImageButton appId2 = (ImageButton) ViewFinder.find(R.id.app_id2, view);
            if (appId2 == null) break bind;

            missingId = R.id.app_id3;
            ImageButton appId3 = (ImageButton) ViewFinder.find(R.id.app_id3, view);
            if (appId3 == null) break bind;

            missingId = R.id.app_name1;
            TextView appName1 = (TextView) ViewFinder.find(R.id.app_name1, view);
            if (appName1 == null) break bind;

            missingId = R.id.app_name2;
            TextView appName2 = (TextView) ViewFinder.find(R.id.app_name2, view);
            if (appName2 == null) break bind;

            missingId = R.id.app_name3;
            TextView appName3 = (TextView) ViewFinder.find(R.id.app_name3, view);
            if (appName3 == null) break bind;

            missingId = R.id.appname;
            TextView appName = (TextView) ViewFinder.find(R.id.appname, view);
            if (appName == null) break bind;

            missingId = R.id.done;
            Button doneButton = (Button) ViewFinder.find(R.id.done, view);
            if (doneButton == null) break bind;

            missingId = R.id.dual_frames;
            ImageButton dualFrames = (ImageButton) ViewFinder.find(R.id.dual_frames, view);
            if (dualFrames == null) break bind;

            missingId = R.id.fl_adplaceholder;
            FrameLayout adPlaceholder = (FrameLayout) ViewFinder.find(R.id.fl_adplaceholder, view);
            if (adPlaceholder == null) break bind;

            missingId = R.id.gif;
            RelativeLayout gif = (RelativeLayout) ViewFinder.find(R.id.gif, view);
            if (gif == null) break bind;

            missingId = R.id.heart_mask_blend;
            ImageButton heartMaskBlend = (ImageButton) ViewFinder.find(R.id.heart_mask_blend, view);
            if (heartMaskBlend == null) break bind;

            missingId = R.id.rotate;
            Button rotateButton = (Button) ViewFinder.find(R.id.rotate, view);
            if (rotateButton == null) break bind;

            missingId = R.id.shimmer_text;
            ShimmerLayout shimmerText = (ShimmerLayout) ViewFinder.find(R.id.shimmer_text, view);
            if (shimmerText == null) break bind;

            missingId = R.id.show_menu;
            ImageView showMenu = (ImageView) ViewFinder.find(R.id.show_menu, view);
            if (showMenu == null) break bind;

            missingId = R.id.single_frames;
            ImageButton singleFrames = (ImageButton) ViewFinder.find(R.id.single_frames, view);
            if (singleFrames == null) break bind;

            // Assumes the layout's root element is a RelativeLayout; any other root type would
            // throw a ClassCastException here.
            RelativeLayout root = (RelativeLayout) view;
            ActivityMainBinding binding = new ActivityMainBinding();
            binding.root = root;
            binding.cropActivity = cropActivity;
            binding.cropImageView = cropView;
            binding.headerLayout = headerLayout;
            binding.adLayout = adLayout;
            binding.adlayout1 = adLayout1;
            binding.animationView = animationView;
            binding.appId1 = appId1;
            binding.appId2 = appId2;
            binding.appId3 = appId3;
            binding.appName1 = appName1;
            binding.appName2 = appName2;
            binding.appName3 = appName3;
            binding.appname = appName;
            binding.done = doneButton;
            binding.dualFrames = dualFrames;
            binding.flAdplaceholder = adPlaceholder;
            binding.gif = gif;
            binding.heartMaskBlend = heartMaskBlend;
            binding.rotate = rotateButton;
            binding.shimmerText = shimmerText;
            binding.showMenu = showMenu;
            binding.singleFrames = singleFrames;
            views = binding;
            setContentView(root);

            // The helper is constructed only for its side effects and then discarded. Later checks
            // read the consent flag through the static ConsentHelper.preferences.
            new ConsentHelper(this);
            findViewById(R.id.show_menu).setOnClickListener(new PrivacyMenuClickListener(this));
            // A VmPolicy built from an empty builder enables no detections and no penalties,
            // replacing whatever VM policy was set before.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

            try {
                // Runtime storage permissions are requested only below API 33. Any exception is
                // swallowed so that setup still continues.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    ensureWritePermission();
                    ensureReadPermission();
                }
            } catch (Exception ignored) {
            }

            // Runs on the shared thread-pool executor rather than the default serial one, so it
            // does not wait behind other AsyncTasks. It takes no string arguments.
            if (isNetworkConnected()) {
                new AppListTask(this, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
            // Ads start only when the device is online and the stored consent flag is true; the
            // flag defaults to false when it was never written.
            if (isNetworkConnected() && ConsentHelper.preferences.getBoolean("consent", false)) {
                MobileAds.initialize(this, new InitCallback(5, this));
                loadNativeAd();
                new ModeListener(this, 1);
                new ModeListener(this, 0);
                new ModeListener(this, 3);
                new FallbackAdLoader(this);
            }

            singleFramesButton = findViewById(R.id.single_frames);
            dualFramesButton = findViewById(R.id.dual_frames);
            heartMaskBlendButton = findViewById(R.id.heart_mask_blend);
            // One loaded Animation object is started on all three mode buttons, so they pulse in
            // step.
            Animation pulse = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
            singleFramesButton.startAnimation(pulse);
            dualFramesButton.startAnimation(pulse);
            heartMaskBlendButton.startAnimation(pulse);

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;

            LottieAnimationView lottieView = findViewById(R.id.animation_view);
            // Animates from 0 to 1 over 10000 ms (10 s). Each frame's value is handed to
            // LottieProgressUpdateListener along with the Lottie view.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(10000L);
            animator.addUpdateListener(new LottieProgressUpdateListener(this, lottieView, 0));
            animator.start();

            ((ShimmerLayout) findViewById(R.id.shimmer_text)).startShimmerAnimation();

            gifLayout = findViewById(R.id.gif);
            cropActivityLayout = findViewById(R.id.Crop_Activity);
            // The crop area stays hidden until an image result arrives.
            cropActivityLayout.setVisibility(View.INVISIBLE);
            cropImageView = findViewById(R.id.CropImageView);
            findViewById(R.id.rotate).setOnClickListener(new ButtonHighlightClickListener(this));
            findViewById(R.id.done).setOnClickListener(new MainButtonClickListener(this));
            return;
        }
        // Reached only through a break in the block above. For example, if R.id.done were absent,
        // the message would carry that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Cache cleanup runs between garbage-collection and finalization hints. Any failure while
     * deleting is swallowed so that super.onDestroy still runs.
     */
    @Override
    public final void onDestroy() {

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

        try {
            deleteRecursively(getCacheDir());
        } catch (Exception ignored) {
        }

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();


        super.onDestroy();
    }

    /**
     * Back first closes the crop area. Only when the crop area is not visible does it show an exit
     * confirmation, which cannot be dismissed without choosing Yes or No.
     */
    @Override
    public final void onBackPressed() {
        if (cropActivityLayout.getVisibility() == View.VISIBLE) {
            cropActivityLayout.setVisibility(View.INVISIBLE);
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Do you want to Exit ?");
            builder.setTitle("Alert");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new MainActivityConfirmListener(this));
            builder.setNegativeButton("No", new MainActivityCancelListener());
            builder.create().show();

        }

    }


    /**
     * Static entry point so a listener object can run the default back handling, which goes
     * through callSuperBackPressed and skips this class's override (that override would otherwise
     * show the dialog again). The dialog is cancelled afterwards.
     */
    public static void exitOnConfirm(MainActivity activity, DialogInterface dialog) {
        activity.callSuperBackPressed();
        dialog.cancel();
    }

    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    /**
     * Restores the camera output URI written by onSaveInstanceState under the same "picUri" key.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        picUri = savedInstanceState.getParcelable("picUri");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picUri", picUri);
    }


    /**
     * The flag is set even if no camera app resolves the intent. If no app resolves, or
     * createImageFile throws (the IOException is swallowed and photoFile stays null), nothing is
     * launched. The FileProvider authority string must match a provider the app declares. Request
     * code 1 is what onActivityResult matches for camera results.
     */
    public static void openCamera(MainActivity activity) {
        cameraLaunchPending = true;
        Intent cameraIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {

            File photoFile = null;

            try {
                photoFile = activity.createImageFile();
                System.out.println("#### photoFile " + photoFile);
            } catch (IOException ignored) {
            }

            if (photoFile != null) {
                activity.picUri = FileProvider.getUriForFile(activity, "com.dalladex.myheart.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.picUri);
                activity.startActivityForResult(cameraIntent, 1);
            }
        }
    }


    /**
     * Called from onCreate and onRestart; each call builds a new loader and issues a new request.
     * Video ads start muted with no custom controls or click-to-expand.
     */
    public final void loadNativeAd() {
        String adUnitId = getResources().getString(R.string.native_main_screen_ad);

        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(this, adUnitId);

        // Set a listener for newly loaded ads
        builder.forNativeAd(new NativeAdHandler(this));

        // Configure options
        VideoSettings videoSettings = new VideoSettings();
        videoSettings.startMuted = true;
        videoSettings.customControlsRequested = false;
        videoSettings.clickToExpandRequested = false;
        // If setting the native options fails with a RemoteException, the failure is logged and
        // the ad still loads, just without these options.
        try {
            AdLoaderService service = builder.service;
            VideoOptionsParcel videoOptions = new VideoOptionsParcel(videoSettings);
            service.setNativeAdOptions(new eh(4, false, -1, false, 1, videoOptions, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            rs.h("Failed to specify native ad options", e);
        }

        // Load the ad
        builder.withAdListener(new EraseFlagCallback(this, 1));
        NativeAdLoader loader = builder.build();
        AdRequestBuilder requestBuilder = new AdRequestBuilder(11);
        loader.loadAd(new AdRequestData(requestBuilder));

    }


    /**
     * Returns true only if the permission is already granted. Otherwise it fires an asynchronous
     * request with code 51 and returns false at once; the user's answer arrives later in
     * onRequestPermissionsResult.
     */
    public final boolean ensureWritePermission(){
        int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    51
            );
            return false;
        }
        return true;
    }
    /**
     * Same pattern as ensureWritePermission, but with request code 1. onRequestPermissionsResult
     * has a branch only for code 51.
     */
    public final boolean ensureReadPermission(){
        int permissionCheck = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1
            );
            return false;
        }
        return true;
    }

    /**
     * The prefix is JPEG_ plus the current local time as yyyyMMdd_HHmmss plus an underscore.
     * createTempFile then adds random digits and the .jpg suffix, so two captures in the same
     * second still get distinct files.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = ColorTinter.concat("JPEG_", timeStamp, "_");
        // This is the app-specific Pictures directory. If it is unavailable and this returns null,
        // createTempFile falls back to the system temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  // prefix
                ".jpg",         // suffix
                storageDir      // directory
        );

        image.getAbsolutePath();
        return image;
    }




    /**
     * Returns true as soon as any reported network is in the CONNECTED state. A null manager, a
     * null array or an empty array all give false.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == android.net.NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }


    /**
     * Request code 2 is what onActivityResult matches for gallery results. The pick targets the
     * images collection on shared external storage.
     */
    public final void openGallery(){
        cameraLaunchPending = true;
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, 2);
    }

    /**
     * The indefinite duration keeps the snackbar on screen until its action is used or it is
     * dismissed. The action text colour is set by reaching into the snackbar's first child view,
     * so this depends on the material library's view layout.
     */
    public final void showUpdateSnackbar() {
        updateSnackbar = Snackbar.make(findViewById(android.R.id.content), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        updateSnackbar.setAction("Install", new ClickDispatcher(0, this));
        int color = getResources().getColor(R.color.red);
        Button actionView =
                ((SnackbarContentLayout) ((android.view.ViewGroup) updateSnackbar.getView()).getChildAt(0))
                        .getActionView();
        actionView.setTextColor(color);
        updateSnackbar.show();
    }

    public final void resetPendingFlags() {
        singleFramesRequested = false;
        heartMaskBlendRequested = false;
        dualFramesRequested = false;
    }

    /**
     * Fits the bitmap inside width × height while keeping its aspect ratio, taking the smaller of
     * the two scale factors. For example, 4000×3000 into 1080×1800 gives ratios 0.27 and 0.6; 0.27
     * is kept, so the result is 1080×810. Smaller images are scaled up. The float sizes are
     * truncated to int. Any exception, such as a null bitmap or a zero result size, returns the
     * input unchanged.
     */
    public final Bitmap scaleBitmap(Bitmap yourBitmap, int width, int height) {
        try {
            int wmax = width;
            int hmax = height;
            int w1 = yourBitmap.getWidth();
            int h1 = yourBitmap.getHeight();
            float width1 = wmax;
            float height1 = hmax;
            if (h1 != hmax || w1 != wmax) {
                float ratio = width1 / w1;
                if (!(ratio < height1 / h1)) {
                    ratio = height1 / h1;
                }
                height1 = h1 * ratio;
                width1 = w1 * ratio;
            }

            return Bitmap.createScaledBitmap(yourBitmap, (int) width1, (int) height1, true);
        } catch (Exception ex) {
            return yourBitmap;
        }
    }

    /**
     * All three cases follow the same steps. Below API 33 both storage permissions must already be
     * granted; because of the && short-circuit, a missing write permission means read is not
     * requested on that tap. When a check fails, a toast is shown and no flag is set. On API 33
     * and up there is no check. Any exception is swallowed.
     */
    public void openApps(View v) {
        try {
            switch (v.getId()) {
                case R.id.single_frames: {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (ensureWritePermission() && ensureReadPermission()) {
                            resetPendingFlags();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        resetPendingFlags();
                    }

                    singleFramesRequested = true;
                    showCameraGalleryDialog(MainActivity.this);

                    break;
                }
                case R.id.dual_frames: {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (ensureWritePermission() && ensureReadPermission()) {
                            resetPendingFlags();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        resetPendingFlags();
                    }

                    dualFramesRequested = true;
                    showCameraGalleryDialog(MainActivity.this);
                    break;
                }
                case R.id.heart_mask_blend:{
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (ensureWritePermission() && ensureReadPermission()) {
                            resetPendingFlags();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        resetPendingFlags();
                    }
                    heartMaskBlendRequested = true;
                    showCameraGalleryDialog(MainActivity.this);
                    break;
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Each time the dialog opens, the crop view is reset to a free aspect ratio. The camera icon,
     * camera label, gallery icon and gallery label each get their own listener, and each listener
     * receives the dialog.
     */
    public final void showCameraGalleryDialog(Context context) {

        cropImageView.setFixedAspectRatio(false);

        final Dialog dialog = new Dialog(context, R.style.Theme_DialogCustom);
        dialog.setContentView(R.layout.dialog_cam_gal_layout);

        ImageView imageViewCamera = dialog.findViewById(R.id.camera_icon);
        ImageView imageViewGallery = dialog.findViewById(R.id.gallery_icon);
        TextView tvCam=dialog.findViewById(R.id.camera_text);
        TextView tvGal=dialog.findViewById(R.id.gallery_text);

        imageViewCamera.setOnClickListener(new MainConfirmClickListener(this,dialog));
        tvCam.setOnClickListener(new MainRetryClickListener(this,dialog));
        imageViewGallery.setOnClickListener(new MainDismissClickListener(this,dialog));
        tvGal.setOnClickListener(new ExitDialogListener(this,dialog));

        // Showing a dialog on a finishing activity can fail with a window token error, so the
        // dialog is shown only while the activity is still live.
        if (!isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. It returns false at
     * the first child that cannot be deleted, which leaves the remaining entries in place. An
     * empty directory is deleted directly. A null or nonexistent path returns false.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory != null && (fileOrDirectory.isDirectory())) {

            String[] files = fileOrDirectory.list();

            for (int i = 0; i < files.length; i++) {
                boolean success = deleteRecursively(new File(fileOrDirectory, files[i]));
                if (!success) {
                    return false;
                }
            }

            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }


    /**
     * Maps each of the three buttons to one of storeAppIds[0] to [2]. Any other view id leaves
     * appStoreId null. The store opens only if there is no reported top task or the top task
     * belongs to this package.
     */
    public void openStore(View v) {
        cameraLaunchPending = true;
        String appStoreId = null;

        switch (v.getId()) {
            case R.id.app_id1:
                appStoreId = storeAppIds[0];
                break;
            case R.id.app_id2:
                appStoreId = storeAppIds[1];
                break;
            case R.id.app_id3:
                appStoreId = storeAppIds[2];
                break;
        }

        Context context = getApplicationContext();
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (taskInfo.isEmpty()
                || taskInfo.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
            try {
                // Tries the store app URI first. If no app can handle it, it falls back to the
                // store's web page for the same id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appStoreId)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appStoreId)));
            }
        }

    }


    /**
     * The synchronized block on the holder class builds the update component at most once per
     * process and then reuses it. It prefers the application context and falls back to the
     * activity only if that context is null.
     */
    @Override
    public final void onStart() {

        super.onStart();

        // Obtain the shared update manager, creating its component once
        UpdateComponent component;
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                ComponentBuilder componentBuilder = new ComponentBuilder(0);
                Context applicationContext = getApplicationContext();
                componentBuilder.contextModule = new ContextModule(applicationContext == null ? this : applicationContext, 6);
                UpdateComponentHolder.component = componentBuilder.build();
            }
            component = UpdateComponentHolder.component;
        }
        appUpdateManager = (UpdateManager) ((LazyProvider) component.managerProvider).get();

        // Before starting an update, register a listener for updates.
        InstallStateListener listener = installStateListener;
        // Registration happens while holding both the manager lock and the registry lock, the same
        // order onStop uses. Adding a null listener is rejected with an exception.
        synchronized (appUpdateManager) {
            ListenerRegistry registry = appUpdateManager.registry;
            synchronized (registry) {
                registry.logger.info("registerListener");
                if (listener == null) {
                    throw new NullPointerException("Registered Play Core listener should not be null.");
                }
                registry.listeners.add(listener);
                registry.updateListening();
            }
        }

        // Request the update info for this package
        String packageName = appUpdateManager.context.getPackageName();
        UpdateService service = appUpdateManager.service;
        ServiceConnector connector = service.connector;
        Optional updateInfoTask;
        // Without a service connector, update info cannot be requested. The task is completed at
        // once with an UpdateException carrying code -9, and the error is logged under the
        // PlayCore tag when that log level is enabled.
        if (connector == null) {
            Object[] args = {-9};
            PlayCoreLogger logger = UpdateService.logger;
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.prefix, "onError(%d)", args));
            }
            updateInfoTask = Checks.forException(new UpdateException(-9));
        } else {
            Object[] args = {packageName};
            UpdateService.logger.info("requestUpdateInfo(%s)", args);
            // The request is wrapped twice and posted to the connector's handler thread. The task
            // from taskSource completes later, when that work sets its result.
            TaskSource taskSource = new TaskSource();
            UpdateRequestTask request = new UpdateRequestTask(service, taskSource, packageName, taskSource);
            UpdateRequestTask connectedRequest = new UpdateRequestTask(connector, taskSource, taskSource, request, 2);
            connector.handler().post(connectedRequest);
            updateInfoTask = taskSource.task;
        }
        // Whether the task completes with an update-info result or with the error above,
        // UpdateInfoListener receives it on the main-thread executor.
        UpdateInfoListener resultListener = new UpdateInfoListener(2, this);
        updateInfoTask.addListener(TaskExecutors.main, resultListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The listener registered in onStart is removed again, so the shared update manager
        // holds no stopped or destroyed screen; onStart registers it on the next start.
        synchronized (appUpdateManager) {
            ListenerRegistry registry = appUpdateManager.registry;
            synchronized (registry) {
                registry.logger.info("unregisterListener");
                registry.listeners.remove(installStateListener);
                registry.updateListening();
            }
        }
    }

    /**
     * Results that are not RESULT_OK and any other request codes are ignored, apart from setting
     * the flag.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        cameraLaunchPending = true;

        if (requestCode == 1 && resultCode == RESULT_OK) {

            // The camera writes to the EXTRA_OUTPUT file, so the stored picUri is used here
            // instead of the returned Intent.
            Uri selectedImageUri = picUri;

            System.out.println("#### selectedImageUri " + picUri);

            if (selectedImageUri != null) {// camera
                try {
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(
                                selectedImageUri);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    selectedBitmap = BitmapFactory.decodeStream(imageStream);
                    // The stream is closed once decoded.
                    if (imageStream != null) {
                        imageStream.close();
                    }
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    int screenWidth = displayMetrics.widthPixels;
                    int screenHeight = displayMetrics.heightPixels;
                    // Leaves 50 dp below the loaded image. For example, at density 3.0 that is 150
                    // px, so on a 1080×2340 screen Glide loads the image at most 1080×2190.
                    int reservedHeight = (int) ((getResources().getDisplayMetrics().density) * 50);
                    // The third CropLoadCallback argument is 0 on the camera path and 1 on the
                    // gallery path.
                    Glide.with(MainActivity.this).asBitmap()
                            .load(selectedImageUri)
                            .apply(new RequestOptions().override(screenWidth, screenHeight - reservedHeight))
                            .into(new CropLoadCallback(this, selectedImageUri, 0));

                } catch (Exception e) {
                    // Any failure while decoding or loading keeps the crop area hidden and shows a
                    // short toast.
                    cropActivityLayout.setVisibility(View.INVISIBLE);
                    Toast.makeText(MainActivity.this,
                            "Incompatible image try and catch", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Toast.makeText(MainActivity.this, "No camera uri", Toast.LENGTH_SHORT)
                        .show();
            }

        } else if (requestCode == 2 && resultCode == RESULT_OK) {

            // A gallery result with no URI returns silently, without a toast.
            Uri selectedImageUri = data.getData();

            System.out.println("@@@@ uri "+ selectedImageUri);
            if (selectedImageUri == null) {
                return;
            }

            try {
                InputStream imageStream = null;
                try {
                    imageStream = getContentResolver().openInputStream(
                            selectedImageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                selectedBitmap = BitmapFactory.decodeStream(imageStream);
                // The stream is closed once decoded.
                if (imageStream != null) {
                    imageStream.close();
                }

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                int reservedHeight = (int) ((getResources().getDisplayMetrics().density) * 50);
                int targetHeight = screenHeight - reservedHeight;
                // Only the gallery path scales selectedBitmap to fit the screen. The camera path
                // keeps the full-size decode.
                selectedBitmap = scaleBitmap(selectedBitmap, screenWidth, targetHeight);

                Glide.with(MainActivity.this).asBitmap()
                        .load(selectedImageUri)
                        .apply(new RequestOptions().override(screenWidth, targetHeight))
                        .into(new CropLoadCallback(this, selectedImageUri, 1));

            } catch (Exception e) {
                cropActivityLayout.setVisibility(View.INVISIBLE);
                Toast.makeText(MainActivity.this, "Incompatible image", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Only request code 51 (write permission) is handled. On cancellation the grant array is empty
     * and nothing happens.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 51: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        File saveLocation = Environment.getExternalStorageDirectory();
                        saveLocation.canWrite();
                    } else {
                        // On denial, a long snackbar with an ENABLE action is shown and stored in
                        // updateSnackbar, replacing any earlier reference.
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "App Requires Storage Permissions Please Enable it", Snackbar.LENGTH_LONG);
                        snackbar.setAction("ENABLE", new StoragePermissionListener(this));
                        this.updateSnackbar=snackbar;
                        snackbar.show();
                    }
                }
                return;
            }
        }
    }

    /**
     * When returning to the screen, the native ad is reloaded only if consent was stored. If the
     * consent preferences were never set up, the helper is constructed again and no ad is loaded
     * on this restart.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        SharedPreferences preferences = ConsentHelper.preferences;
        if (preferences != null) {
            if (preferences.getBoolean("consent", false)) {
                loadNativeAd();
            }
        } else {
            new ConsentHelper(this);
        }
    }

}
