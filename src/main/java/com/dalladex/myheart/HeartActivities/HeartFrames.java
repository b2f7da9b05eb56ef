/*
 * Runs a photo-framing screen: a user image sits inside one square area or two half-height areas
 * under a frame image, with strips of frame and sticker thumbnails below. onCreate first confirms
 * that every required view exists and builds the binding. It then sets up ads, sizes the image
 * areas from the intent's "category", reads the starting image from temp_img.png in the directory
 * passed as "image_Uri", fills both thumbnail strips and attaches listeners that are all built
 * around this activity. Later images come back through onActivityResult from the camera (code 1),
 * the gallery (code 2) or the eraser (code 121). They are handed to a FrameCacheTask or to the
 * static imageEditor. State is shared with the listener and task classes through public fields,
 * some of them static, and through the MainActivity.cameraLaunchPending flag, which the camera,
 * gallery and ad paths set and clear.
 */
package com.dalladex.myheart.HeartActivities;

import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.myheart.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.heart.listeners.DialogDismissFrameListener;
import app.heart.listeners.FrameDismissClickListener;
import app.heart.listeners.FrameRefreshClickListener;
import app.heart.listeners.FrameRefreshDismissListener;
import app.heart.listeners.FrameCacheTask;
import app.heart.listeners.HeartFramesHideListener;
import app.heart.listeners.HeartFramesResetListener;
import app.heart.listeners.LayoutListener;
import app.heart.listeners.StickerTabClickListener;
import app.heart.listeners.FrameTabClickListener;
import app.heart.listeners.GalleryTabClickListener;
import app.heart.listeners.FrameSelectClickListener;
import app.heart.listeners.ResetFramesClickListener;
import app.heart.listeners.ColorFadeClickListener;
import app.heart.listeners.ResetTextColorClickListener;
import app.heart.listeners.FramesProcessImageClickListener;
import app.heart.listeners.ModeTouchListener;
import app.heart.listeners.FrameTagClickListener;
import app.heart.listeners.DetectTask;
import app.heart.listeners.StickerClickListener;

import stickers.EditableOverlay;
import stickers.EditableLayer;

import androidx.appcompat.app.AppCompatActivity;

import app.sticker.StickerListener;
import app.sticker.StickerState;

import binding.HeartFramesBinding;

import app.erase.ui.ScaleListener;

import app.consent.ConsentHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import t4.AdRequest;

import ads.InitCallback;
import ads.AdHolder;
import ads.ModeListener;
import ads.ActionCallback;

import h5.NativeAd;

/**
 * Acts as the shared owner object for the screen. Every listener, task and callback created here
 * receives this activity, and the public fields below are the state they read and write. That is
 * why so little of the screen's behaviour is visible from this class alone.
 */
public class HeartFrames extends AppCompatActivity implements StickerListener {

    public Bitmap cachedBitmap;
    /**
     * Static, so other classes can reach the frame overlay without holding the activity. It is
     * reassigned by findViewById on each onCreate and finds the view under the same id as
     * layoutBinding.frameImageView.
     */
    public static ImageView frameImageView;
    public static RelativeLayout framesRootLayout;
    /**
     * Request code for the eraser result. It is kept apart from 1 (camera) and 2 (gallery) so
     * onActivityResult can tell the three results apart. It is public so the code that starts the
     * eraser can pass the same value.
     */
    public static final int ERASE_REQUEST_CODE = 121;
    /**
     * Display size in pixels, filled in onCreate. screenWidth also sets the side of the square
     * frame area and the width of each image area.
     */
    public int screenWidth, screenHeight;
    public int selectedPosition;
    /**
     * Content URI of the file the camera writes into. launchCamera sets it, the camera branch of
     * onActivityResult reads it back, and it is saved and restored with the instance state because
     * the activity can be recreated while the camera app is in front.
     */
    public Uri picUri = null;
    /**
     * Created in onCreate and shown while the first image is processed. The erase result path
     * dismisses it if it is still showing.
     */
    public ProgressDialog progressDialog;
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so the DetectTask instances posted in onCreate run on the main looper and may touch views.
     */
    public final Handler handler = new Handler();

    /**
     * Both start at 0. They are public so other classes can share them.
     */
    public int pageIndex = 0;
    public int selectedIndex = 0;

    public String category;

    /**
     * Set true only in the two-area branch of onCreate. It stays false for the "single" category.
     */
    public boolean isDualFrame = false;
    public boolean isSwapped = false; // Track if images are swapped

    /**
     * Created in onCreate after setContentView, with this activity as its owner.
     */
    public StickerState adHelper;
    public static EditableLayer stickerEditor;
    /**
     * Static editors shared with other classes. imageEditor receives the bitmap returned by the
     * eraser, so it has to be set before an erase result arrives; otherwise setEditedBitmap is
     * called on null.
     */
    public static EditableOverlay imageEditor;
    /**
     * Built in onCreate over a ScaleListener in mode 1. onTouchEvent feeds it every touch the
     * activity itself receives.
     */
    public ScaleGestureDetector scaleDetector;
    public float screenDensity;
    /**
     * Holds the frame thumbnails while the first strip is built in onCreate. It is then replaced
     * by a new 31-slot array for the stickers, so after onCreate it indexes sticker thumbnails 1
     * to 30 and slot 0 stays null.
     */
    public ImageView[] thumbnailViews;
    /**
     * originalBitmap is the starting image fitted into a screen-width square in onCreate.
     * stickerBitmap is reused for each sticker thumbnail and ends up holding the last one decoded.
     */
    public Bitmap originalBitmap, stickerBitmap;

    public ArrayList<View> imageList;

    /**
     * Crop panel. It is hidden at the end of onCreate, onBackPressed hides it again, and the
     * camera and gallery failure paths hide it too.
     */
    public RelativeLayout cropLayout;
    public CropImageView cropImageView;

    /**
     * Public flags shared with the listener classes. Only their starting values are set here.
     */
    public boolean frameClick = true;
    public boolean isFirstLaunch = false;
    public boolean isAdShown = false;

    /**
     * The first frame thumbnail. onCreate gives it the starting background and keeps this
     * reference to it.
     */
    public ImageView firstFrameView;

    static {
        // Load the native image processing library
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Static so listener classes can start the camera by passing the activity. The camera starts
     * only when some app handles ACTION_IMAGE_CAPTURE and a target file could be made. Otherwise
     * the method returns without any message to the user.
     */
    public static void launchCamera(HeartFrames heartFrames) {
        // Raised before any check, so it is set even when no camera app is found or the file
        // cannot be created.
        MainActivity.cameraLaunchPending = true;
        // No extras are set until a target file exists, so an unused intent carries nothing.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(heartFrames.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // createImageFile picks a unique name in the app's external Pictures folder. An
                // IOException leaves photoFile null, and the null check below then skips the
                // launch.
                photoFile = heartFrames.createImageFile();
                System.out.println("#### photoFile " + photoFile);
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must equal the one declared for the FileProvider in the
                // manifest, or getUriForFile throws IllegalArgumentException. The URI is stored on
                // the activity so the result handler can find the file later.
                heartFrames.picUri = FileProvider.getUriForFile(heartFrames, "com.dalladex.myheart.provider", photoFile);
                // With EXTRA_OUTPUT the camera writes the full image into that file and may return
                // no intent data. This is why onActivityResult reads picUri instead of the
                // returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        heartFrames.picUri);
                // Request code 1 selects the camera branch of onActivityResult.
                heartFrames.startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Final, so code that changes these matrices must call set or reset on the same objects rather
     * than assign new ones.
     */
    public final Matrix transformMatrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();

    public int frameMode = 1;

    /**
     * Set once in onCreate, after every required view has been found. onBackPressed and other
     * methods dereference it, so they rely on onCreate having completed.
     */
    public HeartFramesBinding layoutBinding;

    // Listeners for thumbnails and frame-specific transformations
    public final FrameTagClickListener thumbClickListener = new FrameTagClickListener(this);
    /**
     * Field initialisers run before onCreate, so these listeners receive an activity whose views
     * are not yet bound. onCreate attaches them to views later. One instance per strip is shared
     * by all thumbnails, and each thumbnail's tag and id carry its index.
     */
    public final StickerClickListener stickerClickListener = new StickerClickListener(this);
    /**
     * The mode 1 and mode 2 instances go to the first and second image views. The mode 0 instance
     * for the frame root is created separately in onCreate.
     */
    public final ModeTouchListener firstTouchListener = new ModeTouchListener(this, 1);
    public final ModeTouchListener secondTouchListener = new ModeTouchListener(this, 2);

    /**
     * Assigned only when a connected network and a stored true consent are found in onCreate.
     * Otherwise it stays null.
     */
    public AdView adView;

    // Scales the bitmap to fit inside the wanted size, keeping its aspect ratio
    public final Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        // Fits the bitmap inside the wanted box by applying the smaller of the two scale factors
        // to both axes. Example: 1080x1920 into 1080x1080 gives factors 1.0 and 0.5625; the
        // smaller wins, so the result is 607x1080 (1080 x 0.5625 = 607.5, truncated by the int
        // cast).
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float targetWidth = wantedWidth;
            float targetHeight = wantedHeight;
            // When the size already matches exactly, no factor is computed and the target stays
            // the wanted size, but a scaled bitmap is still requested below.
            if (height != wantedHeight || width != wantedWidth) {
                float scale = targetWidth / width;
                float heightScale = targetHeight / height;
                // Written as not-less-than, so heightScale is taken on a tie. The two are equal
                // then, so the result is the same either way.
                if (!(scale < heightScale)) {
                    scale = heightScale;
                }
                // Both sides use the same factor, which keeps the aspect ratio. One side meets the
                // box and the other fits inside it.
                targetHeight = height * scale;
                targetWidth = width * scale;
            }
            // A source smaller than the box is scaled up as well, because the factors can exceed
            // 1. The int casts truncate, so a side can come out one pixel short of the exact
            // product.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);
        } catch (Exception e) {

        }
        // Any exception is swallowed and the input is returned as passed, for example a null
        // bitmap or a side that truncates to 0, which createScaledBitmap rejects. A null input
        // therefore comes back as null.
        return bitmap;
    }

    // Runs the default back handling, skipping the override below that toggles the crop and exit layouts
    public static void callDefaultBackPressed(HeartFrames heartFrames) {
        // Gives listener classes a static route to the default back handling, because
        // defaultBackPressed is private and the onBackPressed override below does not call super.
        heartFrames.defaultBackPressed();
    }

    private void defaultBackPressed() {
        // Calls the AppCompatActivity back handling, which finishes the activity when nothing else
        // consumes the press.
        super.onBackPressed();
    }

    /**
     * Writes the bitmap as a PNG into the app's private storage and returns the directory path,
     * not the file path. Callers must add the name temp_img_org.png themselves. Every call
     * overwrites the same file.
     */
    public static String saveBitmapToDir(HeartFrames heartFrames, Bitmap bitmap) {
        ContextWrapper cw = new ContextWrapper(heartFrames.getApplicationContext());
        // getDir creates the folder on first use in private mode. The folder name on disk carries
        // the platform's app_ prefix, so callers should use the returned path rather than building
        // one.
        File directory = cw.getDir("MyHeart", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img_org.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // The quality argument has no effect for PNG, which is lossless; 100 matters only for
            // lossy formats.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            // A failed write is only printed. The directory path is returned either way, so the
            // result does not show whether the file was written.
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }
    /**
     * Deletes a file, or a directory after all of its contents depth first, and returns whether
     * everything was removed. The first failing child stops the walk and returns false, which
     * leaves later children and the directory itself in place. A null or non-existing path returns
     * false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            // Children are deleted before their parent because File.delete removes a directory
            // only when it is empty.
            for (String s : fileOrDirectory.list()) {
                boolean success = deleteRecursive(new File(fileOrDirectory, s));
                if (!success) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if(fileOrDirectory != null && fileOrDirectory.isFile()) {
            // A plain file is removed directly, and its delete result is the method's result.
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    /**
     * Shows the cached native ad in the fl_adplaceholder3 frame when AdHolder has both a loader
     * and an ad. Otherwise the work goes to a ModeListener in mode 0. Each asset view from
     * ad_unified_layout is registered, filled from the ad, and hidden when the ad lacks that
     * asset. Any exception while binding is dropped, which leaves the placeholder as it was.
     */
    public final void loadNativeAd() {
        System.out.println("!!!!!!!!!!! ------------------------ ");

        // True only when both AdHolder.adLoader and AdHolder.nativeAd are non-null.
        if (!(AdHolder.adLoader == null || AdHolder.nativeAd == null)) {
            try {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder3);

                // Inflated with a null parent, so it is not attached yet. It is added to the
                // placeholder at the end, after every asset is bound.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);

                NativeAd ad = AdHolder.nativeAd;
                // The ad is read once into a local, so every asset below comes from the same
                // object even if AdHolder changes meanwhile.
                if (ad == null) return;

                // Registering each asset view with the NativeAdView lets the ads SDK match views
                // to assets for clicks and impressions. The ids must exist in ad_unified_layout,
                // or the later casts and visibility calls fail and the catch drops the ad.
                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());

                // A missing text asset uses INVISIBLE, which keeps its space in the layout. The
                // card keeps one shape whether or not the ad has a body, action, price, store,
                // rating or advertiser.
                if (ad.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(ad.getBody());
                }

                if (ad.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView())
                            .setText(ad.getCallToAction());
                }

                NativeAd.Image icon = ad.getIcon();
                // The icon is handled differently: a missing icon uses GONE, so its space
                // collapses.
                if (icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView())
                            .setImageDrawable(icon.getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (ad.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView())
                            .setText(ad.getPrice());
                }

                if (ad.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView())
                            .setText(ad.getStore());
                }

                // The rating arrives as a Double object; floatValue converts it for
                // RatingBar.setRating.
                if (ad.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(ad.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (ad.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView())
                            .setText(ad.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // setNativeAd is called after all assets are filled, so the SDK receives the
                // finished view.
                adView.setNativeAd(ad);
                // Clearing the placeholder first stops repeated calls from stacking ad views.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            } catch (Exception e) {
                // ignore
            }
        } else {
            // This branch runs when either the loader or the ad is still null.
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");

            // The ModeListener is created and loaded in one statement, and no reference to it is
            // kept here.
            new ModeListener(this, 0).load(this);
        }
    }

    /**
     * Makes an empty, uniquely named .jpg for the camera to write into. The name is JPEG_ plus the
     * current time in yyyyMMdd_HHmmss form plus an underscore. createTempFile then inserts random
     * digits before the suffix, so two calls within one second still get different files.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null when shared storage is unavailable.
        // File.createTempFile then falls back to the system temporary directory.
        File storageDir =
                getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Throws IOException when the file cannot be created. launchCamera catches it and skips
        // the launch.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        image.getAbsolutePath();

        return image;
    }

    /**
     * Opens the system picker for images in shared storage. The result comes back to
     * onActivityResult with request code 2. The pending flag is raised first, as in launchCamera.
     */
    public final void pickFromGallery() {
        MainActivity.cameraLaunchPending= true;
        // Launch the image picker intent
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, 2);
    }

    /**
     * Handles three request codes. Camera (1) and gallery (2) images are loaded as bitmaps by
     * Glide, capped at the screen width and the screen height less 50dp, and delivered to a
     * FrameCacheTask whose second argument is 0 for the camera and 1 for the gallery. An erase
     * result (121) replaces the image in imageEditor from a PNG file. Cancelled results and other
     * codes change nothing beyond the flag below.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first so fragments hosted by this activity still receive their results.
        super.onActivityResult(requestCode, resultCode, data);
        // Raised on every result, whatever the code or outcome, so it is set after this method
        // even when the user cancels.
        MainActivity.cameraLaunchPending= true;
        // Only RESULT_OK results are handled, so a cancelled camera leaves picUri and its empty
        // file as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String errorMessage;

                // The camera image is read from picUri, not from data, because with EXTRA_OUTPUT
                // the returned intent may be null.
                Uri selectedImageUri = picUri;
                System.out.println("#### selectedImageUri "+selectedImageUri );
                if (selectedImageUri != null) {
                    try {
                        // Size cap example: on a 1080x2340 screen at density 3.0, fifty is 150 px,
                        // so Glide gets an override of 1080x2190.
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        int screenWidth = displayMetrics.widthPixels;
                        int screenHeight = displayMetrics.heightPixels;

// Convert 50dp to pixels
                        int fifty = (int) (50 * getResources().getDisplayMetrics().density);

// Load the image with Glide as a Bitmap
                        com.bumptech.glide.Glide.with(this)
                                .asBitmap()
                                .load(selectedImageUri)
                                .apply(new RequestOptions().override(screenWidth, screenHeight - fifty))
                                .into(new FrameCacheTask(HeartFrames.this,0));
                        // Glide loads asynchronously, so returning here only means the request was
                        // queued. A failed decode is reported to the FrameCacheTask target, not to
                        // the catch below, which sees only exceptions thrown while the request is
                        // built.
                        return;
                    }
                    catch (Exception e) {
                        // A synchronous failure hides the crop panel and falls through to the
                        // shared toast.
                        cropLayout.setVisibility(View.INVISIBLE);
                        errorMessage = "Incompatible image try and catch";
                    }
                }
                else {
                    errorMessage = "No camera uri";
                }
                // Reached only on the failure paths; the success path returned above.
                Toast.makeText(this,errorMessage,Toast.LENGTH_SHORT).show();

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
        // A gallery result carries the chosen image as the intent's data URI. When that URI is
        // missing, the method returns without a message.
        Uri uri = data.getData();
        System.out.println("@@@@ uri "+uri);
        if (uri == null) {
            return;
        }

        // Uses the same sizing as the camera branch but passes 1 instead of 0 to FrameCacheTask.
        try {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;

// Convert 50dp to pixels
            int fifty = (int) (50 * getResources().getDisplayMetrics().density);

// Load the image with Glide as a Bitmap
            com.bumptech.glide.Glide.with(this)
                    .asBitmap()
                    .load(uri)
                    .apply(new RequestOptions().override(screenWidth, screenHeight-fifty))
                    .into(new FrameCacheTask(HeartFrames.this,1));
        }
        catch (Exception e) {
            cropLayout.setVisibility(View.INVISIBLE);
            Toast.makeText(this,"Incompatible image",Toast.LENGTH_SHORT).show();
        }
        return;

    } else  if (requestCode == ERASE_REQUEST_CODE && resultCode ==  Activity.RESULT_OK) {
        // The eraser returns a directory path under "erase_image". The edited image is read from
        // temp_img_eraser.png inside that directory.
        String path = data.getStringExtra("erase_image");
        try {
            File file = new File(path, "temp_img_eraser.png");
            Bitmap bitmap;
            // The file is closed once decoded.
            try (FileInputStream in = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            System.out.println("###### image "+bitmap.getWidth() + " hei "+bitmap.getHeight());
            // The decoded bitmap replaces the image held by the static imageEditor.
            imageEditor.setEditedBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }

            // The dialog is dismissed on this path whether the read succeeded or threw
            // IOException, and only when it is still showing.
            if(progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Builds the camera-or-gallery choice dialog. The heartFrames argument is used only as the
     * dialog's context; the four listeners receive this activity and the dialog. The camera icon,
     * camera label, gallery icon and gallery label each get a different listener class.
     */
    public final void showCameraGalleryDialog(HeartFrames heartFrames) {

        Dialog dialog = new Dialog(heartFrames, R.style.Theme_DialogCustom);
        // The dialog's content is dialog_cam_gal_layout, and the four views below are looked up in
        // it, not in the activity.
        dialog.setContentView(R.layout.dialog_cam_gal_layout);

        ImageView cameraImage = dialog.findViewById(R.id.camera_icon);
        ImageView gallaryImage = dialog.findViewById(R.id.gallery_icon);

        TextView cameraText = dialog.findViewById(R.id.camera_text);
        TextView gallaryText = dialog.findViewById(R.id.gallery_text);

        cameraImage.setOnClickListener(new DialogDismissFrameListener(this, dialog));
        cameraText.setOnClickListener(new FrameDismissClickListener(this, dialog));

        gallaryImage.setOnClickListener(new FrameRefreshClickListener(this, dialog));
        gallaryText.setOnClickListener(new FrameRefreshDismissListener(this, dialog));
        // Showing a dialog on a finishing activity fails with a bad window token, so it is shown
        // only while the activity is not finishing.
        if (!isFinishing())
            dialog.show();

    }

    /**
     * Confirms that each required view exists, builds the binding, then sets up ads, image areas,
     * thumbnail strips and listeners. Each lookup stores its id in n before searching. When any
     * lookup returns null, the nested ifs fall through to the end and the exception names that id.
     * The setup runs only in the innermost branch, which ends with return.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, and requesting one later
        // throws. That is why these two calls come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflated without a parent and searched directly, so a missing id is reported before
        // anything uses the views.
        View inflate = getLayoutInflater().inflate(R.layout.activity_heart_frames, null, false);
        // n always holds the id being looked up, so after a failed lookup it names the missing
        // view.
        int n = R.id.Crop_Activity;
        RelativeLayout relativeLayout = (RelativeLayout) helpers.ViewFinder.find(R.id.Crop_Activity, inflate);

        if (relativeLayout != null) {
            n = R.id.CropImageView;
            CropImageView cropImageView = (CropImageView) helpers.ViewFinder.find(R.id.CropImageView, inflate);

            if (cropImageView != null) {
                n = R.id.Header_Layout;
                LinearLayout linearLayout = (LinearLayout) helpers.ViewFinder.find(R.id.Header_Layout, inflate);

                if (linearLayout != null) {
                    n = R.id.adLayout2;
                    LinearLayout linearLayout2 = (LinearLayout) helpers.ViewFinder.find(R.id.adLayout2, inflate);

                    if (linearLayout2 != null) {
                        n = R.id.adView;
                        AdView adView = (AdView) helpers.ViewFinder.find(R.id.adView, inflate);

                        if (adView != null) {
                            n = R.id.animation_view;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) helpers.ViewFinder.find(R.id.animation_view, inflate);

                            if (lottieAnimationView != null) {
                                n = R.id.bottom_layout;
                                LinearLayout linearLayout3 = (LinearLayout) helpers.ViewFinder.find(R.id.bottom_layout, inflate);

                                if (linearLayout3 != null) {
                                    n = R.id.done;
                                    Button button = (Button) helpers.ViewFinder.find(R.id.done, inflate);

                                    if (button != null) {
                                        n = R.id.dualFrameImageViewLayout;
                                        LinearLayout linearLayout4 = (LinearLayout) helpers.ViewFinder.find(R.id.dualFrameImageViewLayout, inflate);

                                        if (linearLayout4 != null) {
                                            n = R.id.exit_layout;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) helpers.ViewFinder.find(R.id.exit_layout, inflate);

                                            if (relativeLayout2 != null) {
                                                n = R.id.first_frame;
                                                TextView textView = (TextView) helpers.ViewFinder.find(R.id.first_frame, inflate);

                                                if (textView != null) {
                                                    n = R.id.firstFrameImageView;
                                                    ImageView imageView = (ImageView) helpers.ViewFinder.find(R.id.firstFrameImageView, inflate);

                                                    if (imageView != null) {
                                                        n = R.id.fl_adplaceholder3;
                                                        FrameLayout frameLayout = (FrameLayout) helpers.ViewFinder.find(R.id.fl_adplaceholder3, inflate);

                                                        if (frameLayout != null) {
                                                            n = R.id.frame;
                                                            ImageButton imageButton = (ImageButton) helpers.ViewFinder.find(R.id.frame, inflate);

                                                            if (imageButton != null) {
                                                                n = R.id.frameImageView;
                                                                ImageView imageView2 = (ImageView) helpers.ViewFinder.find(R.id.frameImageView, inflate);

                                                                if (imageView2 != null) {
                                                                    n = R.id.frame_text;
                                                                    TextView textView2 = (TextView) helpers.ViewFinder.find(R.id.frame_text, inflate);

                                                                    if (textView2 != null) {
                                                                        n = R.id.framesRootLayout;
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) helpers.ViewFinder.find(R.id.framesRootLayout, inflate);

                                                                        if (relativeLayout3 != null) {
                                                                            n = R.id.fullscreen_ad_button;
                                                                            TextView textView3 = (TextView) helpers.ViewFinder.find(R.id.fullscreen_ad_button, inflate);

                                                                            if (textView3 != null) {
                                                                                n = R.id.fullscreenAd_layout;
                                                                                FrameLayout frameLayout2 = (FrameLayout) helpers.ViewFinder.find(R.id.fullscreenAd_layout, inflate);

                                                                                if (frameLayout2 != null) {
                                                                                    n = R.id.gallery_frame;
                                                                                    ImageButton imageButton2 = (ImageButton) helpers.ViewFinder.find(R.id.gallery_frame, inflate);

                                                                                    if (imageButton2 != null) {
                                                                                        n = R.id.gallery_frame_text;
                                                                                        TextView textView4 = (TextView) helpers.ViewFinder.find(R.id.gallery_frame_text, inflate);

                                                                                        if (textView4 != null) {
                                                                                            n = R.id.galleryImageOption;
                                                                                            LinearLayout linearLayout5 = (LinearLayout) helpers.ViewFinder.find(R.id.galleryImageOption, inflate);

                                                                                            if (linearLayout5 != null) {
                                                                                                n = R.id.horizontal_mask_images;
                                                                                                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) helpers.ViewFinder.find(R.id.horizontal_mask_images, inflate);

                                                                                                if (horizontalScrollView != null) {
                                                                                                    n = R.id.horizontal_sticker_images;
                                                                                                    HorizontalScrollView horizontalScrollView2 = (HorizontalScrollView) helpers.ViewFinder.find(R.id.horizontal_sticker_images, inflate);

                                                                                                    if (horizontalScrollView2 != null) {
                                                                                                        n = R.id.image1Layout;
                                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) helpers.ViewFinder.find(R.id.image1Layout, inflate);

                                                                                                        if (relativeLayout4 != null) {
                                                                                                            n = R.id.image2Layout;
                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) helpers.ViewFinder.find(R.id.image2Layout, inflate);

                                                                                                            if (relativeLayout5 != null) {
                                                                                                                n = R.id.info;
                                                                                                                TextView textView5 = (TextView) helpers.ViewFinder.find(R.id.info, inflate);

                                                                                                                if (textView5 != null) {
                                                                                                                    n = R.id.mask_image_layout;
                                                                                                                    LinearLayout linearLayout6 = (LinearLayout) helpers.ViewFinder.find(R.id.mask_image_layout, inflate);

                                                                                                                    if (linearLayout6 != null) {
                                                                                                                        n = R.id.no;
                                                                                                                        Button button2 = (Button) helpers.ViewFinder.find(R.id.no, inflate);

                                                                                                                        if (button2 != null) {
                                                                                                                            n = R.id.rotate;
                                                                                                                            Button button3 = (Button) helpers.ViewFinder.find(R.id.rotate, inflate);

                                                                                                                            if (button3 != null) {
                                                                                                                                n = R.id.save;
                                                                                                                                ImageButton imageButton3 = (ImageButton) helpers.ViewFinder.find(R.id.save, inflate);

                                                                                                                                if (imageButton3 != null) {
                                                                                                                                    n = R.id.saveText;
                                                                                                                                    TextView textView6 = (TextView) helpers.ViewFinder.find(R.id.saveText, inflate);

                                                                                                                                    if (textView6 != null) {
                                                                                                                                        n = R.id.second_frame;
                                                                                                                                        TextView textView7 = (TextView) helpers.ViewFinder.find(R.id.second_frame, inflate);

                                                                                                                                        if (textView7 != null) {
                                                                                                                                            n = R.id.secondFrameImageView;
                                                                                                                                            ImageView imageView3 = (ImageView) helpers.ViewFinder.find(R.id.secondFrameImageView, inflate);

                                                                                                                                            if (imageView3 != null) {
                                                                                                                                                n = R.id.sticker_image_layout;
                                                                                                                                                LinearLayout linearLayout7 = (LinearLayout) helpers.ViewFinder.find(R.id.sticker_image_layout, inflate);

                                                                                                                                                if (linearLayout7 != null) {
                                                                                                                                                    n = R.id.stickers;
                                                                                                                                                    ImageButton imageButton4 = (ImageButton) helpers.ViewFinder.find(R.id.stickers, inflate);

                                                                                                                                                    if (imageButton4 != null) {
                                                                                                                                                        n = R.id.stickers_text;
                                                                                                                                                        TextView textView8 = (TextView) helpers.ViewFinder.find(R.id.stickers_text, inflate);

                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                            n = R.id.topLayout;
                                                                                                                                                            RelativeLayout relativeLayout6 = (RelativeLayout) helpers.ViewFinder.find(R.id.topLayout, inflate);

                                                                                                                                                            if (relativeLayout6 != null) {
                                                                                                                                                                n = R.id.yes;
                                                                                                                                                                Button button4 = (Button) helpers.ViewFinder.find(R.id.yes, inflate);

                                                                                                                                                                if (button4 != null) {
                                                                                                                                                                    // The inflated root is cast to RelativeLayout.
                                                                                                                                                                    // Several views found above are only checked for
                                                                                                                                                                    // presence and are not passed to the binding:
                                                                                                                                                                    // Header_Layout, adLayout2, adView, animation_view,
                                                                                                                                                                    // bottom_layout, dualFrameImageViewLayout,
                                                                                                                                                                    // fullscreen_ad_button, info, mask_image_layout,
                                                                                                                                                                    // sticker_image_layout and topLayout.
                                                                                                                                                                    RelativeLayout rootLayout = (RelativeLayout) inflate;
                                                                                                                                                                    layoutBinding = new HeartFramesBinding(
                                                                                                                                                                            rootLayout,
                                                                                                                                                                            relativeLayout,
                                                                                                                                                                            button,
                                                                                                                                                                            relativeLayout2,
                                                                                                                                                                            textView,
                                                                                                                                                                            imageView,
                                                                                                                                                                            frameLayout,
                                                                                                                                                                            imageButton,
                                                                                                                                                                            imageView2,
                                                                                                                                                                            textView2,
                                                                                                                                                                            relativeLayout3,
                                                                                                                                                                            frameLayout2,
                                                                                                                                                                            imageButton2,
                                                                                                                                                                            textView4,
                                                                                                                                                                            linearLayout5,
                                                                                                                                                                            horizontalScrollView,
                                                                                                                                                                            horizontalScrollView2,
                                                                                                                                                                            relativeLayout4,
                                                                                                                                                                            relativeLayout5,
                                                                                                                                                                            button2,
                                                                                                                                                                            button3,
                                                                                                                                                                            imageButton3,
                                                                                                                                                                            textView6,
                                                                                                                                                                            textView7,
                                                                                                                                                                            imageView3,
                                                                                                                                                                            imageButton4,
                                                                                                                                                                            textView8,
                                                                                                                                                                            button4);
                                                                                                                                                                    // From here on, findViewById on the activity
                                                                                                                                                                    // searches this same tree, so it finds the views the
                                                                                                                                                                    // binding holds.
                                                                                                                                                                    this.setContentView(rootLayout);

                                                                                                                                                                    MainActivity.fetchEnabled = true;
                                                                                                                                                                    // The dialog and the StickerState are created only
                                                                                                                                                                    // after the content is set and before any listener
                                                                                                                                                                    // can run.
                                                                                                                                                                    progressDialog = new ProgressDialog(this);
                                                                                                                                                                    adHelper = new StickerState(this);

                                                                                                                                                                    // Ads are set up only after a network reports
                                                                                                                                                                    // CONNECTED. The loop stops at the first connected
                                                                                                                                                                    // network whether or not ads were loaded. With no
                                                                                                                                                                    // connected network nothing here runs, and the
                                                                                                                                                                    // full-screen ad layout keeps the visibility given
                                                                                                                                                                    // in the layout file.
                                                                                                                                                                    try {
                                                                                                                                                                        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
                                                                                                                                                                        if (conMgr != null) {
                                                                                                                                                                            NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
                                                                                                                                                                            if (netInfo != null) {
                                                                                                                                                                                for (NetworkInfo ni : netInfo) {
                                                                                                                                                                                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                                                                                                                                                                                        // When consent preferences exist, ads load only if
                                                                                                                                                                                        // the stored "consent" value is true; a missing key
                                                                                                                                                                                        // counts as false. When the preferences are not set
                                                                                                                                                                                        // up yet, a ConsentHelper is created instead and no
                                                                                                                                                                                        // ad is requested in this pass.
                                                                                                                                                                                        if (ConsentHelper.preferences != null) {
                                                                                                                                                                                            boolean consent = ConsentHelper.preferences.getBoolean("consent", false);
                                                                                                                                                                                            if (consent) {
                                                                                                                                                                                                this.adView = findViewById(R.id.adView);
                                                                                                                                                                                                AdRequest adRequest = new AdRequest(new y7.AdRequestBuilder(11));
                                                                                                                                                                                                this.adView.loadAd(adRequest);
                                                                                                                                                                                                // The banner request is sent before the native ad is
                                                                                                                                                                                                // placed. Both happen only on this consent path.
                                                                                                                                                                                                loadNativeAd();
                                                                                                                                                                                                // A preloaded full-screen ad in
                                                                                                                                                                                                // ModeListener.fullscreenAd decides the branch. If
                                                                                                                                                                                                // one is present, its covering layout is shown,
                                                                                                                                                                                                // DetectTask mode 0 is posted to run 1.5 seconds
                                                                                                                                                                                                // later, and ActionCallback mode 2 receives its
                                                                                                                                                                                                // screen events. If none is present, the layout is
                                                                                                                                                                                                // hidden and a ModeListener in mode 1 is created.
                                                                                                                                                                                                if (ModeListener.fullscreenAd != null) {
                                                                                                                                                                                                    // The shared pending flag is raised while a
                                                                                                                                                                                                    // full-screen ad may show, and cleared in the other
                                                                                                                                                                                                    // branch when none is ready.
                                                                                                                                                                                                    MainActivity.cameraLaunchPending = true;
                                                                                                                                                                                                    layoutBinding.fullscreenAdLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                                    handler.postDelayed(new DetectTask(this, 0), 1500);

                                                                                                                                                                                                    // The callback is set after the delayed task is
                                                                                                                                                                                                    // posted, but both happen in the same main-thread
                                                                                                                                                                                                    // pass, so the callback is in place before the task
                                                                                                                                                                                                    // runs.
                                                                                                                                                                                                    ModeListener.fullscreenAd.setFullScreenContentCallback(new ActionCallback(2, this));
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    layoutBinding.fullscreenAdLayout.setVisibility(View.GONE);
                                                                                                                                                                                                    new ModeListener(this, 1);
                                                                                                                                                                                                    MainActivity.cameraLaunchPending = false;

                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            new ConsentHelper(this);
                                                                                                                                                                                        }
                                                                                                                                                                                        break;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    } catch (Exception e) {
                                                                                                                                                                        // Any exception in the network or ad setup hides the
                                                                                                                                                                        // full-screen ad layout and clears the pending flag.
                                                                                                                                                                        // Setup then continues below as usual.
                                                                                                                                                                        layoutBinding.fullscreenAdLayout.setVisibility(View.GONE);
                                                                                                                                                                        MainActivity.cameraLaunchPending = false;
                                                                                                                                                                    }

                                                                                                                                                                    // The exit confirmation starts hidden, and
                                                                                                                                                                    // onBackPressed shows it. Its no and yes buttons get
                                                                                                                                                                    // a HeartFramesHideListener and a
                                                                                                                                                                    // HeartFramesResetListener.
                                                                                                                                                                    layoutBinding.exitLayout.setVisibility(View.INVISIBLE);
                                                                                                                                                                    layoutBinding.no.setOnClickListener(new HeartFramesHideListener(this));
                                                                                                                                                                    layoutBinding.yes.setOnClickListener(new HeartFramesResetListener(this));

                                                                                                                                                                    // screenWidth sets the frame square and the image
                                                                                                                                                                    // areas below. screenDensity converts the dp sizes
                                                                                                                                                                    // of the thumbnail cards into pixels.
                                                                                                                                                                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                                                                                                                                                    screenWidth = displayMetrics.widthPixels;
                                                                                                                                                                    screenHeight = displayMetrics.heightPixels;
                                                                                                                                                                    screenDensity = getResources().getDisplayMetrics().density;

                                                                                                                                                                    // MobileAds.initialize runs whether or not a network
                                                                                                                                                                    // or consent was found. InitCallback in mode 3
                                                                                                                                                                    // receives this activity.
                                                                                                                                                                    MobileAds.initialize(this, new InitCallback(3, this));

                                                                                                                                                                    // The static view fields are reassigned on every
                                                                                                                                                                    // creation of the activity.
                                                                                                                                                                    frameImageView = findViewById(R.id.frameImageView);
                                                                                                                                                                    framesRootLayout = findViewById(R.id.framesRootLayout);
                                                                                                                                                                    // Created empty here. Other classes can reach it
                                                                                                                                                                    // through the public field.
                                                                                                                                                                    imageList = new ArrayList<View>();

                                                                                                                                                                    // The frame area is forced to a square of the screen
                                                                                                                                                                    // width, for example 1080x1080 px on a 1080 px wide
                                                                                                                                                                    // screen. requestLayout applies the new size on the
                                                                                                                                                                    // next layout pass.
                                                                                                                                                                    layoutBinding.framesRootLayout.getLayoutParams().width = screenWidth;
                                                                                                                                                                    layoutBinding.framesRootLayout.getLayoutParams().height = screenWidth;
                                                                                                                                                                    layoutBinding.framesRootLayout.requestLayout();

                                                                                                                                                                    // The scale detector uses ScaleListener in mode 1,
                                                                                                                                                                    // unrelated to the touch listener modes below.
                                                                                                                                                                    ScaleListener listener = new ScaleListener(this, 1);
                                                                                                                                                                    scaleDetector = new ScaleGestureDetector(this, listener);

                                                                                                                                                                    // The "image_Uri" extra is used as a directory path,
                                                                                                                                                                    // not a URI; the file name temp_img.png is added
                                                                                                                                                                    // inside the try below.
                                                                                                                                                                    String path = getIntent().getStringExtra("image_Uri");
                                                                                                                                                                    Uri.parse(path);


                                                                                                                                                                    try {
                                                                                                                                                                        File file = new File(path, "temp_img.png");

                                                                                                                                                                        // The source is fitted into a square the width of
                                                                                                                                                                        // the screen. If the file is missing, only a stack
                                                                                                                                                                        // trace is printed and originalBitmap stays unset.
                                                                                                                                                                        // The file is closed once decoded.
                                                                                                                                                                        try (FileInputStream in = new FileInputStream(file)) {
                                                                                                                                                                            originalBitmap = BitmapFactory.decodeStream(in);
                                                                                                                                                                        }
                                                                                                                                                                        // Both bounds are the screen width, so the image
                                                                                                                                                                        // fits a square. A 1200x1600 source on a 1080 px
                                                                                                                                                                        // screen gets factors 0.9 and 0.675, takes 0.675 and
                                                                                                                                                                        // becomes 810x1080.
                                                                                                                                                                        originalBitmap = scaleBitmap(originalBitmap, screenWidth, screenWidth);
                                                                                                                                                                        originalBitmap.copy(originalBitmap.getConfig(), true);
                                                                                                                                                                        System.out.println("@@@@@@@@@@@@@@@@@ wi 11 " + originalBitmap.getWidth() + " hei " + originalBitmap.getHeight());


                                                                                                                                                                    } catch (IOException e) {
                                                                                                                                                                        e.printStackTrace();
                                                                                                                                                                    }


                                                                                                                                                                    // The "category" extra picks the layout: exactly
                                                                                                                                                                    // "single" gives one square image area, and any
                                                                                                                                                                    // other value gives two half-height areas with the
                                                                                                                                                                    // frame_1 overlay.
                                                                                                                                                                    category = getIntent().getStringExtra("category");

                                                                                                                                                                    if (category.equals("single")) {
                                                                                                                                                                        layoutBinding.frameImageView.setImageResource(R.drawable.single_1);
                                                                                                                                                                        layoutBinding.image1Layout.setVisibility(View.VISIBLE);
                                                                                                                                                                        layoutBinding.image2Layout.setVisibility(View.GONE);


                                                                                                                                                                        // In the single case the image view and its
                                                                                                                                                                        // container both get screenWidth x screenWidth,
                                                                                                                                                                        // matching the frame area exactly.
                                                                                                                                                                        layoutBinding.firstFrameImageView.getLayoutParams().width = screenWidth;
                                                                                                                                                                        layoutBinding.firstFrameImageView.getLayoutParams().height = screenWidth;
                                                                                                                                                                        layoutBinding.firstFrameImageView.requestLayout();

                                                                                                                                                                        layoutBinding.image1Layout.getLayoutParams().width = screenWidth; // Width in px
                                                                                                                                                                        layoutBinding.image1Layout.getLayoutParams().height = screenWidth; // Height in px
                                                                                                                                                                        layoutBinding.image1Layout.requestLayout();

                                                                                                                                                                        // LayoutListener mode 0 is attached after the sizes
                                                                                                                                                                        // are set, so it runs on a layout pass that already
                                                                                                                                                                        // uses the new size.
                                                                                                                                                                        layoutBinding.firstFrameImageView.getViewTreeObserver().addOnGlobalLayoutListener(
                                                                                                                                                                                new LayoutListener(this, 0)
                                                                                                                                                                        );
                                                                                                                                                                    } else {
                                                                                                                                                                        // Two areas are shown, and the flags below tell
                                                                                                                                                                        // other classes that this is the dual layout in its
                                                                                                                                                                        // normal order.
                                                                                                                                                                        layoutBinding.frameImageView.setImageResource(R.drawable.frame_1);
                                                                                                                                                                        layoutBinding.image1Layout.setVisibility(View.VISIBLE);
                                                                                                                                                                        layoutBinding.image2Layout.setVisibility(View.VISIBLE);

                                                                                                                                                                        isDualFrame = true; // Track that we have dual frames
                                                                                                                                                                        isSwapped = false;  // Track if images are swapped (false = normal, true = swapped)

                                                                                                                                                                        // Each area is screenWidth wide and half as tall,
                                                                                                                                                                        // for example 1080x540 on a 1080 px screen. Integer
                                                                                                                                                                        // division drops the odd pixel when the width is
                                                                                                                                                                        // odd.
                                                                                                                                                                        layoutBinding.firstFrameImageView.getLayoutParams().width = screenWidth;
                                                                                                                                                                        layoutBinding.firstFrameImageView.getLayoutParams().height = screenWidth / 2; // Half the screen width
                                                                                                                                                                        layoutBinding.firstFrameImageView.requestLayout();

                                                                                                                                                                        layoutBinding.image1Layout.getLayoutParams().width = screenWidth;
                                                                                                                                                                        layoutBinding.image1Layout.getLayoutParams().height = screenWidth / 2; // Half the screen width
                                                                                                                                                                        layoutBinding.image1Layout.requestLayout();
                                                                                                                                                                        // Each image view gets its own LayoutListener: mode
                                                                                                                                                                        // 1 for the first area and mode 2 for the second.
                                                                                                                                                                        layoutBinding.firstFrameImageView.getViewTreeObserver().addOnGlobalLayoutListener(
                                                                                                                                                                                new LayoutListener(this, 1)
                                                                                                                                                                        );


                                                                                                                                                                        layoutBinding.secondFrameImageView.getLayoutParams().width = screenWidth;
                                                                                                                                                                        layoutBinding.secondFrameImageView.getLayoutParams().height = screenWidth / 2; // Half the screen width
                                                                                                                                                                        layoutBinding.secondFrameImageView.requestLayout();

                                                                                                                                                                        layoutBinding.image2Layout.getLayoutParams().width = screenWidth; // Width in px
                                                                                                                                                                        layoutBinding.image2Layout.getLayoutParams().height = screenWidth / 2; // Height in px
                                                                                                                                                                        layoutBinding.image2Layout.requestLayout();
                                                                                                                                                                        layoutBinding.secondFrameImageView.getViewTreeObserver().addOnGlobalLayoutListener(
                                                                                                                                                                                new LayoutListener(this, 2)
                                                                                                                                                                        );

                                                                                                                                                                    }

                                                                                                                                                                    // Earlier strip content is removed before the new
                                                                                                                                                                    // row is added, because a HorizontalScrollView
                                                                                                                                                                    // accepts only one direct child and throws on a
                                                                                                                                                                    // second.
                                                                                                                                                                    layoutBinding.horizontalMaskImages.removeAllViews();
                                                                                                                                                                    // The row is built with the application context, so
                                                                                                                                                                    // these views do not use the activity's theme.
                                                                                                                                                                    LinearLayout mFilterListLayout = new LinearLayout(getApplicationContext());
                                                                                                                                                                    mFilterListLayout.setOrientation(LinearLayout.HORIZONTAL);

                                                                                                                                                                    LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(
                                                                                                                                                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                                                                                                                                                    mFilterListLayout.setBackgroundColor(Color.WHITE);
                                                                                                                                                                    mFilterListLayout.setLayoutParams(listParams);
                                                                                                                                                                    // There are 18 frame thumbnails. The array has 21
                                                                                                                                                                    // slots, and the loop fills indices 1 to 18 so each
                                                                                                                                                                    // slot matches that thumbnail's tag and id.
                                                                                                                                                                    int no_of_frames = 18;
                                                                                                                                                                    thumbnailViews = new ImageView[no_of_frames + 3];
                                                                                                                                                                    for (int i = 1; i <= no_of_frames; i++) {


                                                                                                                                                                        CardView framesSvaeyout = new CardView(getApplicationContext(), null);
                                                                                                                                                                        framesSvaeyout.setCardElevation(5);
                                                                                                                                                                        framesSvaeyout.setRadius(7);
                                                                                                                                                                        framesSvaeyout.setBackgroundColor(getResources().getColor(R.color.bg_color));
                                                                                                                                                                        // Each card is 70 dp square with a 2 dp margin on
                                                                                                                                                                        // every side, for example 210 px and 6 px at density
                                                                                                                                                                        // 3.0.
                                                                                                                                                                        int width = (int) (screenDensity * 70);
                                                                                                                                                                        int height = (int) (screenDensity * 70);
                                                                                                                                                                        int margin = (int) (screenDensity * 2);
                                                                                                                                                                        LinearLayout.LayoutParams framelayoutParams = new LinearLayout.LayoutParams(width, height);
                                                                                                                                                                        framelayoutParams.setMargins(margin, margin, margin, margin);
                                                                                                                                                                        framesSvaeyout.setLayoutParams(framelayoutParams);


                                                                                                                                                                        // thumbnail image layout
                                                                                                                                                                        LinearLayout thumbnailLayout = new LinearLayout(this.getApplicationContext());
                                                                                                                                                                        LinearLayout.LayoutParams thumbnailLayoutParams = new LinearLayout.LayoutParams(
                                                                                                                                                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                                                                                                                LinearLayout.LayoutParams.MATCH_PARENT);
                                                                                                                                                                        thumbnailLayout.setBackgroundColor(Color.TRANSPARENT);
                                                                                                                                                                        thumbnailLayout.setOrientation(LinearLayout.VERTICAL);
                                                                                                                                                                        thumbnailLayout.setLayoutParams(thumbnailLayoutParams);

                                                                                                                                                                        // Get drawable resources
                                                                                                                                                                        Resources resources = getResources();
                                                                                                                                                                        String thumbnailName;

                                                                                                                                                                        // Drawables are looked up by name: single1 to
                                                                                                                                                                        // single18 for the "single" category, frame1 to
                                                                                                                                                                        // frame18 otherwise. These names differ in form from
                                                                                                                                                                        // single_1 and frame_1, which are set on the main
                                                                                                                                                                        // frame view above.
                                                                                                                                                                        if (category.equals("single")) {
                                                                                                                                                                            thumbnailName = "single" + i;
                                                                                                                                                                        } else {
                                                                                                                                                                            thumbnailName = "frame" + i;
                                                                                                                                                                        }

                                                                                                                                                                        // getIdentifier returns 0 when no drawable of that
                                                                                                                                                                        // name exists in this package.
                                                                                                                                                                        final int resourceId = resources.getIdentifier(thumbnailName, "drawable", getPackageName());

                                                                                                                                                                        // Create thumnails view
                                                                                                                                                                        thumbnailViews[i] = new ImageView(getApplicationContext());

                                                                                                                                                                        // Size the thumbnail
                                                                                                                                                                        thumbnailViews[i].setLayoutParams(new LinearLayout.LayoutParams(
                                                                                                                                                                                (int) (screenDensity * 70),
                                                                                                                                                                                (int) (screenDensity * 70)));
                                                                                                                                                                        thumbnailViews[i].setImageResource(resourceId);
                                                                                                                                                                        // Padding is given in raw pixels, not dp, so it
                                                                                                                                                                        // looks thinner on denser screens.
                                                                                                                                                                        thumbnailViews[i].setPadding(4, 4, 4, 4);
                                                                                                                                                                        thumbnailViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                                                                                                                                        // Tag and id both carry the 1-based index i. The
                                                                                                                                                                        // shared thumbClickListener receives the clicked
                                                                                                                                                                        // view, from which it can read that index.
                                                                                                                                                                        thumbnailViews[i].setTag(i);  // Index as tag
                                                                                                                                                                        thumbnailViews[i].setId(i);   // Sequential ID
                                                                                                                                                                        thumbnailViews[i].setOnClickListener(thumbClickListener);

                                                                                                                                                                        // Only the first thumbnail gets this background at
                                                                                                                                                                        // start, and firstFrameView keeps a reference to it.
                                                                                                                                                                        if (i == 1) {
                                                                                                                                                                            firstFrameView = thumbnailViews[i];
                                                                                                                                                                            firstFrameView.setBackgroundResource(R.drawable.privacy_policy);
                                                                                                                                                                        }

                                                                                                                                                                        thumbnailLayout.addView(thumbnailViews[i]);
                                                                                                                                                                        framesSvaeyout.addView(thumbnailLayout);

                                                                                                                                                                        // Nesting is card, vertical layout, image, so each
                                                                                                                                                                        // card holds exactly one thumbnail.
                                                                                                                                                                        mFilterListLayout.addView(framesSvaeyout);

                                                                                                                                                                    }

                                                                                                                                                                    layoutBinding.horizontalMaskImages.addView(mFilterListLayout);


                                                                                                                                                                    // The sticker strip is built the same way, on a
                                                                                                                                                                    // transparent row instead of a white one and with
                                                                                                                                                                    // the darker card color.
                                                                                                                                                                    layoutBinding.horizontalStickerImages.removeAllViews();
                                                                                                                                                                    mFilterListLayout = new LinearLayout(getApplicationContext());
                                                                                                                                                                    mFilterListLayout.setOrientation(LinearLayout.HORIZONTAL);

                                                                                                                                                                    listParams = new LinearLayout.LayoutParams(
                                                                                                                                                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                                                                                                                                                    mFilterListLayout.setBackgroundColor(Color.TRANSPARENT);
                                                                                                                                                                    mFilterListLayout.setLayoutParams(listParams);

                                                                                                                                                                    // 31 slots and a loop from 1 to 30 give 30 stickers,
                                                                                                                                                                    // sticker_1 to sticker_30, with slot 0 unused. This
                                                                                                                                                                    // new array replaces the frame thumbnail array in
                                                                                                                                                                    // the field.
                                                                                                                                                                    no_of_frames = 31;
                                                                                                                                                                    thumbnailViews = new ImageView[no_of_frames];
                                                                                                                                                                    for (int i = 1; i < no_of_frames; i++) {

                                                                                                                                                                        CardView framesSvaeyout = new CardView(getApplicationContext(), null);
                                                                                                                                                                        framesSvaeyout.setCardElevation(5);
                                                                                                                                                                        framesSvaeyout.setRadius(7);
                                                                                                                                                                        framesSvaeyout.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
                                                                                                                                                                        int width = (int) (screenDensity * 70);
                                                                                                                                                                        int height = (int) (screenDensity * 70);
                                                                                                                                                                        int margin = (int) (screenDensity * 2);
                                                                                                                                                                        LinearLayout.LayoutParams framelayoutParams = new LinearLayout.LayoutParams(width, height);
                                                                                                                                                                        framelayoutParams.setMargins(margin, margin, margin, margin);
                                                                                                                                                                        framesSvaeyout.setLayoutParams(framelayoutParams);

                                                                                                                                                                        // thumbnail image layout
                                                                                                                                                                        LinearLayout thumbnailLayout = new LinearLayout(getApplicationContext());
                                                                                                                                                                        LinearLayout.LayoutParams thumbnailLayoutParams = new LinearLayout.LayoutParams(
                                                                                                                                                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                                                                                                                LinearLayout.LayoutParams.MATCH_PARENT);
                                                                                                                                                                        thumbnailLayout.setBackgroundColor(Color.TRANSPARENT);
                                                                                                                                                                        thumbnailLayout.setOrientation(LinearLayout.VERTICAL);
                                                                                                                                                                        thumbnailLayout.setLayoutParams(thumbnailLayoutParams);

                                                                                                                                                                        // Get drawable resources
                                                                                                                                                                        String thumbnailName = "sticker_" + i;

                                                                                                                                                                        final int resourceId = getResources().getIdentifier(thumbnailName, "drawable", getPackageName());
                                                                                                                                                                        // Decode the sticker drawable
                                                                                                                                                                        stickerBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
                                                                                                                                                                        int stickerSize = 200;
                                                                                                                                                                        // Each sticker is decoded at full size and then
                                                                                                                                                                        // fitted into 200x200 px: a 512x512 source becomes
                                                                                                                                                                        // 200x200, and a 400x200 source takes factor 0.5 and
                                                                                                                                                                        // becomes 200x100.
                                                                                                                                                                        stickerBitmap = scaleBitmap(stickerBitmap, stickerSize, stickerSize);

                                                                                                                                                                        // Create thumnails view
                                                                                                                                                                        thumbnailViews[i] = new ImageView(getApplicationContext());

                                                                                                                                                                        // Size the thumbnail
                                                                                                                                                                        thumbnailViews[i].setLayoutParams(new LinearLayout.LayoutParams(
                                                                                                                                                                                (int) (screenDensity * 70),
                                                                                                                                                                                (int) (screenDensity * 70)));
                                                                                                                                                                        // The view shows the scaled bitmap rather than the
                                                                                                                                                                        // resource. Unlike the frame strip, no padding is
                                                                                                                                                                        // set here.
                                                                                                                                                                        thumbnailViews[i].setImageBitmap(stickerBitmap);

                                                                                                                                                                        thumbnailViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                                                                                                                                        thumbnailViews[i].setTag(i);  // Index as tag
                                                                                                                                                                        thumbnailViews[i].setId(i);   // Sequential ID
                                                                                                                                                                        // Clicks go to the shared stickerClickListener, with
                                                                                                                                                                        // the index in the tag and id.
                                                                                                                                                                        thumbnailViews[i].setOnClickListener(stickerClickListener);
                                                                                                                                                                        thumbnailLayout.addView(thumbnailViews[i]);
                                                                                                                                                                        framesSvaeyout.addView(thumbnailLayout);

                                                                                                                                                                        mFilterListLayout.addView(framesSvaeyout);

                                                                                                                                                                    }

                                                                                                                                                                    layoutBinding.horizontalStickerImages.addView(mFilterListLayout);

                                                                                                                                                                    // The dialog is shown here, and DetectTask mode 1 is
                                                                                                                                                                    // posted to run one second later on the main looper.
                                                                                                                                                                    progressDialog.setTitle("Alert");
                                                                                                                                                                    progressDialog.setMessage("Please wait image is processing");
                                                                                                                                                                    progressDialog.show();
                                                                                                                                                                    handler.postDelayed(new DetectTask(this, 1), 1000);
                                                                                                                                                                    Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.filter_names_string_array));
                                                                                                                                                                    // The frame tab is the starting tab. Its strip is
                                                                                                                                                                    // visible, while the gallery option and sticker
                                                                                                                                                                    // strip use INVISIBLE and so keep their space. The
                                                                                                                                                                    // frame tab's icon and label are tinted with
                                                                                                                                                                    // selected_color.
                                                                                                                                                                    layoutBinding.horizontalMaskImages.setVisibility(View.VISIBLE);
                                                                                                                                                                    layoutBinding.galleryImageOption.setVisibility(View.INVISIBLE);
                                                                                                                                                                    layoutBinding.horizontalStickerImages.setVisibility(View.INVISIBLE);

                                                                                                                                                                    layoutBinding.frame.setColorFilter(getResources().getColor(R.color.selected_color));
                                                                                                                                                                    layoutBinding.frameText.setTextColor(getResources().getColor(R.color.selected_color));
                                                                                                                                                                    // The tab buttons get StickerTabClickListener,
                                                                                                                                                                    // FrameTabClickListener and GalleryTabClickListener.
                                                                                                                                                                    // The first_frame and second_frame labels get
                                                                                                                                                                    // FrameSelectClickListener and
                                                                                                                                                                    // ResetFramesClickListener.
                                                                                                                                                                    layoutBinding.stickers.setOnClickListener(new StickerTabClickListener(this));
                                                                                                                                                                    layoutBinding.frame.setOnClickListener(new FrameTabClickListener(this));
                                                                                                                                                                    layoutBinding.galleryFrame.setOnClickListener(new GalleryTabClickListener(this));
                                                                                                                                                                    layoutBinding.firstFrame.setOnClickListener(new FrameSelectClickListener(this));
                                                                                                                                                                    layoutBinding.secondFrame.setOnClickListener(new ResetFramesClickListener(this));


                                                                                                                                                                    // The crop panel starts hidden. cropLayout and
                                                                                                                                                                    // layoutBinding.cropActivity are found under the
                                                                                                                                                                    // same id.
                                                                                                                                                                    cropLayout = findViewById(R.id.Crop_Activity);
                                                                                                                                                                    cropLayout.setVisibility(View.INVISIBLE);
                                                                                                                                                                    this.cropImageView = findViewById(R.id.CropImageView);

                                                                                                                                                                    // Crop Activity clicklisteners
                                                                                                                                                                    findViewById(R.id.rotate)
                                                                                                                                                                            .setOnClickListener(new ColorFadeClickListener(this));
                                                                                                                                                                    // In the crop panel, rotate, done and save get
                                                                                                                                                                    // ColorFadeClickListener,
                                                                                                                                                                    // ResetTextColorClickListener and
                                                                                                                                                                    // FramesProcessImageClickListener, in that order.
                                                                                                                                                                    findViewById(R.id.done)
                                                                                                                                                                            .setOnClickListener(new ResetTextColorClickListener(this));
                                                                                                                                                                    findViewById(R.id.save)
                                                                                                                                                                            .setOnClickListener(new FramesProcessImageClickListener(this));

                                                                                                                                                                    // Touches on the frame root go to a new
                                                                                                                                                                    // ModeTouchListener in mode 0. The two image views
                                                                                                                                                                    // use the mode 1 and mode 2 field instances.
                                                                                                                                                                    layoutBinding.framesRootLayout.setOnTouchListener(new ModeTouchListener(this, 0));
                                                                                                                                                                    layoutBinding.firstFrameImageView.setOnTouchListener(firstTouchListener);
                                                                                                                                                                    layoutBinding.secondFrameImageView.setOnTouchListener(secondTouchListener);

                                                                                                                                                                    // This return is the only exit from the success
                                                                                                                                                                    // path; without it, the method would reach the
                                                                                                                                                                    // missing-view exception below.
                                                                                                                                                                    return;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // n holds the id of the first lookup that returned null. getResourceName turns it into a
        // readable package:type/name string for the message.
        String missingId = inflate.getResources().getResourceName(n);
        // Thrown from onCreate, so the activity cannot start when its layout lacks any required
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Deletes the app's cache directory and runs finalization and garbage collection before and
     * after. getCacheDir belongs to the whole app, so anything else cached there is removed too,
     * and the directory itself goes once every child deletes.
     */
    @Override
    public final void onDestroy() {
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        try {
            // Any failure is ignored so that super.onDestroy below still runs.
            deleteRecursive(getCacheDir());
        } catch (Exception exception) {

        }
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        // super.onDestroy comes last, after the cleanup above.
        super.onDestroy();
    }

    /**
     * Back does not close the activity from here. It hides the crop panel if that is visible;
     * otherwise it shows the exit confirmation if that is INVISIBLE; otherwise it does nothing.
     * The default handling is reached through callDefaultBackPressed.
     */
    @Override
    public final void onBackPressed() {
        // The crop panel is checked first, so one press closes it before the exit confirmation can
        // appear.
        if (layoutBinding.cropActivity.getVisibility() == View.VISIBLE) {
            layoutBinding.cropActivity.setVisibility(View.INVISIBLE);
        } else if (layoutBinding.exitLayout.getVisibility() == View.INVISIBLE) {
            layoutBinding.exitLayout.setVisibility(View.VISIBLE);
        } else {
            // Reached when the exit confirmation is already visible or GONE, and the press is
            // ignored.
            return;
        }

    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target URI, so a camera result that arrives after recreation still
        // finds its file. The key matches the one written in onSaveInstanceState.
        picUri = savedInstanceState.getParcelable("picUri");
    }

    // invoked when the activity may be temporarily destroyed, save the instance state here
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the "picUri" key that onRestoreInstanceState reads. The value is null until
        // launchCamera has created a file.
        outState.putParcelable("picUri", picUri);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // This receives only touches that no child view consumed. scaleDetector is created in
        // onCreate, so it is set before any touch arrives.
        scaleDetector.onTouchEvent(event);
        // The event is reported as handled whether or not the detector used it.
        return true;
    }
}
