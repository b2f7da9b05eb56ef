/*
 * Runs a full-screen editor that loads one picture from a file, fits it to a square as wide as the
 * screen, and lets the user place a masking image over it and pick mask images, stickers and
 * effect previews from three horizontal thumbnail strips. Touch gestures on the masking image go
 * to four detectors whose handlers share imageScale, rotationAngle, translateX and translateY with
 * onTouch, which rebuilds imageMatrix from those fields after every event. setupMaskGestures must
 * run before the first touch reaches onTouch, because it creates the detectors. When a network is
 * connected and consent is stored, onCreate also requests a banner ad, fills a native ad and
 * covers the screen while a full-screen ad is ready. Camera and gallery picks return through
 * onActivityResult, which has Glide decode the chosen image into a MaskBlendImageTask.
 */
package com.dalladex.myheart.HeartActivities;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import app.task.DelayedAction;

import filters.FilterItem;
import filters.FilterRepository;

import filters.Filter;

import com.dalladex.myheart.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.ads.nativead.NativeAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.heart.listeners.BlueFadeClickListener;
import app.heart.listeners.MaskBlendClickListener;
import app.heart.listeners.EffectSelectClickListener;
import app.heart.listeners.MaskBlendHideListener;
import app.heart.listeners.MaskBlendCloseListener;
import app.heart.listeners.MaskBlendDragHandler;
import app.heart.listeners.MaskBlendImageTask;
import app.heart.listeners.MaskBlendRotateHandler;
import app.heart.listeners.MaskLoadClickListener;
import app.heart.listeners.MaskBlendStickerClickListener;
import app.heart.listeners.MultiModeTouchListener;
import app.heart.listeners.ProcessImageClickListener;
import app.heart.listeners.ResetMaskClickListener;
import app.heart.listeners.SelectColorTabClickListener;
import app.heart.listeners.StickerAddClickListener;
import app.heart.listeners.StickerCloseClickListener;
import app.heart.listeners.StickerConfirmClickListener;
import app.heart.listeners.StickerDismissClickListener;
import app.heart.listeners.StickerRetryClickListener;
import app.heart.listeners.StickerThumbClickListener;
import app.heart.listeners.ToggleColorTabClickListener;

import detectors.DragGestureDetector;
import detectors.RotateGestureDetector;
import detectors.TapGestureDetector;

import app.erase.ui.ScaleListener;

import stickers.EditableLayer;

import androidx.appcompat.app.AppCompatActivity;

import databinding.HeartMaskBlendBinding;

import app.consent.ConsentHelper;

import app.tint.ColorTinter;

import adrequest.BannerAdRequest;

import common.RequestConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ads.AdHolder;
import ads.InitCallback;
import ads.ActionCallback;
import ads.ModeListener;

public class HeartMaskBlend extends AppCompatActivity implements View.OnTouchListener{

    static {
        // Runs once when the class is first loaded, before any instance exists; if the library
        // cannot be found, class initialisation fails with an UnsatisfiedLinkError and the screen
        // cannot open.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * These four detectors stay null until setupMaskGestures creates them, and onTouch calls every
     * one of them on each event.
     */
    public ScaleGestureDetector scaleDetector;
    public RotateGestureDetector rotateDetector;
    public DragGestureDetector dragDetector;
    public TapGestureDetector tapDetector;
    /**
     * The same instance is reused throughout: onTouch resets and rebuilds it on every event, while
     * setupMaskGestures appends to whatever it already holds.
     */
    public final Matrix imageMatrix = new Matrix();
    /**
     * Starts at half size; onTouch reads it after the detectors have handled the event, so any
     * value their handlers leave here is what gets drawn.
     */
    public float imageScale = 0.5f;
    /**
     * In setupMaskGestures, a current scale at or below this value is raised to 0.3.
     */
    public final float minScale = 0.2f;
    /**
     * Given to Matrix.postRotate, so it is in degrees, and the rotation pivots on the centre of
     * the scaled image.
     */
    public float rotationAngle = 0.0f;
    /**
     * Target point for the centre of the masking image; setupMaskGestures sets it to the middle of
     * the width and height it receives.
     */
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public int touchMode = 1;
    /**
     * Set by openCamera before the camera starts. The camera result is read from this URI rather
     * than from the returned intent, and it is kept in the saved instance state so it survives a
     * recreated activity.
     */
    public Uri cameraImageUri = null;
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to that
     * thread's looper; onCreate uses it to run a delayed action 1500 ms later.
     */
    public final Handler mainHandler = new Handler();

    public int previewCount = 0;
    public int nextStickerId = 1;
    public int maskLayerCount = 0;
    public int stickerCount = 0;


    public HeartMaskBlendBinding binding;
    /**
     * Screen size in pixels, read once in onCreate; screenWidth is the side of every square layout
     * and of the fitted picture.
     */
    public int screenWidth;
    public int screenHeight;
    public float density;
    public AdView bannerAdView;

    /**
     * Static, so they are shared by every instance; both equal screenWidth after onCreate and feed
     * the centring arithmetic in setupMaskGestures and onTouch.
     */
    public static int baseWidth;
    public static int baseHeight;

    /**
     * originalBitmap is the fitted picture shown as the background; workingBitmap is a separate
     * mutable copy of it from which the effect previews are built.
     */
    public Bitmap originalBitmap,workingBitmap,maskBitmap, heartBitmap,sourceBitmap,galleryBitmap;

    /**
     * Static reference to the square root layout, assigned in onCreate.
     */
    public static RelativeLayout maskRootView;

    /**
     * Labels for the effect strip, read by position, so entry i labels effectItems entry i.
     */
    public List<String> filterNames;
    public  ArrayList itemList;

    public EditableLayer activeMaskLayer;
    public EditableLayer activeSticker;


    public RelativeLayout cropActivity;
    public CropImageView cropView;
    public Bitmap cropBitmap;
    public ProgressDialog progressDialog;

    /**
     * The effect label drawn in white; at build time this is the first label.
     */
    public TextView selectedCategoryTitle;

    /**
     * Created in field initialisers with this activity. filterClickListener goes on the mask
     * thumbnails, categoryClickListener on the effect thumbnails and stickerClickListener on the
     * sticker thumbnails, one shared instance per strip.
     */
    public final EffectSelectClickListener filterClickListener = new EffectSelectClickListener(this);
    public final StickerThumbClickListener categoryClickListener = new StickerThumbClickListener(this);
    public final MaskBlendStickerClickListener stickerClickListener = new MaskBlendStickerClickListener(this);


    public HeartMaskBlend() {
    }
    /**
     * Builds the whole screen in a fixed order: window flags, layout, ads, exit and button
     * handlers, screen metrics, square layouts, the source picture, the mask, sticker and effect
     * strips, the starting tab, and finally the overlay and touch handlers. The picture must be
     * decoded before the effect strip because the previews are made from workingBitmap, and if it
     * cannot be read the activity finishes before any strip is built.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise the platform throws
        // an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = HeartMaskBlendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MainActivity.homeScreenVisible =false;

        try {
            // Checks the networks one by one and acts only for the first connected one; the break
            // below ensures the ad requests run at most once even when several networks are
            // connected.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                if (netInfo != null) {
                    for (int i = 0; i < netInfo.length; i++) {
                        if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {

                            // When the consent preferences are not yet available, a ConsentHelper
                            // is created instead and no ads are requested on this visit; when they
                            // exist but consent is false, nothing is requested either.
                            if(ConsentHelper.preferences != null) {
                                boolean isCheckedOrNot = ConsentHelper.preferences.getBoolean("consent", false);
                                 if(isCheckedOrNot) {
                                     bannerAdView = findViewById(R.id.adView);
                                     RequestConfig adBuildersss = new RequestConfig(11);
                                     bannerAdView.loadAd(new BannerAdRequest(adBuildersss));

                                     loadNativeAd();

                                     // A full-screen ad that is already loaded means the cover
                                     // layout is shown, a delayed action runs 1500 ms later and
                                     // the ad receives a content callback; when no ad is loaded,
                                     // the cover is hidden and a new ModeListener is created.
                                     if (ModeListener.fullscreenAd!= null) {

                                         MainActivity.cameraLaunchPending = true;
                                         binding.fullscreenAdLayout.setVisibility(View.VISIBLE);
                                         mainHandler.postDelayed(new DelayedAction(15, this), 1500);
                                         ModeListener.fullscreenAd.setFullScreenContentCallback(new ActionCallback(3, this));
                                     }else {
                                         binding.fullscreenAdLayout.setVisibility(View.GONE);
                                         new ModeListener(this, 1);
                                         MainActivity.cameraLaunchPending =false;
                                     }
                                 }
                            }else{
                                new ConsentHelper(HeartMaskBlend.this);
                            }
                            break;
                        }
                    }
                }
            }
        }catch(Exception e){
            // Any exception during the network or ad setup lands here; the cover is hidden and the
            // pending flag cleared, so the editor stays usable without ads.
            binding.fullscreenAdLayout.setVisibility(View.GONE);
            MainActivity.cameraLaunchPending =false;

        }

        // Starts hidden; onBackPressed shows it the first time back is pressed with no overlay
        // open.
        binding.exitLayout.setVisibility(View.INVISIBLE);

        // Handlers for the two confirmation buttons; both receive this activity.
        binding.no.setOnClickListener(new MaskBlendHideListener(this));
        binding.yes.setOnClickListener(new ResetMaskClickListener(this));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = getResources().getDisplayMetrics().density;

        // Equal to density and used to turn dp into pixels for the mask and sticker strips; at
        // density 3.0 a 70 dp thumbnail is 210 px wide with 6 px margins.
        final float scale = this.getResources().getDisplayMetrics().density;
        MobileAds.initialize(this,new InitCallback(4 ,this));


        maskRootView = findViewById(R.id.maskRootLayout);
        itemList = new ArrayList();

        // Both layouts become squares with a side of screenWidth; on a 1080 x 2340 screen each is
        // 1080 x 1080, and baseWidth and baseHeight both become 1080.
        binding.maskRootLayout.getLayoutParams().width = screenWidth;
        binding.maskRootLayout.getLayoutParams().height = screenWidth;
        binding.maskRootLayout.requestLayout();

        binding.zoomedScreenShortLayout.getLayoutParams().width = screenWidth;
        binding.zoomedScreenShortLayout.getLayoutParams().height = screenWidth;
        binding.zoomedScreenShortLayout.requestLayout();
        baseWidth = baseHeight = screenWidth;


        Intent intent = getIntent();
        // The extra holds a directory path, not a file: temp_img.png is looked up inside it.
        String path = intent.getStringExtra("image_Uri");
        Uri.parse(path);



        // The caller is expected to have written temp_img.png into the directory passed as
        // image_Uri. If the file is missing, originalBitmap stays null and the screen finishes.
        try {
            File f=new File(path, "temp_img.png");
            // The file is closed once decoded.
            try (FileInputStream in = new FileInputStream(f)) {
                originalBitmap = BitmapFactory.decodeStream(in);
            }
            // Fits the decoded picture inside a screenWidth square while keeping its shape; a 3000
            // x 2000 photo on a 1080 px screen becomes 1080 x 720.
            originalBitmap = scaleBitmapToFit(originalBitmap, screenWidth, screenWidth);
            // copy with true yields a separate mutable bitmap, so the previews built from
            // workingBitmap leave the background bitmap as it is.
            workingBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);

            System.out.println("@@@@@@@@@@@@@@@@@ wi 11 "+originalBitmap.getWidth() + " hei "+originalBitmap.getHeight());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (originalBitmap == null) {
            // Returning right after finish keeps the rest of onCreate from running with no
            // picture.
            finish();
            return;
        }

        binding.bgGalleryImage.setImageBitmap(originalBitmap);





        final Context context = getApplicationContext();
        final Resources appResources = context.getResources();
        // populateEffectCategories reads the first 17 names by index, so this array needs at least
        // that many entries.
        filterNames = Arrays.asList(appResources.getStringArray(R.array.filter_names_string_array));


        // Builds the mask strip: 24 thumbnails numbered 1 to 24, so slot 0 of the 25-slot array
        // stays empty.
        binding.horizontalMaskImages.removeAllViews();

        Context context11 = getApplicationContext();
        LinearLayout linearHorizontalLayout = new LinearLayout(context11);
        linearHorizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams horizontallinlayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearHorizontalLayout.setBackgroundColor(Color.TRANSPARENT);
        linearHorizontalLayout.setLayoutParams(horizontallinlayParams);
        thumbnailViews = new ImageView[25];

        for (int i = 1; i < 25; i++) {

            // The drawable is looked up by a name made from the prefix and the index;
            // getIdentifier returns 0 when no drawable of that name exists.
            int imageResourceId = appResources.getIdentifier(ColorTinter.concat("small_images_", i),
                    "drawable", getPackageName());


            CardView cardView = new CardView(getApplicationContext(), null);
            cardView.setCardElevation(5f);
            cardView.setRadius(7f);
            cardView.setBackgroundColor(getResources().getColor(R.color.bg_color));
            LinearLayout.LayoutParams layoutParamsforCardView = new LinearLayout.LayoutParams((int) (70 * scale), (int) (70 * scale));
            layoutParamsforCardView.setMargins((int) (2 * scale), (int) (2 * scale), (int) (2 * scale), (int) (2 * scale));
            cardView.setLayoutParams(layoutParamsforCardView);

            Context context1 = getApplicationContext();
            LinearLayout linearLayout1 = new LinearLayout(context1);
            LinearLayout.LayoutParams linlayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout1.setBackgroundColor(Color.TRANSPARENT);
            linearLayout1.setOrientation(LinearLayout.VERTICAL);
            linearLayout1.setLayoutParams(linlayParams);



            thumbnailViews[i] = new ImageView(getApplicationContext());
            LinearLayout.LayoutParams layoutParamsforImageView = new LinearLayout.LayoutParams((int) (70 * scale), (int) (70 * scale));
            thumbnailViews[i].setLayoutParams(layoutParamsforImageView);
            thumbnailViews[i].setImageResource(imageResourceId);
            thumbnailViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The index is stored as both tag and id. One listener instance is shared by all
            // thumbnails, so the clicked view is the only thing that tells them apart.
            thumbnailViews[i].setTag(i);
            thumbnailViews[i].setId(i);
            thumbnailViews[i].setOnClickListener(filterClickListener);



            linearLayout1.addView(thumbnailViews[i]);

            cardView.addView(linearLayout1);
            linearHorizontalLayout.addView(cardView);
        }
        binding.horizontalMaskImages.addView(linearHorizontalLayout);




        // Builds the sticker strip the same way with 30 thumbnails numbered 1 to 30 on a darker
        // card colour.
        binding.horizontalStickerImages.removeAllViews();

        Context context111 = getApplicationContext();
        LinearLayout linearHorizontalLayoutbg = new LinearLayout(context111);
        linearHorizontalLayoutbg.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams horizontallinlayParamsbg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearHorizontalLayoutbg.setBackgroundColor(Color.TRANSPARENT);
        linearHorizontalLayoutbg.setLayoutParams(horizontallinlayParamsbg);
        // This replaces the array from the mask strip; those mask views stay in their layout, but
        // this field no longer refers to them.
        thumbnailViews = new ImageView[31];

        for (int i = 1; i < 31; i++) {



            int imageResourceId = appResources.getIdentifier(ColorTinter.concat("sticker_", i),
                    "drawable", getPackageName());


            CardView cardView = new CardView(getApplicationContext(), null);
            cardView.setCardElevation(5f);
            cardView.setRadius(7f);
            cardView.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
            LinearLayout.LayoutParams layoutParamsforCardView = new LinearLayout.LayoutParams((int) (70 * scale), (int) (70 * scale));
            layoutParamsforCardView.setMargins((int) (2 * scale), (int) (2 * scale), (int) (2 * scale), (int) (2 * scale));
            cardView.setLayoutParams(layoutParamsforCardView);

            Context context1 = getApplicationContext();
            LinearLayout linearLayout1 = new LinearLayout(context1);
            LinearLayout.LayoutParams linlayParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout1.setBackgroundColor(Color.TRANSPARENT);
            linearLayout1.setOrientation(LinearLayout.VERTICAL);
            linearLayout1.setLayoutParams(linlayParams1);



            thumbnailViews[i] = new ImageView(getApplicationContext());
            LinearLayout.LayoutParams layoutParamsforImageView = new LinearLayout.LayoutParams((int) (70 * scale), (int) (70 * scale));
            thumbnailViews[i].setLayoutParams(layoutParamsforImageView);
            // Each sticker is decoded at full size and then fitted into 200 x 200 for its
            // thumbnail, so a 600 x 400 sticker is shown from a 200 x 133 bitmap.
            Bitmap bm = BitmapFactory.decodeResource(getResources(), imageResourceId);
            Bitmap new_stkr_bitmap = scaleBitmapToFit(bm, 200, 200);
            thumbnailViews[i].setImageBitmap(new_stkr_bitmap);
            thumbnailViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnailViews[i].setTag(i);
            thumbnailViews[i].setId(i);
            thumbnailViews[i].setOnClickListener(stickerClickListener);


            linearLayout1.addView(thumbnailViews[i]);

            cardView.addView(linearLayout1);
            linearHorizontalLayoutbg.addView(cardView);
        }
        binding.horizontalStickerImages.addView(linearHorizontalLayoutbg);



        // The repository's shared list is cleared first, then gets one item per filter, each with
        // its own preview of workingBitmap; load then reads that list with the working bitmap's
        // size.
        FilterRepository.reset();
        List<Filter> filterList = com.bumptech.glide.GlideUtil.buildFilterList(this);

        for (Filter source: filterList){

            FilterItem item1 = new FilterItem();
            // A 1080 x 720 working bitmap gives a 200 x 133 preview here.
            item1.bitmap = scaleBitmapToFit(workingBitmap, 200, 200);
            item1.filter = source;
            FilterRepository.items.add(item1);

        }

        // populateEffectCategories takes items 0 to 16 from this list, so it needs at least 17
        // entries.
        effectItems = FilterRepository.load(workingBitmap.getWidth(), workingBitmap.getHeight());
        populateEffectCategories(effectItems);



        // Starting state: the mask tab is highlighted, the mask and effect strips are visible, and
        // the sticker strip is hidden until its tab is chosen.
        binding.horizontalFilterImages.setVisibility(View.VISIBLE);
        binding.horizontalMaskImages.setVisibility(View.VISIBLE);
        binding.maskText.setTextColor(getResources().getColor(R.color.selected_color));
        binding.mask.setColorFilter(getResources().getColor(R.color.selected_color));

        binding.horizontalStickerImages.setVisibility(View.INVISIBLE);


        binding.mask.setOnClickListener(new SelectColorTabClickListener(this));
        binding.stickers.setOnClickListener(new ToggleColorTabClickListener(this));

        // The crop and resize overlays start hidden; onBackPressed closes them again when they are
        // visible.
        cropActivity = findViewById(R.id.Crop_Activity);
        cropActivity.setVisibility(View.INVISIBLE);

        cropView = findViewById(R.id.CropImageView);
        findViewById(R.id.rotate).setOnClickListener(new BlueFadeClickListener(this));
        findViewById(R.id.done).setOnClickListener(new MaskBlendClickListener(this));




        binding.resizeMaskImageLayout.setVisibility(View.INVISIBLE);
        binding.resizeMaskCancel.setOnClickListener(new MaskBlendCloseListener(this));
        binding.resizeMaskDone.setOnClickListener(new StickerAddClickListener(this));

        binding.gallery.setOnClickListener(new MaskLoadClickListener(this));


        findViewById(R.id.save).setOnClickListener(new ProcessImageClickListener(this));



        // Touches on the square root layout go to a MultiModeTouchListener; touches on the masking
        // image itself are only handled by onTouch once setupMaskGestures has attached it.
        binding.maskRootLayout.setOnTouchListener(new MultiModeTouchListener(1,this));
    }

    /**
     * Places the masking image so its centre sits at the middle of width x height, at the current
     * scale, and then creates the four detectors that onTouch relies on. With width and height of
     * 1080, base sizes of 1080 and scale 0.5, the target is (540, 540), half the scaled side is
     * 270, and the image is moved by (270, 270), so its 540 px square spans 270 to 810 on both
     * axes. The posts are added to whatever imageMatrix already holds.
     */
    public final void setupMaskGestures(int width, int height) {
        translateX = width / 2.0f;
        translateY = height / 2.0f;
        binding.galleryMaskingImageView.setOnTouchListener(this);

        float startScale = imageScale;
        // X uses baseHeight and Y uses baseWidth; both equal screenWidth, so the two halves match.
        float focusX = (baseHeight * startScale) / 2.0f;
        float focusY = (baseWidth * startScale) / 2.0f;

        imageMatrix.postScale(startScale, startScale);
        // Only taken when the scale is already at or below 0.2: the matrix then gets a further 0.3
        // on top of the current scale while the field is set to 0.3, and the next onTouch rebuilds
        // the matrix from the field alone.
        if (imageScale <= minScale) {
            imageScale = 0.3f;
            imageMatrix.postScale(0.3f, 0.3f);
        }
        imageMatrix.postTranslate(translateX - focusX, translateY - focusY);
        binding.galleryMaskingImageView.setImageMatrix(imageMatrix);

        // Each handler receives this activity; onTouch calls all four on every event before it
        // rebuilds the matrix.
        scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener(this));
        rotateDetector = new RotateGestureDetector(getApplicationContext(), new MaskBlendRotateHandler(this));
        dragDetector = new DragGestureDetector(getApplicationContext(), new MaskBlendDragHandler(this));
        tapDetector = new TapGestureDetector(getApplicationContext(), new gp0(0));
    }

    /**
     * Lets each detector see the event first, then builds a fresh matrix from the shared fields:
     * scale about the origin, rotate about the centre of the scaled image, and translate so that
     * centre lands on (translateX, translateY). With scale 0.5 and base size 1080 the pivot is
     * (270, 270), and a target of (600, 540) gives an offset of (330, 270). Returning true keeps
     * the rest of the gesture coming to this listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        scaleDetector.onTouchEvent(event);
        rotateDetector.handle(event);
        dragDetector.handle(event);
        tapDetector.handle(event);

        float focusX = (baseHeight * imageScale) / 2.0f;
        float focusY = (baseWidth * imageScale) / 2.0f;

        float Xvalue = translateX - focusX;
        float Yvalue = translateY - focusY;

        // Resetting first makes the result depend only on the current fields, so rounding from
        // earlier events never builds up.
        imageMatrix.reset();
        imageMatrix.postScale(imageScale, imageScale);
        imageMatrix.postRotate(rotationAngle, focusX, focusY);
        imageMatrix.postTranslate(Xvalue, Yvalue);


        ImageView view = (ImageView) v;
        view.setImageMatrix(imageMatrix);
        // imageAlpha is an int, so ImageView's int overload is chosen, which takes 0 to 255; 255
        // leaves the image fully opaque.
        view.setAlpha(imageAlpha);
        return true;
    }

    /**
     * Fixed at 255, so the masking image is always drawn opaque.
     */
    public final int imageAlpha = 255;


    public  ArrayList<FilterItem> effectItems;
    public ImageView[] thumbnailViews;
    public TextView[] labelViews;


    /**
     * Replaces the effect strip with 17 cards, items 0 to 16, each a preview 80 dp square above a
     * 20 dp label, inside an 80 x 100 dp card; at density 3.0 a card is 240 x 300 px. Both arrays
     * have 18 slots, so slot 17 stays empty. Fewer than 17 effect items or names makes get throw
     * an IndexOutOfBoundsException.
     */
    public final void populateEffectCategories(List<FilterItem> effectItems) {
        binding.horizontalFilterImages.removeAllViews();

        LinearLayout linearHorizontalLayout = new LinearLayout(getApplicationContext());
        linearHorizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams horizontallinlayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearHorizontalLayout.setBackgroundColor(Color.TRANSPARENT);
        linearHorizontalLayout.setLayoutParams(horizontallinlayParams);

        thumbnailViews = new ImageView[18];
        labelViews = new TextView[18];

        for (int i = 0; i < 17; i++) {

            FilterItem item = effectItems.get(i);

            CardView cardView = new CardView(getApplicationContext(), null);
            cardView.setCardElevation(5f);
            cardView.setRadius(7f);
            cardView.setBackgroundColor(getResources().getColor(R.color.bg_color));
            LinearLayout.LayoutParams layoutParamsforCardView = new LinearLayout.LayoutParams((int) (80 * density), (int) (100 * density));
            layoutParamsforCardView.setMargins((int) (2 * density), (int) (2 * density), (int) (2 * density), (int) (2 * density));
            cardView.setLayoutParams(layoutParamsforCardView);

            LinearLayout linearLayout1 = new LinearLayout(getApplicationContext());
            LinearLayout.LayoutParams linlayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout1.setBackgroundColor(Color.TRANSPARENT);
            linearLayout1.setOrientation(LinearLayout.VERTICAL);
            linearLayout1.setLayoutParams(linlayParams);

            thumbnailViews[i] = new ImageView(getApplicationContext());
            LinearLayout.LayoutParams layoutParamsforImageView = new LinearLayout.LayoutParams((int) (80 * density), (int) (80 * density));
            thumbnailViews[i].setLayoutParams(layoutParamsforImageView);
            thumbnailViews[i].setImageBitmap(item.bitmap);
            thumbnailViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Tag and id carry the position so the shared category listener can tell which preview
            // was clicked.
            thumbnailViews[i].setTag(i);
            thumbnailViews[i].setId(i);
            thumbnailViews[i].setOnClickListener(categoryClickListener);



            // creating the text view as a label for the above image view.
            labelViews[i] = new TextView(getApplicationContext());
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams
                    (new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (20 * density)));
            labelViews[i].setLayoutParams(textViewParams);
            labelViews[i].setPadding((int) (2 * density), (int) (2 * density), (int) (2 * density), (int) (2 * density));
            labelViews[i].setBackgroundColor(getResources().getColor(R.color.color22));
            labelViews[i].setTag(i);
            labelViews[i].setId(i);
            labelViews[i].setTextSize(11);
            labelViews[i].setTextColor(getResources().getColor(R.color.dark_gray));
            System.out.println("###### effect_category_names_string_array.get(i) "+filterNames.get(i));
            // The label comes from filterNames by the same index as the preview, so both lists
            // have to follow the same order.
            String textLabel = filterNames.get(i);
            labelViews[i].setText(textLabel);
            labelViews[i].setGravity(Gravity.CENTER);


            linearLayout1.addView(thumbnailViews[i]);

            RelativeLayout.LayoutParams layoutParamsTextView = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) (20 * density));
            layoutParamsTextView.addRule(RelativeLayout.CENTER_IN_PARENT);
            linearLayout1.addView(labelViews[i], layoutParamsTextView);

            cardView.addView(linearLayout1);
            linearHorizontalLayout.addView(cardView);
            // The first label is drawn white and kept in selectedCategoryTitle, so one label
            // starts out highlighted.
            if (i == 0){
                selectedCategoryTitle = labelViews[i];
                selectedCategoryTitle.setTextColor(getResources().getColor(R.color.white));

            }
        }
        binding.horizontalFilterImages.addView(linearHorizontalLayout);

    }





    /**
     * Closes one overlay per press, in order: the resize layout, then the crop layout, and
     * otherwise shows the exit layout. When the exit layout is already showing, the press does
     * nothing, so leaving the screen has to go through exitEditor.
     */
    @Override
    public final void onBackPressed() {
        if (binding.resizeMaskImageLayout.getVisibility() == View.VISIBLE) {
            binding.resizeMaskImageLayout.setVisibility(View.INVISIBLE);
        } else if (binding.cropActivity.getVisibility() == View.VISIBLE) {
            binding.cropActivity.setVisibility(View.INVISIBLE);
        } else if (binding.exitLayout.getVisibility() == View.INVISIBLE) {
            binding.exitLayout.setVisibility(View.VISIBLE);
        }
    }

    // Lets other classes leave the screen through the default back handling.
    public static void exitEditor(HeartMaskBlend activity) {
        activity.superOnBackPressed();
    }

    /**
     * A static method cannot call super, so exitEditor goes through this private instance method
     * to reach the default back handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }




    /**
     * Deletes the app's cache directory and everything in it before the activity is destroyed, and
     * ignores any failure while doing so. The gc and finalization calls only ask the runtime to
     * collect; they do not force it.
     */
    @Override
    public final void onDestroy() {
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        try {
            deleteRecursively(getCacheDir());
        } catch (Exception e) {}
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();


        super.onDestroy();
    }


    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Keeps the camera output URI across recreation, since the camera result may reach a new
        // instance of this activity.
        savedInstanceState.putParcelable("picUri", cameraImageUri);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraImageUri = savedInstanceState.getParcelable("picUri");
    }

    /**
     * Starts the camera only when some app can handle the capture intent and an output file could
     * be made. The photo goes to a FileProvider URI for that file under the given authority, and
     * request code 1 sends the result to the camera branch of onActivityResult.
     */
    public static void openCamera(HeartMaskBlend activity) {
        MainActivity.cameraLaunchPending = true;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = activity.createImageFile();
                System.out.println("#### photoFile "+photoFile);

            } catch (IOException ex) {
            }
            if (photoFile != null) {
                activity.cameraImageUri = FileProvider.getUriForFile(activity, "com.dalladex.myheart.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraImageUri);
                activity.startActivityForResult(cameraIntent, 1);
            }
        }
    }


    /**
     * Fills the placeholder with the shared native ad when both the loader and the ad are present;
     * otherwise it asks a new ModeListener to load one. Every asset view is registered first, then
     * each optional asset is filled or hidden when the ad lacks it, and only then is the ad
     * attached. If anything throws before removeAllViews, the placeholder keeps what it showed
     * before.
     */
    public final void loadNativeAd() {

        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (AdHolder.adLoader != null && AdHolder.nativeAd != null) {
            try {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder3);

                final NativeAdView adViewObj = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                if (AdHolder.nativeAd == null) {
                    return;
                }
                // Set the media view.
                adViewObj.setMediaView((MediaView) adViewObj.findViewById(R.id.ad_media));

                // Set other ad assets.
                adViewObj.setHeadlineView(adViewObj.findViewById(R.id.ad_headline));
                adViewObj.setBodyView(adViewObj.findViewById(R.id.ad_body));
                adViewObj.setCallToActionView(adViewObj.findViewById(R.id.ad_call_to_action));
                adViewObj.setIconView(adViewObj.findViewById(R.id.ad_app_icon));
                adViewObj.setPriceView(adViewObj.findViewById(R.id.ad_price));
                adViewObj.setStarRatingView(adViewObj.findViewById(R.id.ad_stars));
                adViewObj.setStoreView(adViewObj.findViewById(R.id.ad_store));
                adViewObj.setAdvertiserView(adViewObj.findViewById(R.id.ad_advertiser));

                ((TextView) adViewObj.getHeadlineView()).setText(AdHolder.nativeAd.getHeadline());

                // The remaining assets may be missing, so check them before showing them.
                if (AdHolder.nativeAd.getBody() == null) {
                    adViewObj.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adViewObj.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adViewObj.getBodyView()).setText(AdHolder.nativeAd.getBody());
                }

                if (AdHolder.nativeAd.getCallToAction() == null) {
                    adViewObj.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adViewObj.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adViewObj.getCallToActionView()).setText(AdHolder.nativeAd.getCallToAction());
                }

                NativeAd.Image adImage = AdHolder.nativeAd.getIcon();

                // The icon uses GONE, so a missing icon frees its space, while the other missing
                // assets use INVISIBLE and keep theirs.
                if (adImage == null) {
                    adViewObj.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adViewObj.getIconView()).setImageDrawable(adImage.getDrawable());
                    adViewObj.getIconView().setVisibility(View.VISIBLE);
                }

                if (AdHolder.nativeAd.getPrice() == null) {
                    adViewObj.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adViewObj.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adViewObj.getPriceView()).setText(AdHolder.nativeAd.getPrice());
                }

                if (AdHolder.nativeAd.getStore() == null) {
                    adViewObj.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adViewObj.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adViewObj.getStoreView()).setText(AdHolder.nativeAd.getStore());
                }

                if (AdHolder.nativeAd.getStarRating() == null) {
                    adViewObj.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adViewObj.getStarRatingView())
                            .setRating(AdHolder.nativeAd.getStarRating().floatValue());
                    adViewObj.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (AdHolder.nativeAd.getAdvertiser() == null) {
                    adViewObj.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adViewObj.getAdvertiserView()).setText(AdHolder.nativeAd.getAdvertiser());
                    adViewObj.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Attached only after all asset views are registered and filled, so the ad is
                // bound to the finished view.
                adViewObj.setNativeAd(AdHolder.nativeAd);



                // Clearing first keeps the placeholder to a single ad view when this runs more
                // than once.
                frameLayout.removeAllViews();
                frameLayout.addView(adViewObj);

            } catch (Exception e) {

            }

        }else{
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new ModeListener(this, 0).load(this);
        }


    }
    /**
     * Makes an empty, uniquely named jpg in the app's external Pictures directory; createTempFile
     * adds random digits between the prefix and the suffix, so two calls in the same second still
     * get separate files. If getExternalFilesDir returns null, createTempFile falls back to the
     * default temporary directory.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        image.getAbsolutePath();
        return image;
    }


    /**
     * Snapshots the square zoomed layout into a new ARGB_8888 bitmap. Its background is made
     * transparent first, so areas with no content come out transparent; the background is not
     * restored afterwards. The drawing cache is used only to learn the size, and the view is then
     * drawn again onto a fresh canvas.
     */
    public final Bitmap captureZoomedScreenshot() {

        final View zoomedScreenShotView = findViewById(R.id.zoomedScreenShortLayout);


        zoomedScreenShotView.setBackgroundColor(Color.TRANSPARENT);
        zoomedScreenShotView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(zoomedScreenShotView.getDrawingCache());
        zoomedScreenShotView.setDrawingCacheEnabled(false);


        Bitmap captureImage = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(captureImage);

        zoomedScreenShotView.draw(canvas);

        return captureImage;
    }


    /**
     * Shows the camera or gallery choice dialog. activity1 receives the crop setting and the four
     * click listeners, while activity2 supplies the dialog's context. The crop view is set to free
     * aspect ratio before the dialog opens, and each of the four targets gets its own listener
     * together with the dialog.
     */
    public static void showCameraGalleryDialog(HeartMaskBlend activity1, HeartMaskBlend activity2) {

        activity1.cropView.setFixedAspectRatio(false);

        Dialog dialog;
        dialog = new Dialog(activity2, R.style.Theme_DialogCustom);

        dialog.setContentView(R.layout.dialog_cam_gal_layout);
        ImageView camera_icon = dialog.findViewById(R.id.camera_icon);
        ImageView gallery_icon = dialog.findViewById(R.id.gallery_icon);
        TextView camera_text = dialog.findViewById(R.id.camera_text);
        TextView gallery_text = dialog.findViewById(R.id.gallery_text);


        camera_icon.setOnClickListener(new StickerConfirmClickListener(activity1,dialog));

        camera_text.setOnClickListener(new StickerRetryClickListener(activity1,dialog));

        gallery_icon.setOnClickListener(new StickerDismissClickListener(activity1,dialog));
        gallery_text.setOnClickListener(new StickerCloseClickListener(activity1,dialog));



        // Showing a dialog for an activity that is finishing can throw a BadTokenException, so it
        // is only shown while the activity is still active.
        if(!activity1.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Opens the system picker for external images; request code 2 sends the result to the gallery
     * branch of onActivityResult.
     */
    public final void openGalleryPicker()
    {
        MainActivity.cameraLaunchPending =true;
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 2);
    }


    /**
     * Both branches decode the image with Glide at the screen width and the screen height minus 50
     * dp; at 1080 x 2340 and density 3.0 that is 1080 x 2190. The task receives the URI and 0 for
     * the camera or 1 for the gallery. Glide decodes in the background, so the inner catches only
     * see errors thrown while starting the request, not decoding failures.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set on every result, whatever the request code or result code.
        MainActivity.cameraLaunchPending =true;
        try{
            if (requestCode == 1 && resultCode == RESULT_OK) {
                Uri selectedImageUri = cameraImageUri;
                System.out.println("#### selectedImageUri "+selectedImageUri);

                if (selectedImageUri != null) {
                    try {

                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        int absoluteWidth = displayMetrics.widthPixels;
                        int absoluteHeight = displayMetrics.heightPixels;
                        float density1 = getResources().getDisplayMetrics().density;

                        com.bumptech.glide.Glide.with(this).asBitmap().load(selectedImageUri).apply(new RequestOptions().override(
                                (absoluteWidth), absoluteHeight - ((int)(50 * density1)))).into(new MaskBlendImageTask(this,selectedImageUri,0));


                    } catch (Exception e) {
                        cropActivity.setVisibility(View.INVISIBLE);
                        Toast.makeText(this, "Incompatible image try and catch", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "No camera uri", Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == 2 && resultCode == RESULT_OK) {
                // Unlike the camera branch, the gallery result comes from the returned intent; any
                // exception here, such as a missing intent, falls through to the outer catch and
                // is ignored.
                Uri selectedImage = data.getData();
                System.out.println("@@@@ uri "+selectedImage);

                if(null != selectedImage) {
                    try {
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        int absoluteWidth = displayMetrics.widthPixels;
                        int absoluteHeight = displayMetrics.heightPixels;
                        float density1 = getResources().getDisplayMetrics().density;

                        com.bumptech.glide.Glide.with(this).asBitmap().load(selectedImage).apply(new RequestOptions().override(
                                (absoluteWidth), absoluteHeight - ((int)(50 * density1)))).into(new MaskBlendImageTask(this, selectedImage,1));

                    } catch (Exception e) {
                        cropActivity.setVisibility(View.INVISIBLE);
                        Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }catch(Exception e){
        }


    }



    /**
     * Returns a new bitmap of the same size and config in which each opaque black pixel becomes
     * fully transparent (0); all other pixels are copied unchanged, and the input bitmap is not
     * modified. A null input gives null. The pixel array holds width x height ints, so a 1080 x
     * 1080 bitmap needs about 4.7 MB for it alone.
     */
    public static Bitmap replaceBlack(Bitmap paramBitmap) {
        if (paramBitmap == null)
            return null;
        int width = paramBitmap.getWidth();
        int height = paramBitmap.getHeight();
        int[] arrayOfInt = new int[width * height];
        paramBitmap.getPixels(arrayOfInt, 0, width, 0, 0, width, height);
        for (int i = 0; i < arrayOfInt.length; i++) {
            // Only opaque black matches. Nearly-black pixels are left unchanged.
            if (arrayOfInt[i] == Color.BLACK)
                arrayOfInt[i] = 0;
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, height, paramBitmap.getConfig());
        createBitmap.setPixels(arrayOfInt, 0, width, 0, 0, width, height);
        return createBitmap;
    }



    /**
     * Fits the bitmap inside width x height while keeping its shape, by scaling both sides with
     * the smaller of the two ratios; smaller images are scaled up as well. 3000 x 2000 into 1080 x
     * 1080 gives ratios 0.36 and 0.54, so 0.36 is used and the result is 1080 x 720.
     */
    public final Bitmap scaleBitmapToFit(Bitmap bitmap, int width, int height) {
        try {
            int sourceWidth = bitmap.getWidth();
            int sourceHeight = bitmap.getHeight();
            float scaleFactor;

            if ((sourceHeight != height || sourceWidth != width)) {
                float widthRatio = width / (float)sourceWidth;
                float heightRatio = height / (float)sourceHeight;


                // When both ratios are equal the height ratio is used, which is the same value.
                if (widthRatio < heightRatio) {

                    scaleFactor = widthRatio;
                } else {

                    scaleFactor = heightRatio;

                }

                // The int casts truncate, so 2000 x 10 into 200 x 200 uses 0.1 and becomes 200 x
                // 1, while 3000 x 5 would get a height of 0.
                height = (int)(sourceHeight * scaleFactor);
                width = (int)(sourceWidth * scaleFactor);
            }
            // createScaledBitmap throws for a width or height of 0, as does a null bitmap; the
            // catch then hands back the input unchanged, including null.
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (Exception ex) {
        }

        return bitmap;
    }





    /**
     * Deletes depth first: children before their directory, and the directory itself last. The
     * first failed deletion stops the walk and returns false, leaving the remaining entries in
     * place. A null file, or one that is neither a directory nor a regular file (including a
     * missing one), returns false without deleting anything.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }

            return file.delete();

        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }


}
