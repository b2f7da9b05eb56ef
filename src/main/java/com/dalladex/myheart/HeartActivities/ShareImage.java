/*
 * Shows a finished picture, decoded from a temp_img.png file inside a directory named by the
 * launching intent, and offers to share it, with native and full-screen ads and a rate-us dialog
 * around it. onCreate binds the layout, requests and renders ads only when the device is online
 * and consent is stored, decodes the picture, and hands this activity to listener objects for each
 * button. A rewarded ad reaches onUserEarnedReward, which marks the watermark as removed and
 * writes imageBitmap to imageUri or, before Android 10, to a new file that then becomes imageUri.
 * onDestroy recycles both bitmaps and deletes the cache directory.
 */
package com.dalladex.myheart.HeartActivities;

import adclient.VideoOptionsParcel;

import ads.AdHolder;
import ads.InitCallback;
import ads.ActionCallback;
import ads.ModeListener;
import base.NativeAdHandler;

import adloading.AdRequestConfig;
import adloading.NativeAdLoader;
import adloading.NativeAdLoaderBuilder;
import adloading.UserEarnedRewardListener;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.myheart.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.ads.nativead.NativeAd;

import app.consent.ConsentHelper;

import databinding.ActivityShareImageBinding;

import app.heart.listeners.DialogCancelListener;
import listeners.SuggestionClickListener;
import app.heart.listeners.ShareImageRateListener;
import app.heart.listeners.ShowAdClickListener;
import app.heart.listeners.ShareImageResetListener;
import app.heart.listeners.ShareImageCloseListener;
import listeners.WatermarkRemoverClickListener;
import app.heart.listeners.ShareClickListener;
import app.heart.listeners.InstagramClickListener;
import app.heart.listeners.LottieProgressUpdateListener;
import app.heart.listeners.ImageDownloadTask;
import app.heart.listeners.ShowShareBarClickListener;
import app.heart.listeners.ShareToWhatsAppClickListener;
import listeners.FacebookClickListener;
import app.heart.listeners.ViewPreDrawRunnable;
import app.heart.listeners.HideShareClickListener;
import app.heart.listeners.ShareCloseListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;


import util.CallbackDispatcher;
import helpers.ViewFinder;

import videoconfig.VideoSettings;

import app.erase.ui.EraseFlagCallback;

/**
 * Implementing UserEarnedRewardListener lets this activity be handed to reward ad code directly,
 * so a granted reward lands in onUserEarnedReward below.
 */
public class ShareImage
        extends AppCompatActivity
        implements UserEarnedRewardListener {
    /**
     * Public constant with value zero; nothing in this class reads it.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Set once in onCreate from the inflated layout; every other method reads views through it, so
     * it must not be used before the bind block has succeeded.
     */
    public ActivityShareImageBinding binding;
    /**
     * Picture decoded in onCreate; onUserEarnedReward compresses it to storage and onDestroy
     * recycles it.
     */
    public Bitmap imageBitmap = null;
    /**
     * After the first pre-draw pass it refers to the same Bitmap object as imageBitmap, not a
     * copy.
     */
    public Bitmap outputBitmap = null;
    public int screenHeight;
    public int screenWidth;
    /**
     * Target of every share intent and of the rewarded save; this class only assigns it in
     * onUserEarnedReward on devices older than Android 10, so it must be set before a share or
     * reward happens.
     */
    public Uri imageUri;
    /**
     * Value that, once stored under "isFirstTime" in the "FirstTime" preferences, stops
     * showRateUsDialog from showing anything.
     */
    public final String firstTimeKey = "IsFirstTimeclicked";
    public boolean watermarkRemoved = false;
    /**
     * Created while the activity is built on the main thread, so the delayed runnables posted in
     * onCreate run on that thread's looper.
     */
    public final Handler handler = new Handler();

    /**
     * Deletes depth-first, so a directory is removed only after all of its children were deleted,
     * and the first child that fails makes the whole call return false at once. An empty directory
     * skips straight to its own delete. A null or missing path, or one that is neither file nor
     * directory, returns false.
     */
    public static boolean deleteRecursively(File paramFile) {
        if ((paramFile != null) && (paramFile.isDirectory())) {
            String[] arrayOfString = paramFile.list();
            for (int i = 0; ; i++) {
                if (i >= arrayOfString.length) {
                    return paramFile.delete();
                }
                if (!deleteRecursively(new File(paramFile, arrayOfString[i]))) {
                    return false;
                }
            }
        }
        if ((paramFile != null) && (paramFile.isFile())) {
            return paramFile.delete();
        }
        return false;
    }


    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any content is set, which is why it precedes the
        // bind block and setContentView.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams
                .FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Binds the layout; a missing required view ends in a NullPointerException naming it
        View rootView = getLayoutInflater().inflate(R.layout.activity_share_image, null, false);
        // id is reassigned before each lookup, so when a view is missing the labelled break leaves
        // id holding that view's resource, and the exception below can name it.
        int id;
        bind:
        {
            id = R.id.ScreenShort_Layout_share;
            RelativeLayout screenShortLayoutShare = (RelativeLayout) ViewFinder.find(id, rootView);
            if (screenShortLayoutShare == null) break bind;
            id = R.id.adLayout;
            // Some views are only checked for presence and are not passed to the binding
            // constructor; the layout still has to contain them.
            if (ViewFinder.find(id, rootView) == null) break bind;
            id = R.id.adLayout2;
            if (ViewFinder.find(id, rootView) == null) break bind;
            id = R.id.animation_view;
            if (ViewFinder.find(id, rootView) == null) break bind;
            id = R.id.appName;
            TextView appName = (TextView) ViewFinder.find(id, rootView);
            if (appName == null) break bind;
            id = R.id.back_button;
            ImageView backButton = (ImageView) ViewFinder.find(id, rootView);
            if (backButton == null) break bind;
            id = R.id.card_view;
            if (ViewFinder.find(id, rootView) == null) break bind;
            id = R.id.continue_text;
            TextView continueText = (TextView) ViewFinder.find(id, rootView);
            if (continueText == null) break bind;
            id = R.id.exit_activity;
            RelativeLayout exitActivity = (RelativeLayout) ViewFinder.find(id, rootView);
            if (exitActivity == null) break bind;
            id = R.id.facebook;
            ImageButton facebook = (ImageButton) ViewFinder.find(id, rootView);
            if (facebook == null) break bind;
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = (FrameLayout) ViewFinder.find(id, rootView);
            if (flAdplaceholder == null) break bind;
            id = R.id.fl_adplaceholder3;
            FrameLayout flAdplaceholder3 = (FrameLayout) ViewFinder.find(id, rootView);
            if (flAdplaceholder3 == null) break bind;
            id = R.id.fullscreen_ad_button;
            if (ViewFinder.find(id, rootView) == null) break bind;
            id = R.id.fullscreenAd_layout;
            FrameLayout fullscreenAdLayout = (FrameLayout) ViewFinder.find(id, rootView);
            if (fullscreenAdLayout == null) break bind;
            id = R.id.imageView_output;
            ImageView imageViewOutput = (ImageView) ViewFinder.find(id, rootView);
            if (imageViewOutput == null) break bind;
            id = R.id.info;
            if (ViewFinder.find(id, rootView) == null) break bind;
            id = R.id.instagram;
            ImageButton instagram = (ImageButton) ViewFinder.find(id, rootView);
            if (instagram == null) break bind;
            id = R.id.multiple;
            ImageButton multiple = (ImageButton) ViewFinder.find(id, rootView);
            if (multiple == null) break bind;
            id = R.id.no;
            Button no = (Button) ViewFinder.find(id, rootView);
            if (no == null) break bind;
            id = R.id.out_put_image_show;
            ImageView outPutImageShow = (ImageView) ViewFinder.find(id, rootView);
            if (outPutImageShow == null) break bind;
            id = R.id.take_screen_short_layout;
            RelativeLayout takeScreenShortLayout = (RelativeLayout) ViewFinder.find(id, rootView);
            if (takeScreenShortLayout == null) break bind;
            id = R.id.take_screen_short_layout_parent;
            RelativeLayout takeScreenShortLayoutParent = (RelativeLayout) ViewFinder.find(id, rootView);
            if (takeScreenShortLayoutParent == null) break bind;
            id = R.id.watch_ad_share;
            TextView watchAdShare = (TextView) ViewFinder.find(id, rootView);
            if (watchAdShare == null) break bind;
            id = R.id.watermark_layout;
            RelativeLayout watermarkLayout = (RelativeLayout) ViewFinder.find(id, rootView);
            if (watermarkLayout == null) break bind;
            id = R.id.watermark_remover;
            TextView watermarkRemover = (TextView) ViewFinder.find(id, rootView);
            if (watermarkRemover == null) break bind;
            id = R.id.watermark_screen_cancel;
            ImageButton watermarkScreenCancel = (ImageButton) ViewFinder.find(id, rootView);
            if (watermarkScreenCancel == null) break bind;
            id = R.id.whatsapp;
            ImageButton whatsapp = (ImageButton) ViewFinder.find(id, rootView);
            if (whatsapp == null) break bind;
            id = R.id.yes;
            Button yes = (Button) ViewFinder.find(id, rootView);
            if (yes == null) break bind;

            // The root view becomes the content only after every lookup succeeded; on any break,
            // binding stays null.
            RelativeLayout root = (RelativeLayout) rootView;
            binding = new ActivityShareImageBinding(root, screenShortLayoutShare, appName, backButton,
                    continueText, exitActivity, facebook, flAdplaceholder,
                    flAdplaceholder3, fullscreenAdLayout, imageViewOutput, instagram,
                    multiple, no, outPutImageShow, takeScreenShortLayout,
                    takeScreenShortLayoutParent, watchAdShare, watermarkLayout, watermarkRemover, watermarkScreenCancel,
                    whatsapp, yes);
            setContentView(root);
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // An empty VM policy disables every StrictMode VM check, including file URI exposure
        // detection, so share intents that carry file-scheme URIs, such as the one built in
        // onUserEarnedReward, are not rejected.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        //Native Ads****
        MobileAds.initialize(this, new InitCallback(6, this));
        // Kept invisible rather than gone, so it still takes its space in the layout.
        binding.watermarkLayout.setVisibility(View.INVISIBLE);
        String adUnitId;
        // Ads are only touched when some network reports CONNECTED and stored consent is true;
        // offline devices skip ads and the rate-us dialog in this method entirely.
        if (isNetworkConnected()) {
            SharedPreferences preferences = ConsentHelper.preferences;
            // A null shared preferences object means consent has not been loaded yet; the else
            // branch at the end of this block builds a ConsentHelper instead of requesting ads.
            if (preferences != null) {
                boolean canRequestAds = preferences.getBoolean("consent", false);
                if (canRequestAds) {
                    //Native Ads****
                    adUnitId = getResources().getString(R.string.native_share_screen_ad);

                    // The loader is configured in order: native ad handler, then the options
                    // below, then the ad listener, and is built only after all of these are set.
                    NativeAdLoaderBuilder adLoaderBuilder = new NativeAdLoaderBuilder(this, adUnitId);
                    adLoaderBuilder.forNativeAd(new NativeAdHandler(this));


                    // Video in the native ad starts muted, with the SDK's own controls and no
                    // click-to-expand.
                    VideoSettings videoOptions = new VideoSettings();
                    videoOptions.muted = true;
                    videoOptions.customControls = false;
                    videoOptions.clickToExpand = false;


                    // A RemoteException here is only logged; the loader is still built and used
                    // without these options.
                    try {
                        adLoaderBuilder.delegate.setNativeAdOptions(new eh(4, false, -1, false, 1,
                                new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
                    } catch (RemoteException e) {
                        rs.h("Failed to specify native ad options", e);
                    }


                    adLoaderBuilder.withAdListener(new EraseFlagCallback(this, 2));


                    NativeAdLoader adLoader = adLoaderBuilder.build();
                    adLoader.loadAd(new AdRequestConfig(new CallbackDispatcher(11)));
                    System.out.println("!!!!!!!!!!! ------------------------ ");

                    // Rendering uses whatever ad AdHolder holds at this moment, not necessarily
                    // the one requested just above; with no held ad, the else branch starts a
                    // ModeListener load instead.
                    if (AdHolder.adLoader != null && AdHolder.nativeAd != null) {

                        try {
                            final FrameLayout frameLayout =
                                    findViewById(R.id.fl_adplaceholder3);

                            // The inflated layout must contain every asset id looked up below,
                            // because each getter result is cast and used without a null check.
                            NativeAdView adView = (NativeAdView) getLayoutInflater()
                                    .inflate(R.layout.ad_unified_layout, null);
                            NativeAd m_nativeAd = AdHolder.nativeAd;


                            if (m_nativeAd != null) {

                                {

                                    // Every asset view is registered with the NativeAdView before
                                    // setNativeAd at the end, which the Mobile Ads SDK needs in
                                    // order to track clicks on those views.
                                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                                    adView.setMediaView(mediaView);
                                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


                                    ((TextView) adView.getHeadlineView()).setText(m_nativeAd.getHeadline());


                                    // Missing text assets use INVISIBLE so the card keeps its
                                    // shape; a missing icon uses GONE and gives up its space.
                                    if (m_nativeAd.getBody() == null) {
                                        adView.getBodyView().setVisibility(View.INVISIBLE);
                                    } else {
                                        adView.getBodyView().setVisibility(View.VISIBLE);
                                        ((TextView) adView.getBodyView()).setText(m_nativeAd.getBody());
                                    }


                                    if (m_nativeAd.getCallToAction() == null) {
                                        adView.getCallToActionView().
                                                setVisibility(View.INVISIBLE);
                                    } else {
                                        adView.getCallToActionView().
                                                setVisibility(View.VISIBLE);
                                        ((Button) adView.getCallToActionView()).
                                                setText(m_nativeAd.getCallToAction());
                                    }


                                    NativeAd.Image icon = m_nativeAd.getIcon();

                                    if (icon == null) {
                                        adView.getIconView().setVisibility(View.GONE);
                                    } else {
                                        ((ImageView) adView.getIconView()).setImageDrawable(
                                                icon.getDrawable());
                                        adView.getIconView().setVisibility(View.VISIBLE);
                                    }

                                    if (m_nativeAd.getPrice() == null) {
                                        adView.getPriceView().setVisibility(View.INVISIBLE);
                                    } else {
                                        adView.getPriceView().setVisibility(View.VISIBLE);
                                        ((TextView) adView.getPriceView()).setText(m_nativeAd.getPrice());
                                    }


                                    if (m_nativeAd.getStore() == null) {
                                        adView.getStoreView().setVisibility(View.INVISIBLE);
                                    } else {
                                        adView.getStoreView().setVisibility(View.VISIBLE);
                                        ((TextView) adView.getStoreView()).setText(m_nativeAd.getStore());
                                    }

                                    if (m_nativeAd.getStarRating() == null) {
                                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                                    } else {
                                        ((RatingBar) adView.getStarRatingView())
                                                .setRating(m_nativeAd.getStarRating().floatValue());
                                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                                    }


                                    if (m_nativeAd.getAdvertiser() == null) {
                                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                                    } else {
                                        ((TextView) adView.getAdvertiserView()).setText(m_nativeAd.getAdvertiser());
                                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                                    }

                                    // Called only after all assets are filled; any exception in
                                    // this block is swallowed, so the placeholder then keeps its
                                    // previous content.
                                    adView.setNativeAd(m_nativeAd);

                                    // Clearing first means a second render replaces the old card
                                    // instead of stacking a new one.
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(adView);
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        System.out.println("!!!!!!!!!!! " + "Admob Ad NOT   loded in imageselection ");

                        new ModeListener(this, 0).load(this);
                    }


                    try {
                        // The full-screen branch and the rate-us dialog are mutually exclusive:
                        // the dialog is shown here only when there is no stored full-screen ad or
                        // when this block throws.
                        if (ModeListener.fullscreenAd != null) {
                            binding.fullscreenAdLayout.setVisibility(View.VISIBLE);
                            // Static flag on MainActivity, true only while a full-screen ad is
                            // pending from this screen.
                            MainActivity.cameraLaunchPending = true;

                            // The runnable runs one second later on the main looper; its content
                            // callback is attached right away, so it is in place before that
                            // delayed step.
                            handler.postDelayed(new ViewPreDrawRunnable(this, 1), 1000);

                            ModeListener.fullscreenAd.setFullScreenContentCallback(new ActionCallback(4, this));
                        } else {
                            binding.fullscreenAdLayout.setVisibility(View.GONE);
                            new ModeListener(this, 1);

                            MainActivity.cameraLaunchPending = false;
                            showRateUsDialog();
                        }
                    } catch (Exception e) {
                        // The fallback matches the no-ad branch, except that no new ModeListener
                        // is created.
                        binding.fullscreenAdLayout.setVisibility(View.GONE);
                        showRateUsDialog();
                        MainActivity.cameraLaunchPending = false;
                    }

            }
            } else {
                // Builds a ConsentHelper when none has filled the static preferences yet; ads are
                // not requested on this pass.
                new ConsentHelper(this);

            }
        }


        // Display size in physical pixels, stored in the public fields for code that holds this
        // activity.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        System.out.println("@@@@@@@@@@ ShareImage ");
        // Hidden until another step makes it visible; nothing in this class does that.
        binding.screenShortLayoutShare.setVisibility(View.INVISIBLE);
        binding.appName.setText("Love Heart Photo Frame");
        // One shake lasts 3000 ms and repeats 50 times, so the label keeps moving for about two
        // and a half minutes.
        YoYo.with(Techniques.Shake)
                .duration(3000).repeat(50).playOn(binding.watermarkRemover);

        // On a new instance the flag starts false, so this label is set unless a reward has
        // already arrived.
        if (!watermarkRemoved)
            (binding.watermarkRemover).setText("Watermark Remover");

        binding.watchAdShare.setOnClickListener(new ShowAdClickListener(this));
        binding.continueText.setOnClickListener(new ShareImageResetListener(this));
        binding.watermarkScreenCancel.setOnClickListener(new ShareImageCloseListener(this));
        binding.watermarkRemover.setOnClickListener(new WatermarkRemoverClickListener(this));


        // The extra names a directory; the picture is always read from temp_img.png inside it.
        String imagePath = getIntent().getStringExtra("imageToShare-uri");
        try {
            File file = new File(imagePath, "temp_img.png");
            // The file is closed once decoded.
            try (FileInputStream in = new FileInputStream(file)) {
                // decodeStream returns null for data it cannot decode, and an IOException also
                // leaves the field null; both cases are handled by the check below.
                imageBitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // onBackPressed only reveals the exit panel and does not finish the activity, so with no
        // picture to share the screen is finished here.
        if (imageBitmap == null) {
            // Returning here skips all share-button wiring and the delayed tasks, so none of them
            // run without a picture.
            onBackPressed();
            finish();
            return;
        }

        // Each listener receives this activity and reaches imageUri and the bitmaps through it.
        binding.multiple.setOnClickListener(new ShareClickListener(this));
        binding.instagram.setOnClickListener(new InstagramClickListener(this));
        binding.backButton.setOnClickListener(new ShowShareBarClickListener(this));
        binding.whatsapp.setOnClickListener(new ShareToWhatsAppClickListener(this));
        binding.facebook.setOnClickListener(new FacebookClickListener(this));


        binding.imageViewOutput.setImageBitmap(imageBitmap);
        System.out.println("###### imageBitmap width " + imageBitmap.getWidth() + " #### height" + imageBitmap.getHeight());

        // The listener below runs once, just before the first frame of the screenshot parent is
        // drawn.
        ViewTreeObserver vto = binding.takeScreenShortLayoutParent.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first keeps later frames from running this body again.
                binding.takeScreenShortLayoutParent.getViewTreeObserver().removeOnPreDrawListener(this);

                // Assigns a reference, so both fields point to one Bitmap and recycling either
                // releases the same pixels.
                outputBitmap = imageBitmap;
                binding.imageViewOutput.setImageBitmap(outputBitmap);



                // Returning true lets the current frame draw.
                return true;
            }


        });



        // Posted two seconds later, after the pre-draw pass above has normally already run.
        handler.postDelayed(new ViewPreDrawRunnable(this, 0), 2000);

        // The exit panel stays hidden until onBackPressed reveals it; the two buttons below act on
        // that panel.
        binding.exitActivity.setVisibility(View.INVISIBLE);
        binding.no.setOnClickListener(new HideShareClickListener(this));
        binding.yes.setOnClickListener(new ShareCloseListener(this));


    }

    /**
     * Fits the image inside dstWidth by dstHeight, keeping its aspect ratio by using the smaller
     * of the two scale factors. Example: 2000x1000 into 1080x1920 gives dx 0.54 and dy 1.92, so
     * the scale is 0.54 and the result is 1080x540. Fractions are truncated, so 1x1000 into
     * 100x100 gives a width of 0; createScaledBitmap rejects that size, and the catch returns the
     * original unchanged. A null bitmap also ends in the catch, and null is returned.
     */
    public final Bitmap scaleBitmap(Bitmap b, int dstWidth, int dstHeight) {
        // Scales to fit inside the target size while keeping the aspect ratio
        try {
            int srcWidth = b.getWidth();
            int srcHeight = b.getHeight();
            // When the size already matches, the requested dimensions pass through unchanged.
            if (srcHeight != dstHeight || srcWidth != dstWidth) {
                float dx = dstWidth / (float) srcWidth;
                float dy = dstHeight / (float) srcHeight;
                float scale = (dx < dy ? dx : dy);
                dstHeight = (int) (srcHeight * scale);
                dstWidth = (int) (srcWidth * scale);
            }
            b = Bitmap.createScaledBitmap(b, dstWidth, dstHeight, true);
            return b;
        } catch (Exception e) {
            // Any failure returns the input bitmap, so callers always get something they can
            // display.
            return b;
        }
    }


    @Override
    public final void onDestroy() {
        // Finalization and collection requests are only hints to the runtime; nothing below
        // depends on them having run.
        System.runFinalization();
        Runtime.getRuntime(
        ).gc(
        );

        try {
            // Removes the cache directory together with all its contents; a false return or any
            // exception is ignored, so destruction continues either way.
            deleteRecursively(getCacheDir());
        } catch (Exception e) {
        }
        Runtime.getRuntime(
        ).runFinalization(
        );
        Runtime.getRuntime(
        ).gc(
        );
        System.gc();
        // Both fields usually hold the same Bitmap, so the second recycle acts on an already
        // recycled object; nulling the fields keeps them from being used after destruction.
        if (imageBitmap != null) {
            imageBitmap.recycle();
            imageBitmap = null;
        }
        if (outputBitmap != null) {
            outputBitmap.recycle();
            outputBitmap = null;
        }
        super.onDestroy();
    }

    /**
     * Returns true only when the top task's top activity belongs to a different package than the
     * context's own.
     */
    public final boolean isOtherAppInForeground(Context ctx) {
        try {
            ActivityManager am = (ActivityManager) ctx.getSystemService(ACTIVITY_SERVICE);
            // Only the top entry is requested; an empty list leaves the result false.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {

                if (!tasks.get(0).topActivity.getPackageName().equals(ctx.getPackageName()))
                    return true;
            }

        } catch (Exception e) {

        }

        // Also reached when any step throws, for example a null topActivity, so errors count as
        // this app being in front.
        return false;
    }

    /**
     * Having a launch intent is used as the test for whether the target package is installed; when
     * it is, the share is sent to that package only.
     */
    public void Instagram(View _view) {
        // check app installed or not
        PackageManager pm = getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage("com.instagram.android");

        if (launchIntent != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Restricting the package skips the chooser; the stream is labelled image/jpeg even
            // though the rewarded save writes PNG.
            shareIntent.setPackage("com.instagram.android");
            //Add the URI to the Intent.
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            //Set the MIME type
            shareIntent.setType("image/jpeg");
            startActivity(shareIntent);
        } else {
            Toast.makeText(ShareImage.this, "Instagram not installed, Please try later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sharing happens only when this app's own task is on top; otherwise the click does nothing.
     */
    public void ShareImage(View _view) {
        if (!isOtherAppInForeground(this)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Love Heart Photo Frame");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Created by Love Heart Photo Frame App");
            // putExtra replaces an earlier value under the same key, so the chooser receives only
            // this later text.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalladex.myheart");
            // setFlags replaces all flags with read permission, and addFlags then adds write, so
            // the receiver gets both on imageUri.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Love Heart Photo Frame"));
        }
    }


    /**
     * super is never called, so Back never closes the activity; it only reveals the exit panel and
     * does nothing when the panel is already visible.
     */
    @Override
    public final void onBackPressed() {
        if (binding.exitActivity.getVisibility() == View.INVISIBLE) {
            binding.exitActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Same consent fallback as in onCreate; onRestart does not request ads itself.
        if (ConsentHelper.preferences == null) {
            new ConsentHelper(this);

        }
    }

    public final void showRateUsDialog() {
        System.out.println("###### loadRateUs ");
        // Offline devices never see the dialog, and the stored flag is not read in that case.
        if (isNetworkConnected()) {
            SharedPreferences sharedPreferences = getSharedPreferences("FirstTime", MODE_PRIVATE);
            String firstTimeValue = sharedPreferences.getString("isFirstTime", null);

            // The stored value only suppresses the dialog when it equals firstTimeKey's text; a
            // missing value gives null, so the dialog shows. This method only reads the flag.
            if (firstTimeKey.equals(firstTimeValue)) {
                return;
            }

            System.out.println("###### loadRateUs DialogBoxClass_Back_2");


            // A new Dialog is built on every call, so repeated calls can stack dialogs.
            final Dialog dialog = new Dialog(this, R.style.Theme_DialogCustom);
            dialog.setContentView(R.layout.dialogbox_rateus);


            final TextView Suggestion = dialog.findViewById(R.id.suggestions);
            final TextView RateNow = dialog.findViewById(R.id.rate_now);
            final ImageButton CloseView = dialog.findViewById(R.id.close_view);

            System.out.println("###### loadRateUs DialogBoxClass_Back_2 2222222 ");

            LottieAnimationView more_rated_lottie_progress = dialog.findViewById(R.id.animation_view_rateUs);
            // Drives the animation view from 0 to 1 over ten seconds through the update listener,
            // once, with no repeat.
            ValueAnimator lottie = ValueAnimator.ofFloat(0f, 1f);
            lottie.setDuration(10000);

            lottie.addUpdateListener(new LottieProgressUpdateListener(this, more_rated_lottie_progress, 1));


            lottie.start();

            // Each of the three listeners gets the dialog, so the close, suggestion and rate
            // actions can dismiss it.
            CloseView.setOnClickListener(new DialogCancelListener(dialog));
            Suggestion.setOnClickListener(new SuggestionClickListener(this, dialog));
            RateNow.setOnClickListener(new ShareImageRateListener(this, dialog));

            dialog.show();
        }
    }

    /**
     * Returns true as soon as any reported network is CONNECTED; a null manager, a null array or
     * an empty array gives false.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
            }
        }
        return false;
    }

    /**
     * Runs when an ad grants its reward: it updates the labels and flag, then writes imageBitmap
     * to storage by one of two paths depending on the Android version.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.i("ShareImage", "onUserEarnedReward");
        Toast.makeText(ShareImage.this, "Removed Watermark", Toast.LENGTH_SHORT).show();

        (binding.watermarkRemover).setText("More Apps");
        (binding.appName).setText("");
        // Set before saving, so the flag stays true even if the save below fails.
        watermarkRemoved = true;
        Random randomGenerator = new Random();
        Uri savedImageUri = null;
        @SuppressWarnings("UnusedAssignment")
        OutputStream fos = null;


        // From Android 10, the picture overwrites the content behind the existing imageUri through
        // the content resolver, and imageUri itself is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // requireNonNull throws a NullPointerException when imageUri is null, and the
                // IOException catch below does not handle it.
                fos = getContentResolver().openOutputStream(Objects.requireNonNull(imageUri));
                // PNG is lossless, so the quality value 100 has no effect on the output.
                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Before Android 10, imageUri is treated as a file path: the old file is deleted and
            // the same path is handed to ImageDownloadTask before the new copy is written.
            File temppath = new File(imageUri.getPath());

            if (temppath.exists()) {
                Boolean isfiledeleted = temppath.delete();
                if (isfiledeleted)
                    System.out.println("file Deleted :" + imageUri.getPath());
                else
                    System.out.println("file not Deleted :" + imageUri.getPath());
            }

            File file_image_temp = new File(imageUri.getPath());

            new ImageDownloadTask(ShareImage.this, imageUri, file_image_temp).execute();

            // n ranges from 0 to 9999, so names repeat; a repeated n writes over the earlier file
            // of that name.
            int n = randomGenerator.nextInt(10000);
            // The folder sits under the external storage root and is created on first use.
            String IMAGE_PATH = Environment.getExternalStorageDirectory() + "/Love Heart Photo Frame";
            File file_path = new File(IMAGE_PATH);
            if (!file_path.exists()) {
                file_path.mkdirs();
            }

            // Example: n = 42 gives love_heart_42.png in that folder.
            File storeFile = new File(file_path, String.format(
                    "%s_%d.png", "love_heart", n));
            try {
                fos = new FileOutputStream(storeFile);
                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (Exception e) {
                // Nothing is registered or shared when the picture could not be saved.
                e.printStackTrace();
                return;
            }
            // Three values are inserted: title, MIME type and the absolute file path in the DATA
            // column, which registers the file with the media store.
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "profile_picture");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.ImageColumns.DATA, storeFile.getAbsolutePath());
            // A file-scheme URI, which can only be shared because onCreate installed an empty
            // StrictMode VM policy.
            savedImageUri = Uri.fromFile(storeFile.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            System.out.println("#### savedImageUri <Q " + savedImageUri);

        }
        // savedImageUri is only set on the older-Android path, so on Android 10 and later imageUri
        // keeps its previous value.
        if (savedImageUri != null) {
            imageUri = savedImageUri;
        }

    }


}
