/*
 * Loads two PNG images from a directory named in the launching intent, scales them to fit the
 * screen, and hands them to an EraseView drawing surface where the user edits the image with
 * brush, offset, smoothness and threshold controls. onCreate inflates the layout, confirms that
 * every required view exists (throwing with the missing view's resource name otherwise), shows a
 * cached native ad or starts a ModeListener, configures the EraseView's paints, sizes and mode
 * flags, and attaches click and SeekBar listeners from app.erase.ui, each constructed with this
 * activity. The back key only reveals an exit panel, and performBackPressed gives outside code the
 * way to run the default back handling. onDestroy recycles the bitmaps, clears the stroke history,
 * deletes the app cache directory, and ends with the platform's own teardown.
 */
package com.dalladex.myheart.EraserPerson;

import com.dalladex.myheart.R;

import wrappers.NativeAdOptionsWrapper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.ScaleGestureDetector;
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.rs;

import androidx.appcompat.app.AppCompatActivity;

import nativead.NativeAd;

import databinding.ActivityEraseImageBinding;

import base.NativeAdHandler;

import options.AdOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import loader.AdLoader;
import loader.AdLoaderBuilder;
import loader.AdRequestWrapper;

import ads.AdHolder;
import ads.ModeListener;

import helpers.AdListenerCallback;
import helpers.ViewFinder;

import app.erase.ui.DismissBannerClick;
import app.erase.ui.EraseFlagCallback;
import app.erase.ui.EraseView;
import app.erase.ui.HideEraseClick;
import app.erase.ui.ModeOneClick;
import app.erase.ui.ModeThreeClick;
import app.erase.ui.ModeTwoClick;
import app.erase.ui.ModeZeroClick;
import app.erase.ui.ProcessClick;
import app.erase.ui.RedoClick;
import app.erase.ui.RefreshTask;
import app.erase.ui.ResetClickListener;
import app.erase.ui.ScaleListener;
import app.erase.ui.SeekListener;
import app.erase.ui.ToggleEraseClick;
import app.erase.ui.TransparencyToggleClick;
import app.erase.ui.UndoClick;

/**
 * Nearly all state is held in public fields, and every listener created in onCreate receives this
 * activity, so those objects can reach the views, bitmaps and eraserView directly. The fields are
 * filled in onCreate only when all layout views are found and both images decode; if onCreate
 * finishes early, the view fields stay null and eraserView is never assigned.
 */
public class EraseImage extends AppCompatActivity {
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it, which for an
     * activity is the main thread, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler();
    public ProgressDialog progressDialog;
    public boolean isPaused = false;
    public Animation bottomUpAnimation;
    /**
     * Set only near the end of onCreate, after both bitmaps have decoded and been scaled; it stays
     * null when the activity finishes early, which is why onDestroy checks it before touching its
     * lists and bitmaps.
     */
    public EraseView eraserView;
    public ImageButton undoButton, redoButton, doneButton, eraserButton, repairButton, zoomButton;
    public ImageButton bgColorButton;
    public LinearLayout brushOffsetLayout;
    public RelativeLayout thresholdLayout, smoothnessLayout;
    public ImageButton autoEraserButton;
    /**
     * Decoded from temp_img_eraser.png, then replaced by its scaled copy; the same object is
     * passed to eraserView as both overlayBitmap and sourceBitmap. onDestroy recycles it and sets
     * it to null.
     */
    public Bitmap eraserBitmap;
    /**
     * Decoded from temp_img_org.png and scaled to the same bounds as eraserBitmap; it becomes
     * eraserView.patternBitmap, the picture drawn through patternPaint.
     */
    public Bitmap originalBitmap;
    /**
     * canvasContainer points at the view with id rootLayout during onCreate and receives the
     * EraseView; onDestroy re-points it to the view with id rootRelative12 before clearing its
     * children.
     */
    public RelativeLayout mainLayout, canvasContainer;
    /**
     * Built from the inflated root, the ad button and the two ad placeholder frames, only after
     * every lookup in onCreate has succeeded.
     */
    public ActivityEraseImageBinding viewBinding;
    public Button noButton, yesButton;
    public ImageButton closeAdButton, adButton;
    /**
     * exitLayout is the confirmation panel shown on back press; zoomLayout and undoLayout hold the
     * parent layout of whichever button is currently highlighted in each group, as tracked by
     * setZoomHighlight and setUndoHighlight.
     */
    public RelativeLayout exitLayout, zoomLayout, undoLayout, adLayout;
    /**
     * Starts true and is set to false at the very start of onDestroy, so code holding this
     * activity can tell whether teardown has begun.
     */
    public boolean isActive = true;
    public boolean isAdShown;
    /**
     * Ranges set in onCreate: brush 0 to 100 starting at 30, offset 0 to 200 starting at 100,
     * smoothness 0 to 40 starting at 15.
     */
    public SeekBar brushSeekBar;
    public SeekBar offsetSeekBar;
    public SeekBar smoothnessSeekBar;

    // Lets the listener classes run the default back handling.
    public static void performBackPressed(EraseImage activity) {
        // Static so any code holding the activity can reach the private superOnBackPressed; it
        // goes past the onBackPressed override, which only reveals the exit panel and never leaves
        // the screen.
        activity.superOnBackPressed();
    }

    /**
     * Depth-first delete: each child is removed before its parent directory, because File.delete
     * fails on a directory that still has entries. Example: for dir containing a.txt and
     * sub/b.txt, it deletes a.txt, recurses into sub to delete b.txt and then sub, and finally
     * deletes dir. It returns true only when every entry and the directory itself were removed.
     */
    public static boolean deleteRecursive(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // The first child that fails to delete stops the loop and returns false at once, so
            // later children and the directory itself are left in place; the order of children is
            // whatever File.list returns, which is not sorted.
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursive(new File(dir, children[i]))) {
                    return false;
                }
            }
            // The directory is empty at this point, so its own delete can succeed; its result
            // becomes the method's result.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            // A plain file is deleted directly and the boolean from File.delete is returned
            // unchanged.
            return dir.delete();
        }
        // Reached for null and for a path that is neither a directory nor a file, such as one that
        // does not exist, so a missing path counts as a failure rather than as already deleted.
        return false;
    }

    /**
     * Builds the whole screen in one pass: window flags, layout inflation, a nested existence
     * check of every view in the layout, ad display, bitmap loading and scaling, EraseView setup,
     * and listener wiring. The only normal exits are the early finish when an image cannot be read
     * and the return after setup; every other path ends in the NullPointerException at the bottom.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // requestWindowFeature has to run before setContentView further down, or the platform
        // throws.
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that one window flag changes
        // and the status bar is hidden while this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView; the root must be a RelativeLayout because it is cast to one further
        // down.
        View viewBinding2 = getLayoutInflater().inflate(R.layout.activity_erase_image, null, false);
        // Every view of the layout must be present; otherwise the missing ID is reported below.
        int missingViewId = R.id.ad;
        // ViewFinder.find searches the inflated tree by ID; a null result for any of the IDs
        // checked below stops setup before the content view is set.
        ImageButton ad = (ImageButton) ViewFinder.find(R.id.ad, viewBinding2);
        if (ad != null) {
            RelativeLayout adLayout1 = (RelativeLayout) ViewFinder.find(R.id.ad_layout, viewBinding2);
            if (adLayout1 != null) {
                LinearLayout adLayout2 = (LinearLayout) ViewFinder.find(R.id.adLayout2, viewBinding2);
                if (adLayout2 != null) {
                    TextView adTextView = (TextView) ViewFinder.find(R.id.ad_text, viewBinding2);
                    if (adTextView != null) {
                        TextView autoEraseText = (TextView) ViewFinder.find(R.id.auto_erase_text, viewBinding2);
                        if (autoEraseText != null) {
                            // Pattern for most lookups below: the ID is recorded first, so a null
                            // result needs no else branch. Example: if R.id.no is missing,
                            // missingViewId already equals R.id.no when its if fails, every
                            // enclosing block closes, and the message names id/no.
                            missingViewId = R.id.auto_eraser;
                            ImageButton autoEraser = (ImageButton) ViewFinder.find(R.id.auto_eraser, viewBinding2);
                            if (autoEraser != null) {
                                ImageButton bgColor = (ImageButton) ViewFinder.find(R.id.bg_color, viewBinding2);
                                if (bgColor != null) {
                                    missingViewId = R.id.bg_color_text;
                                    TextView bgcolortext = (TextView) ViewFinder.find(R.id.bg_color_text, viewBinding2);
                                    if (bgcolortext != null) {
                                        missingViewId = R.id.bottom_layout;
                                        LinearLayout bottomLayout = (LinearLayout) ViewFinder.find(R.id.bottom_layout, viewBinding2);
                                        if (bottomLayout != null) {
                                            missingViewId = R.id.brush_layout;
                                            RelativeLayout brushlayout = (RelativeLayout) ViewFinder.find(R.id.brush_layout, viewBinding2);
                                            if (brushlayout != null) {
                                                missingViewId = R.id.brush_offset_layout;
                                                LinearLayout brushOffsetLayout1 = (LinearLayout) ViewFinder.find(R.id.brush_offset_layout, viewBinding2);
                                                if (brushOffsetLayout1 != null) {
                                                    missingViewId = R.id.close_ad;
                                                    ImageButton closeAd = (ImageButton) ViewFinder.find(R.id.close_ad, viewBinding2);
                                                    if (closeAd != null) {
                                                        // This lookup records no ID beforehand; if
                                                        // done_eraser is missing, the matching else branch
                                                        // near the end sets R.id.done_eraser, replacing the
                                                        // close_ad ID still held here.
                                                        ImageButton doneEraser = (ImageButton) ViewFinder.find(R.id.done_eraser, viewBinding2);
                                                        if (doneEraser != null) {
                                                            missingViewId = R.id.done_eraser_text;
                                                            TextView doneEraserTextView = (TextView) ViewFinder.find(R.id.done_eraser_text, viewBinding2);
                                                            if (doneEraserTextView != null) {
                                                                ImageButton eraser = (ImageButton) ViewFinder.find(R.id.eraser, viewBinding2);
                                                                if (eraser != null) {
                                                                    missingViewId = R.id.eraser_text;
                                                                    TextView eraser_text = (TextView) ViewFinder.find(R.id.eraser_text, viewBinding2);

                                                                    if (eraser_text != null) {
                                                                        missingViewId = R.id.exit_layout;
                                                                        RelativeLayout exitLayoutView = (RelativeLayout) ViewFinder.find(R.id.exit_layout, viewBinding2);
                                                                        if (exitLayoutView != null) {
                                                                            // The two ad placeholder frames follow the
                                                                            // else-branch pattern too: a missing
                                                                            // fl_adplaceholder or fl_adplaceholder3 is reported
                                                                            // from its own else branch, not from a value set
                                                                            // here.
                                                                            FrameLayout flAdplaceholder = (FrameLayout) ViewFinder.find(R.id.fl_adplaceholder, viewBinding2);
                                                                            if (flAdplaceholder != null) {
                                                                                FrameLayout flAdplaceholder3 = (FrameLayout) ViewFinder.find(R.id.fl_adplaceholder3, viewBinding2);
                                                                                if (flAdplaceholder3 != null) {
                                                                                    missingViewId = R.id.header_layout;
                                                                                    LinearLayout headerLayout = (LinearLayout) ViewFinder.find(R.id.header_layout, viewBinding2);
                                                                                    if (headerLayout != null) {
                                                                                        missingViewId = R.id.info;
                                                                                        TextView info = (TextView) ViewFinder.find(R.id.info, viewBinding2);
                                                                                        if (info != null) {
                                                                                            missingViewId = R.id.main_layout;
                                                                                            RelativeLayout mainLayoutView = (RelativeLayout) ViewFinder.find(R.id.main_layout, viewBinding2);
                                                                                            if (mainLayoutView != null) {
                                                                                                missingViewId = R.id.no;
                                                                                                Button no = (Button) ViewFinder.find(R.id.no, viewBinding2);
                                                                                                if (no != null) {
                                                                                                    missingViewId = R.id.offset_layout;
                                                                                                    RelativeLayout offsetlayout = (RelativeLayout) ViewFinder.find(R.id.offset_layout, viewBinding2);
                                                                                                    if (offsetlayout != null) {
                                                                                                        missingViewId = R.id.redo;
                                                                                                        ImageButton redo = (ImageButton) ViewFinder.find(R.id.redo, viewBinding2);
                                                                                                        if (redo != null) {
                                                                                                            missingViewId = R.id.redo_text;
                                                                                                            TextView redotext = (TextView) ViewFinder.find(R.id.redo_text, viewBinding2);
                                                                                                            if (redotext != null) {
                                                                                                                missingViewId = R.id.repair;
                                                                                                                ImageButton repair = (ImageButton) ViewFinder.find(R.id.repair, viewBinding2);
                                                                                                                if (repair != null) {
                                                                                                                    missingViewId = R.id.repair_text;
                                                                                                                    TextView repairtext = (TextView) ViewFinder.find(R.id.repair_text, viewBinding2);
                                                                                                                    if (repairtext != null) {
                                                                                                                        // This lookup only proves that a view with id
                                                                                                                        // rootLayout exists in the tree; a missing one is
                                                                                                                        // reported by the else branch that sets
                                                                                                                        // R.id.rootLayout.
                                                                                                                        RelativeLayout rootlayout = (RelativeLayout) ViewFinder.find(R.id.rootLayout, viewBinding2);
                                                                                                                        if (rootlayout != null) {
                                                                                                                            // The content view is the inflated root itself, not
                                                                                                                            // the view just found by id; the cast throws
                                                                                                                            // ClassCastException if the layout's root is not a
                                                                                                                            // RelativeLayout.
                                                                                                                            RelativeLayout rootLayout = (RelativeLayout) viewBinding2;
                                                                                                                            missingViewId = R.id.seek_brush;
                                                                                                                            SeekBar seekBrush = (SeekBar) ViewFinder.find(R.id.seek_brush, viewBinding2);
                                                                                                                            if (seekBrush != null) {
                                                                                                                                missingViewId = R.id.seek_brush_text;
                                                                                                                                TextView seekBrushText = (TextView) ViewFinder.find(R.id.seek_brush_text, viewBinding2);
                                                                                                                                if (seekBrushText != null) {
                                                                                                                                    missingViewId = R.id.seek_offset;
                                                                                                                                    SeekBar seekOffset = (SeekBar) ViewFinder.find(R.id.seek_offset, viewBinding2);
                                                                                                                                    if (seekOffset != null) {
                                                                                                                                        missingViewId = R.id.seek_offset_text;
                                                                                                                                        TextView seekOffsetText = (TextView) ViewFinder.find(R.id.seek_offset_text, viewBinding2);
                                                                                                                                        if (seekOffsetText != null) {
                                                                                                                                            missingViewId = R.id.seek_smooth_text;
                                                                                                                                            TextView seekSmoothText = (TextView) ViewFinder.find(R.id.seek_smooth_text, viewBinding2);
                                                                                                                                            if (seekSmoothText != null) {
                                                                                                                                                missingViewId = R.id.seek_smoothness;
                                                                                                                                                SeekBar seekSmoothness = (SeekBar) ViewFinder.find(R.id.seek_smoothness, viewBinding2);
                                                                                                                                                if (seekSmoothness != null) {
                                                                                                                                                    missingViewId = R.id.seek_threshold;
                                                                                                                                                    SeekBar seekThreshold = (SeekBar) ViewFinder.find(R.id.seek_threshold, viewBinding2);
                                                                                                                                                    if (seekThreshold != null) {
                                                                                                                                                        missingViewId = R.id.seek_threshold_text;
                                                                                                                                                        TextView seekThresholdText = (TextView) ViewFinder.find(R.id.seek_threshold_text, viewBinding2);
                                                                                                                                                        if (seekThresholdText != null) {
                                                                                                                                                            missingViewId = R.id.smoothness_layout;
                                                                                                                                                            RelativeLayout rlsmoothness = (RelativeLayout) ViewFinder.find(R.id.smoothness_layout, viewBinding2);
                                                                                                                                                            if (rlsmoothness != null) {
                                                                                                                                                                missingViewId = R.id.threshold_layout;
                                                                                                                                                                RelativeLayout thresholdLayoutView = (RelativeLayout) ViewFinder.find(R.id.threshold_layout, viewBinding2);
                                                                                                                                                                if (thresholdLayoutView != null) {
                                                                                                                                                                    missingViewId = R.id.undo;
                                                                                                                                                                    ImageButton undo = (ImageButton) ViewFinder.find(R.id.undo, viewBinding2);
                                                                                                                                                                    if (undo != null) {
                                                                                                                                                                        missingViewId = R.id.undo_text;
                                                                                                                                                                        TextView undotext = (TextView) ViewFinder.find(R.id.undo_text, viewBinding2);
                                                                                                                                                                        if (undotext != null) {
                                                                                                                                                                            missingViewId = R.id.yes;
                                                                                                                                                                            Button yes = (Button) ViewFinder.find(R.id.yes, viewBinding2);
                                                                                                                                                                            if (yes != null) {
                                                                                                                                                                                missingViewId = R.id.zoom;
                                                                                                                                                                                ImageButton zoom = (ImageButton) ViewFinder.find(R.id.zoom, viewBinding2);
                                                                                                                                                                                if (zoom != null) {
                                                                                                                                                                                    missingViewId = R.id.zoom_text;
                                                                                                                                                                                    TextView zoomtext = (TextView) ViewFinder.find(R.id.zoom_text, viewBinding2);
                                                                                                                                                                                    if (zoomtext != null) {
                                                                                                                                                                                        // Reached only when every lookup above returned a
                                                                                                                                                                                        // view, so the binding and the content view are
                                                                                                                                                                                        // never set on a partial layout.
                                                                                                                                                                                        viewBinding = new ActivityEraseImageBinding(rootLayout, ad, flAdplaceholder, flAdplaceholder3);
                                                                                                                                                                                        // From here on, findViewById on the activity
                                                                                                                                                                                        // searches this tree, which is why the later field
                                                                                                                                                                                        // assignments use findViewById instead of
                                                                                                                                                                                        // ViewFinder.
                                                                                                                                                                                        setContentView(rootLayout);

                                                                                                                                                                                        // Debug output to standard output, which Android
                                                                                                                                                                                        // routes to the system log.
                                                                                                                                                                                        System.out.println("!!!!!!!!!!! ------------------------ ");
                                                                                                                                                                                        // A native ad is rendered only when both a cached
                                                                                                                                                                                        // ad loader and a cached native ad exist. Missing
                                                                                                                                                                                        // either one leads to the same ModeListener dialog
                                                                                                                                                                                        // with mode 0.
                                                                                                                                                                                        if (AdHolder.adLoader != null) {
                                                                                                                                                                                            if (AdHolder.nativeAd == null) {
                                                                                                                                                                                                System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
                                                                                                                                                                                                ModeListener erasealertlistner = new ModeListener(this, 0);
                                                                                                                                                                                                erasealertlistner.handle(EraseImage.this);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Any exception while inflating or filling the ad
                                                                                                                                                                                                // view is swallowed, leaving the placeholder as it
                                                                                                                                                                                                // was and letting onCreate go on to load the images.
                                                                                                                                                                                                try {
                                                                                                                                                                                                    // The second ad placeholder frame, whose presence
                                                                                                                                                                                                    // was confirmed by the lookup checks above.
                                                                                                                                                                                                    FrameLayout placeholder_nativead = findViewById(R.id.fl_adplaceholder3);
                                                                                                                                                                                                    // Inflated with no parent; the root of
                                                                                                                                                                                                    // ad_unified_layout must be a NativeAdView or the
                                                                                                                                                                                                    // cast throws, which the surrounding catch absorbs.
                                                                                                                                                                                                    NativeAdView nativead = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);

                                                                                                                                                                                                    // The static field is copied into a local once, so
                                                                                                                                                                                                    // the null check and every getter below read the
                                                                                                                                                                                                    // same ad object.
                                                                                                                                                                                                    NativeAd nd = AdHolder.nativeAd;

                                                                                                                                                                                                    if (nd != null) {


                                                                                                                                                                                                        // Each asset view is registered on the NativeAdView
                                                                                                                                                                                                        // before setNativeAd is called below, so the ad view
                                                                                                                                                                                                        // knows which child shows which asset when the ad is
                                                                                                                                                                                                        // attached.
                                                                                                                                                                                                        nativead.setMediaView((MediaView) nativead.findViewById(R.id.ad_media));
                                                                                                                                                                                                        nativead.setHeadlineView(nativead.findViewById(R.id.ad_headline));
                                                                                                                                                                                                        nativead.setBodyView(nativead.findViewById(R.id.ad_body));
                                                                                                                                                                                                        nativead.setCallToActionView(nativead.findViewById(R.id.ad_call_to_action));
                                                                                                                                                                                                        nativead.setIconView(nativead.findViewById(R.id.ad_app_icon));
                                                                                                                                                                                                        nativead.setPriceView(nativead.findViewById(R.id.ad_price));
                                                                                                                                                                                                        nativead.setStarRatingView(nativead.findViewById(R.id.ad_stars));
                                                                                                                                                                                                        nativead.setStoreView(nativead.findViewById(R.id.ad_store));
                                                                                                                                                                                                        nativead.setAdvertiserView(nativead.findViewById(R.id.ad_advertiser));

                                                                                                                                                                                                        // Populate the nativead view's fields with the ad's data.
                                                                                                                                                                                                        ((TextView) (nativead.getHeadlineView())).setText(nd.getHeadline());
                                                                                                                                                                                                        // Missing text assets use INVISIBLE, which keeps
                                                                                                                                                                                                        // their space in the layout so the other assets do
                                                                                                                                                                                                        // not shift; a missing icon below uses GONE and
                                                                                                                                                                                                        // collapses its space instead.
                                                                                                                                                                                                        if (nd.getBody() == null) {
                                                                                                                                                                                                            nativead.getBodyView().setVisibility(View.INVISIBLE);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            nativead.getBodyView().setVisibility(View.VISIBLE);
                                                                                                                                                                                                            ((TextView) (nativead.getBodyView())).setText(nd.getBody());
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // The call-to-action view is cast to Button, so the
                                                                                                                                                                                                        // ad layout must use a Button or one of its
                                                                                                                                                                                                        // subclasses for ad_call_to_action.
                                                                                                                                                                                                        if (nd.getCallToAction() == null) {
                                                                                                                                                                                                            nativead.getCallToActionView().setVisibility(View.INVISIBLE);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            nativead.getCallToActionView().setVisibility(View.VISIBLE);
                                                                                                                                                                                                            ((Button) (nativead.getCallToActionView())).setText(nd.getCallToAction());
                                                                                                                                                                                                        }
                                                                                                                                                                                                        NativeAd.Image con = nd.getIcon();
                                                                                                                                                                                                        // With no icon, the icon view is removed from layout
                                                                                                                                                                                                        // with GONE, unlike every other missing asset here,
                                                                                                                                                                                                        // which stays INVISIBLE.
                                                                                                                                                                                                        if (con == null) {
                                                                                                                                                                                                            nativead.getIconView().setVisibility(View.GONE);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            ((ImageView) nativead.getIconView()).setImageDrawable(
                                                                                                                                                                                                                    con.getDrawable());
                                                                                                                                                                                                            nativead.getIconView().setVisibility(View.VISIBLE);
                                                                                                                                                                                                        }
                                                                                                                                                                                                        if (nd.getPrice() == null) {
                                                                                                                                                                                                            nativead.getPriceView().setVisibility(View.INVISIBLE);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            nativead.getPriceView().setVisibility(View.VISIBLE);
                                                                                                                                                                                                            ((TextView) (nativead.getPriceView())).setText(nd.getPrice());
                                                                                                                                                                                                        }
                                                                                                                                                                                                        if (nd.getStore() == null) {
                                                                                                                                                                                                            nativead.getStoreView().setVisibility(View.INVISIBLE);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            nativead.getStoreView().setVisibility(View.VISIBLE);
                                                                                                                                                                                                            ((TextView) (nativead.getStoreView())).setText(nd.getStore());
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // The star rating arrives as a Double object, so
                                                                                                                                                                                                        // null means no rating; floatValue converts it to
                                                                                                                                                                                                        // the float that RatingBar.setRating takes.
                                                                                                                                                                                                        if (nd.getStarRating() == null) {
                                                                                                                                                                                                            nativead.getStarRatingView().setVisibility(View.INVISIBLE);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            ((RatingBar) (nativead.getStarRatingView()))
                                                                                                                                                                                                                    .setRating(nd.getStarRating().floatValue());
                                                                                                                                                                                                            nativead.getStarRatingView().setVisibility(View.VISIBLE);
                                                                                                                                                                                                        }
                                                                                                                                                                                                        if (nd.getAdvertiser() == null) {
                                                                                                                                                                                                            nativead.getAdvertiserView().setVisibility(View.INVISIBLE);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            ((TextView) (nativead.getAdvertiserView())).setText(nd.getAdvertiser());
                                                                                                                                                                                                            nativead.getAdvertiserView().setVisibility(View.VISIBLE);
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Called after all views are registered and filled,
                                                                                                                                                                                                        // so the ad is attached to a fully populated view.
                                                                                                                                                                                                        nativead.setNativeAd(nd);
                                                                                                                                                                                                        // Clearing the placeholder first ensures it holds
                                                                                                                                                                                                        // exactly one ad view, even if it already had
                                                                                                                                                                                                        // children from the layout.
                                                                                                                                                                                                        placeholder_nativead.removeAllViews();
                                                                                                                                                                                                        placeholder_nativead.addView(nativead);

                                                                                                                                                                                                    }
                                                                                                                                                                                                } catch (Exception e) {

                                                                                                                                                                                                }
                                                                                                                                                                                            }


                                                                                                                                                                                        } else {
                                                                                                                                                                                            // Taken when no ad loader is cached at all; it
                                                                                                                                                                                            // starts the same ModeListener with mode 0 as the
                                                                                                                                                                                            // branch where a loader exists but no ad was loaded.
                                                                                                                                                                                            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
                                                                                                                                                                                            ModeListener erasealertlistner = new ModeListener(this, 0);
                                                                                                                                                                                            erasealertlistner.handle(EraseImage.this);
                                                                                                                                                                                        }
                                                                                                                                                                                        // These lookups find the same views already
                                                                                                                                                                                        // confirmed to exist, now through the activity's
                                                                                                                                                                                        // content view.
                                                                                                                                                                                        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
                                                                                                                                                                                        // The EraseView is later added to this container,
                                                                                                                                                                                        // the view with id rootLayout.
                                                                                                                                                                                        canvasContainer = (RelativeLayout) findViewById(R.id.rootLayout);

                                                                                                                                                                                        eraserButton = (ImageButton) findViewById(R.id.eraser);
                                                                                                                                                                                        repairButton = (ImageButton) findViewById(R.id.repair);
                                                                                                                                                                                        zoomButton = (ImageButton) findViewById(R.id.zoom);
                                                                                                                                                                                        bgColorButton = (ImageButton) findViewById(R.id.bg_color);
                                                                                                                                                                                        undoButton = (ImageButton) findViewById(R.id.undo);
                                                                                                                                                                                        redoButton = (ImageButton) findViewById(R.id.redo);
                                                                                                                                                                                        doneButton = (ImageButton) findViewById(R.id.done_eraser);
                                                                                                                                                                                        autoEraserButton = (ImageButton) findViewById(R.id.auto_eraser);

                                                                                                                                                                                        brushOffsetLayout = (LinearLayout) findViewById(R.id.brush_offset_layout);
                                                                                                                                                                                        thresholdLayout = (RelativeLayout) findViewById(R.id.threshold_layout);
                                                                                                                                                                                        smoothnessLayout = (RelativeLayout) findViewById(R.id.smoothness_layout);
                                                                                                                                                                                        brushSeekBar = (SeekBar) findViewById(R.id.seek_brush);
                                                                                                                                                                                        offsetSeekBar = (SeekBar) findViewById(R.id.seek_offset);
                                                                                                                                                                                        // A local, not a field; unlike the other three bars
                                                                                                                                                                                        // it gets no max, progress or tint here, so it keeps
                                                                                                                                                                                        // whatever the layout defines and only gains a
                                                                                                                                                                                        // listener.
                                                                                                                                                                                        SeekBar thresholdSeekBar = (SeekBar) findViewById(R.id.seek_threshold);
                                                                                                                                                                                        smoothnessSeekBar = (SeekBar) findViewById(R.id.seek_smoothness);
                                                                                                                                                                                        // Loaded once here and kept in a field; nothing in
                                                                                                                                                                                        // onCreate starts it.
                                                                                                                                                                                        bottomUpAnimation = AnimationUtils.loadAnimation(EraseImage.this, R.anim.bottom_up);

                                                                                                                                                                                        // Initialize highlight for zoom mode
                                                                                                                                                                                        zoomLayout = (RelativeLayout) findViewById(R.id.zoom).getParent();
                                                                                                                                                                                        // The zoom button's parent starts highlighted, in
                                                                                                                                                                                        // step with panMode being the only mode flag set
                                                                                                                                                                                        // true at the end of setup; setZoomHighlight later
                                                                                                                                                                                        // moves this highlight to another button's parent.
                                                                                                                                                                                        zoomLayout.setBackgroundResource(R.drawable.gradient_selected);
                                                                                                                                                                                        // The undo group starts with its parent in the plain
                                                                                                                                                                                        // default colour; setUndoHighlight replaces this
                                                                                                                                                                                        // reference when another button in that group is
                                                                                                                                                                                        // highlighted.
                                                                                                                                                                                        undoLayout = (RelativeLayout) findViewById(R.id.undo).getParent();
                                                                                                                                                                                        undoLayout.setBackgroundResource(R.color.button_default);


                                                                                                                                                                                        Intent intent = getIntent();
                                                                                                                                                                                        // The extra names a directory path, not a URI. If
                                                                                                                                                                                        // the extra is absent, dirpath is null and new
                                                                                                                                                                                        // File(null, name) resolves the file name as a
                                                                                                                                                                                        // relative path; opening it then fails with
                                                                                                                                                                                        // FileNotFoundException into the catch, and the
                                                                                                                                                                                        // activity finishes.
                                                                                                                                                                                        String dirpath = intent.getStringExtra("image_Uri");
                                                                                                                                                                                        intent.getStringExtra("image_Uri_Ori");
                                                                                                                                                                                        try {
                                                                                                                                                                                            // Both images are read from fixed file names inside
                                                                                                                                                                                            // that one directory, so whatever launches this
                                                                                                                                                                                            // activity must write both temp_img_eraser.png and
                                                                                                                                                                                            // temp_img_org.png there first.
                                                                                                                                                                                            File file = new File(dirpath, "temp_img_eraser.png");
                                                                                                                                                                                            File file1 = new File(dirpath, "temp_img_org.png");
                                                                                                                                                                                            // A missing file lands in the catch below and leaves
                                                                                                                                                                                            // the field null, which the check after the catch
                                                                                                                                                                                            // handles. Decoding failures do not throw:
                                                                                                                                                                                            // BitmapFactory returns null for them.
                                                                                                                                                                                            // Each file is closed once decoded.
                                                                                                                                                                                            try (FileInputStream in = new FileInputStream(file)) {
                                                                                                                                                                                                eraserBitmap = BitmapFactory.decodeStream(in);
                                                                                                                                                                                            }
                                                                                                                                                                                            // If the first file opens but this one is missing,
                                                                                                                                                                                            // eraserBitmap is already set while originalBitmap
                                                                                                                                                                                            // stays null, and the null check after the catch
                                                                                                                                                                                            // still finishes the activity.
                                                                                                                                                                                            try (FileInputStream in = new FileInputStream(file1)) {
                                                                                                                                                                                                originalBitmap = BitmapFactory.decodeStream(in);
                                                                                                                                                                                            }
                                                                                                                                                                                        } catch (IOException e) {
                                                                                                                                                                                            // The exception is only printed; recovery is left to
                                                                                                                                                                                            // the null check that follows.
                                                                                                                                                                                            e.printStackTrace();
                                                                                                                                                                                        }

                                                                                                                                                                                        // When either image cannot be read, the activity
                                                                                                                                                                                        // finishes before any view, listener or ad is set
                                                                                                                                                                                        // up. The return keeps the code below from running
                                                                                                                                                                                        // on a null bitmap.
                                                                                                                                                                                        if (eraserBitmap == null || originalBitmap == null) {
                                                                                                                                                                                            // Finishing here still lets the platform call
                                                                                                                                                                                            // onDestroy later, where eraserView is null and its
                                                                                                                                                                                            // cleanup block is skipped.
                                                                                                                                                                                            super.finish();
                                                                                                                                                                                            return;
                                                                                                                                                                                        }
                                                                                                                                                                                        // Target box is the full screen width by the screen
                                                                                                                                                                                        // height minus 120 density-independent pixels.
                                                                                                                                                                                        // Example: a 1080 x 2340 screen at density 2.75
                                                                                                                                                                                        // gives 2340 - 330 = 2010, so a 2000 x 1500 image
                                                                                                                                                                                        // scales by min(0.54, 1.34) = 0.54 to 1080 x 810.
                                                                                                                                                                                        eraserBitmap = scaleBitmap(eraserBitmap, getResources().getDisplayMetrics().widthPixels, (int) (getResources().getDisplayMetrics().heightPixels - 120 * getResources().getDisplayMetrics().density));
                                                                                                                                                                                        // Same bounds as above, so both bitmaps end up the
                                                                                                                                                                                        // same size when the two source images share a size;
                                                                                                                                                                                        // sources of different aspect ratios come out at
                                                                                                                                                                                        // different sizes.
                                                                                                                                                                                        originalBitmap = scaleBitmap(originalBitmap, getResources().getDisplayMetrics().widthPixels, (int) (getResources().getDisplayMetrics().heightPixels - 120 * getResources().getDisplayMetrics().density));

                                                                                                                                                                                        // Local aliases of the scaled fields; bitmap stays
                                                                                                                                                                                        // the same object as eraserBitmap.
                                                                                                                                                                                        Bitmap bitmap = eraserBitmap;
                                                                                                                                                                                        Bitmap bitmap1 = originalBitmap;

                                                                                                                                                                                        // Create the EraseView (custom view)
                                                                                                                                                                                        EraseView eraserView = new EraseView(EraseImage.this);

                                                                                                                                                                                        // Initialize Paint objects
                                                                                                                                                                                        eraserView.pathPaint = new Paint();
                                                                                                                                                                                        // strokePath is the Path object that strokes are
                                                                                                                                                                                        // accumulated into; it starts empty.
                                                                                                                                                                                        eraserView.strokePath = new Path();

                                                                                                                                                                                        // Initialize new Paint objects
                                                                                                                                                                                        eraserView.bitmapPaint = new Paint();
                                                                                                                                                                                        eraserView.patternPaint = new Paint();
                                                                                                                                                                                        // strokeSize 30 matches the brush bar's starting
                                                                                                                                                                                        // progress of 30, so the slider and the view agree
                                                                                                                                                                                        // before the user moves it.
                                                                                                                                                                                        eraserView.strokeSize = 30;
                                                                                                                                                                                        eraserView.lastBrushSize = 30;
                                                                                                                                                                                        eraserView.strokeFactor = 5.0f;
                                                                                                                                                                                        // offsetX, offsetY and offsetProgress start at 100,
                                                                                                                                                                                        // the brush offset bar's starting progress, and
                                                                                                                                                                                        // maxOffset 200 equals that bar's max.
                                                                                                                                                                                        eraserView.offsetX = 100;
                                                                                                                                                                                        eraserView.offsetY = 100;
                                                                                                                                                                                        eraserView.offsetProgress = 100;
                                                                                                                                                                                        eraserView.maxOffset = 200;
                                                                                                                                                                                        // threshold and lastThreshold both start at 100.
                                                                                                                                                                                        eraserView.threshold = 100;
                                                                                                                                                                                        eraserView.lastThreshold = 100;
                                                                                                                                                                                        eraserView.minStep = 5;
                                                                                                                                                                                        eraserView.maxStep = 20;
                                                                                                                                                                                        // Fresh empty lists for stroke history and undone
                                                                                                                                                                                        // strokes; onDestroy clears both to release their
                                                                                                                                                                                        // contents.
                                                                                                                                                                                        eraserView.strokes = new ArrayList<>();
                                                                                                                                                                                        eraserView.undoneStrokes = new ArrayList<>();
                                                                                                                                                                                        // A zoom of 1f means the view starts with no scaling
                                                                                                                                                                                        // applied.
                                                                                                                                                                                        eraserView.zoom = 1f;
                                                                                                                                                                                        eraserView.strokePaint = new Paint();
                                                                                                                                                                                        // All four mode flags start false while the view is
                                                                                                                                                                                        // configured; after the view is attached, panMode
                                                                                                                                                                                        // alone is switched on.
                                                                                                                                                                                        eraserView.pathMode = false;
                                                                                                                                                                                        eraserView.maskMode = false;
                                                                                                                                                                                        eraserView.pixelMode = false;
                                                                                                                                                                                        eraserView.panMode = false;

                                                                                                                                                                                        // Set focusable and touchable
                                                                                                                                                                                        eraserView.setFocusable(true);
                                                                                                                                                                                        eraserView.setFocusableInTouchMode(true);
                                                                                                                                                                                        // The view handles its own touch events, so touches
                                                                                                                                                                                        // on it reach its onTouch.
                                                                                                                                                                                        eraserView.setOnTouchListener(eraserView);

                                                                                                                                                                                        // Initialize components
                                                                                                                                                                                        eraserView.host = EraseImage.this;
                                                                                                                                                                                        // overlayBitmap and sourceBitmap are one object, the
                                                                                                                                                                                        // same one held in eraserBitmap, so the recycle
                                                                                                                                                                                        // calls in onDestroy act on a single bitmap unless
                                                                                                                                                                                        // the view replaces one of these fields later.
                                                                                                                                                                                        eraserView.overlayBitmap = bitmap;
                                                                                                                                                                                        eraserView.sourceBitmap = bitmap;
                                                                                                                                                                                        // patternBitmap gets the scaled original image,
                                                                                                                                                                                        // drawn through patternPaint, whose alpha is set to
                                                                                                                                                                                        // 0 further down.
                                                                                                                                                                                        eraserView.patternBitmap = bitmap1;
                                                                                                                                                                                        // Debug prints of the bitmap sizes, useful for
                                                                                                                                                                                        // checking the result of scaleBitmap.
                                                                                                                                                                                        System.out.println("#### mBitmap " + eraserView.overlayBitmap.getWidth() + " he " + eraserView.overlayBitmap.getHeight());
                                                                                                                                                                                        System.out.println("#### OriginalImage " + eraserView.sourceBitmap.getWidth() + " he " + eraserView.sourceBitmap.getHeight());

                                                                                                                                                                                        System.out.println("#### CroppedImage " + bitmap1.getWidth() + " he " + bitmap1.getHeight());

                                                                                                                                                                                        // The canvas and all three bitmaps are assigned
                                                                                                                                                                                        // before resetWorkBitmap is called, so they are in
                                                                                                                                                                                        // place when that call runs.
                                                                                                                                                                                        eraserView.workCanvas = new Canvas();
                                                                                                                                                                                        // A software layer makes the view render into a
                                                                                                                                                                                        // software-backed bitmap instead of through the
                                                                                                                                                                                        // hardware-accelerated pipeline.
                                                                                                                                                                                        eraserView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                                                                                                                                                                                        eraserView.resetWorkBitmap();
                                                                                                                                                                                        // Smoothness is set on the view directly with 17.
                                                                                                                                                                                        eraserView.setSmoothness(17);
                                                                                                                                                                                        // The stroke paint draws outlines with round joins
                                                                                                                                                                                        // and caps, so brush strokes have rounded ends and
                                                                                                                                                                                        // corners; a null Xfermode means normal source-over
                                                                                                                                                                                        // drawing.
                                                                                                                                                                                        eraserView.strokePaint.setStyle(Paint.Style.STROKE);
                                                                                                                                                                                        eraserView.strokePaint.setStrokeJoin(Paint.Join.ROUND);
                                                                                                                                                                                        eraserView.strokePaint.setStrokeCap(Paint.Cap.ROUND);
                                                                                                                                                                                        eraserView.strokePaint.setXfermode(null);
                                                                                                                                                                                        eraserView.strokePaint.setAntiAlias(true);

                                                                                                                                                                                        // Pinch gestures are routed to a ScaleListener that
                                                                                                                                                                                        // holds the view, through the detector stored on the
                                                                                                                                                                                        // view.
                                                                                                                                                                                        ScaleListener scaleListener = new ScaleListener(eraserView);
                                                                                                                                                                                        eraserView.scaleDetector = new ScaleGestureDetector(EraseImage.this, scaleListener);

                                                                                                                                                                                        // The task gets the view it works on through its
                                                                                                                                                                                        // constructor.
                                                                                                                                                                                        RefreshTask refreshTask = new RefreshTask(eraserView);

                                                                                                                                                                                        // execute takes Void varargs, so an empty array
                                                                                                                                                                                        // starts the task with no arguments.
                                                                                                                                                                                        refreshTask.execute(new Void[0]);

                                                                                                                                                                                        // Red filled paint with round joins and caps;
                                                                                                                                                                                        // highlightPaint is one of three extra paints
                                                                                                                                                                                        // prepared for the view before it is attached.
                                                                                                                                                                                        eraserView.highlightPaint = new Paint();
                                                                                                                                                                                        eraserView.highlightPaint.setAntiAlias(true);
                                                                                                                                                                                        eraserView.highlightPaint.setColor(Color.RED);
                                                                                                                                                                                        eraserView.highlightPaint.setStrokeWidth(5.0f);
                                                                                                                                                                                        eraserView.highlightPaint.setStyle(Paint.Style.FILL);
                                                                                                                                                                                        eraserView.highlightPaint.setStrokeJoin(Paint.Join.ROUND);
                                                                                                                                                                                        eraserView.highlightPaint.setStrokeCap(Paint.Cap.ROUND);

                                                                                                                                                                                        // Blue stroke paint with round joins and caps; no
                                                                                                                                                                                        // stroke width is set, so Paint's default width is
                                                                                                                                                                                        // used.
                                                                                                                                                                                        eraserView.cursorPaint = new Paint();
                                                                                                                                                                                        eraserView.cursorPaint.setColor(Color.BLUE);
                                                                                                                                                                                        eraserView.cursorPaint.setAntiAlias(true);
                                                                                                                                                                                        eraserView.cursorPaint.setStyle(Paint.Style.STROKE);
                                                                                                                                                                                        eraserView.cursorPaint.setStrokeJoin(Paint.Join.ROUND);
                                                                                                                                                                                        eraserView.cursorPaint.setStrokeCap(Paint.Cap.ROUND);

                                                                                                                                                                                        // Red stroke paint with a 2-pixel width, set up the
                                                                                                                                                                                        // same way as the cursor paint apart from colour and
                                                                                                                                                                                        // width.
                                                                                                                                                                                        eraserView.crosshairPaint = new Paint();
                                                                                                                                                                                        eraserView.crosshairPaint.setColor(Color.RED);
                                                                                                                                                                                        eraserView.crosshairPaint.setAntiAlias(true);
                                                                                                                                                                                        eraserView.crosshairPaint.setStrokeWidth(2.0f);
                                                                                                                                                                                        eraserView.crosshairPaint.setStyle(Paint.Style.STROKE);
                                                                                                                                                                                        eraserView.crosshairPaint.setStrokeJoin(Paint.Join.ROUND);
                                                                                                                                                                                        eraserView.crosshairPaint.setStrokeCap(Paint.Cap.ROUND);

                                                                                                                                                                                        // Alpha 0 makes anything drawn with patternPaint
                                                                                                                                                                                        // fully transparent, so the original-image pattern
                                                                                                                                                                                        // starts hidden.
                                                                                                                                                                                        eraserView.patternPaint.setAlpha(0);
                                                                                                                                                                                        // Requests a redraw so the view draws with the state
                                                                                                                                                                                        // set above once it is on screen.
                                                                                                                                                                                        eraserView.invalidate();


                                                                                                                                                                                        // Assign the EraseView to a class-level variable (eraserView)
                                                                                                                                                                                        EraseImage.this.eraserView = eraserView;

                                                                                                                                                                                        // Add the EraseView to the canvasContainer
                                                                                                                                                                                        canvasContainer.addView(eraserView);

                                                                                                                                                                                        EraseImage.this.eraserView.updateCursorColors(false, false); // Set the initial cursor colors

                                                                                                                                                                                        // panMode is the only mode flag set true, which
                                                                                                                                                                                        // agrees with the zoom button's highlighted parent
                                                                                                                                                                                        // set up earlier.
                                                                                                                                                                                        EraseImage.this.eraserView.pathMode = false;
                                                                                                                                                                                        EraseImage.this.eraserView.panMode = true;
                                                                                                                                                                                        EraseImage.this.eraserView.pixelMode = false;
                                                                                                                                                                                        EraseImage.this.eraserView.maskMode = false;

                                                                                                                                                                                        // Every button listener is constructed with this
                                                                                                                                                                                        // activity, giving it access to the public fields
                                                                                                                                                                                        // and to eraserView.
                                                                                                                                                                                        undoButton.setOnClickListener(new UndoClick(this));
                                                                                                                                                                                        redoButton.setOnClickListener(new RedoClick(this));
                                                                                                                                                                                        doneButton.setOnClickListener(new ProcessClick(this));
                                                                                                                                                                                        autoEraserButton.setOnClickListener(new ModeTwoClick(this));
                                                                                                                                                                                        eraserButton.setOnClickListener(new ModeZeroClick(this));
                                                                                                                                                                                        repairButton.setOnClickListener(new ModeOneClick(this));
                                                                                                                                                                                        zoomButton.setOnClickListener(new ModeThreeClick(this));
                                                                                                                                                                                        bgColorButton.setOnClickListener(new TransparencyToggleClick(this));


                                                                                                                                                                                        // ---- Start Sliders Code ------

                                                                                                                                                                                        // Initialize sliders
                                                                                                                                                                                        thresholdLayout.setVisibility(View.INVISIBLE);
                                                                                                                                                                                        brushOffsetLayout.setVisibility(View.INVISIBLE);
                                                                                                                                                                                        smoothnessLayout.setVisibility(View.INVISIBLE);

                                                                                                                                                                                        // Set up SeekBars
                                                                                                                                                                                        brushSeekBar.setMax(100);
                                                                                                                                                                                        brushSeekBar.setProgress(30);
                                                                                                                                                                                        // SRC_IN keeps each drawable's own alpha shape and
                                                                                                                                                                                        // replaces its colours with black, tinting both
                                                                                                                                                                                        // track and thumb.
                                                                                                                                                                                        brushSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                                                                                        brushSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                                                                                        // The SeekListener's second argument is the only
                                                                                                                                                                                        // value that tells one bar's listener from another:
                                                                                                                                                                                        // 2 for brush size, 0 for offset, 1 for smoothness
                                                                                                                                                                                        // and 3 for threshold.
                                                                                                                                                                                        brushSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 2));

                                                                                                                                                                                        // Offset range 0 to 200 starting at the midpoint
                                                                                                                                                                                        // 100, matching offsetProgress and maxOffset on the
                                                                                                                                                                                        // view.
                                                                                                                                                                                        offsetSeekBar.setMax(200);
                                                                                                                                                                                        offsetSeekBar.setProgress(100);
                                                                                                                                                                                        offsetSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                                                                                        offsetSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                                                                                        offsetSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));

                                                                                                                                                                                        // Smoothness range 0 to 40 starting at 15.
                                                                                                                                                                                        smoothnessSeekBar.setMax(40);
                                                                                                                                                                                        smoothnessSeekBar.setProgress(15);
                                                                                                                                                                                        smoothnessSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                                                                                        smoothnessSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                                                                                        smoothnessSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));
                                                                                                                                                                                        // The threshold bar only gains a listener here; its
                                                                                                                                                                                        // range and position come from the layout.
                                                                                                                                                                                        thresholdSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 3));


                                                                                                                                                                                        //=========   for exit button ========

                                                                                                                                                                                        noButton = (Button) findViewById(R.id.no);
                                                                                                                                                                                        yesButton = (Button) findViewById(R.id.yes);
                                                                                                                                                                                        exitLayout = (RelativeLayout) findViewById(R.id.exit_layout);

                                                                                                                                                                                        // Hidden until the back key is pressed, which makes
                                                                                                                                                                                        // onBackPressed show it.
                                                                                                                                                                                        exitLayout.setVisibility(View.INVISIBLE);
                                                                                                                                                                                        // The no and yes buttons of the exit panel get
                                                                                                                                                                                        // listeners constructed with this activity.
                                                                                                                                                                                        noButton.setOnClickListener(new ResetClickListener(this));
                                                                                                                                                                                        yesButton.setOnClickListener(new DismissBannerClick(this));


                                                                                                                                                                                        //    =========  for ad img -------

                                                                                                                                                                                        adButton = (ImageButton) findViewById(R.id.ad);
                                                                                                                                                                                        adLayout = (RelativeLayout) findViewById(R.id.ad_layout);
                                                                                                                                                                                        // The ad panel starts hidden; its visibility is left
                                                                                                                                                                                        // to the listeners on the ad and close buttons.
                                                                                                                                                                                        adLayout.setVisibility(View.INVISIBLE);
                                                                                                                                                                                        closeAdButton = (ImageButton) findViewById(R.id.close_ad);
                                                                                                                                                                                        // Set the click listener for the adButton
                                                                                                                                                                                        adButton.setOnClickListener(new ToggleEraseClick(this));
                                                                                                                                                                                        // The close button gets its own listener, separate
                                                                                                                                                                                        // from the ad button's.
                                                                                                                                                                                        closeAdButton.setOnClickListener(new HideEraseClick(this));

                                                                                                                                                                                        // The shake animation is started once on the ad
                                                                                                                                                                                        // button; any repetition comes from the animation
                                                                                                                                                                                        // resource.
                                                                                                                                                                                        Animation shakeAnimation = AnimationUtils.loadAnimation(EraseImage.this, R.anim.shake_animation);
                                                                                                                                                                                        adButton.startAnimation(shakeAnimation);


                                                                                                                                                                                        // A fresh native ad is requested only when some
                                                                                                                                                                                        // network reports CONNECTED; this is separate from
                                                                                                                                                                                        // the cached AdHolder ad shown earlier in onCreate.
                                                                                                                                                                                        if (isNetworkConnected()) {
                                                                                                                                                                                            loadNativeAd();
                                                                                                                                                                                        }


                                                                                                                                                                                        // Returning here is what keeps a fully built screen
                                                                                                                                                                                        // from reaching the throw after the nested blocks.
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
                                                                                                                        } else {
                                                                                                                            // rootLayout is the last lookup that records its ID
                                                                                                                            // in an else branch rather than before searching.
                                                                                                                            missingViewId = R.id.rootLayout;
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
                                                                                } else {
                                                                                    missingViewId = R.id.fl_adplaceholder3;
                                                                                }
                                                                            } else {
                                                                                missingViewId = R.id.fl_adplaceholder;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    missingViewId = R.id.eraser;
                                                                }
                                                            }
                                                        } else {
                                                            missingViewId = R.id.done_eraser;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    missingViewId = R.id.bg_color;
                                }
                            }
                        } else {
                            missingViewId = R.id.auto_erase_text;
                        }
                    } else {
                        missingViewId = R.id.ad_text;
                    }
                } else {
                    missingViewId = R.id.adLayout2;
                }
            } else {
                missingViewId = R.id.ad_layout;
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry name, so a missing undo button reports "Missing required view with
        // ID: <package>:id/undo".
        String s = "Missing required view with ID: ";
        // Thrown from onCreate, so the activity fails to start instead of running with a partial
        // layout.
        throw new NullPointerException(s + viewBinding2.getResources().getResourceName(missingViewId));
    }

    /**
     * Does not call super, so the back key never leaves the screen by itself; it only reveals the
     * exit panel, and leaving goes through performBackPressed.
     */
    @Override
    public final void onBackPressed() {
        exitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A static method cannot call super, so this private instance method carries the call for
     * performBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Teardown runs in order: mark inactive, recycle bitmaps, clear the stroke lists, delete the
     * cache directory, request collection, then let the platform finish its own onDestroy last.
     */
    @Override
    public final void onDestroy() {
        // System.gc is only a hint to the runtime; collection is not guaranteed at this point.
        Runtime.getRuntime().gc();
        // Set before any resource is released, so code that checks isActive sees teardown as
        // started.
        isActive = false;

        // Recycling frees the pixel memory, and nulling the field lets later null checks treat the
        // bitmap as gone.
        if (eraserBitmap != null) {
            eraserBitmap.recycle();
            eraserBitmap = null;
        }

        // canvasContainer is re-pointed to the view with id rootRelative12 in the current content,
        // and all of that view's children are removed.
        canvasContainer = (RelativeLayout) findViewById(R.id.rootRelative12);
        canvasContainer.removeAllViews();
        // Null when onCreate finished early because an image could not be read, in which case this
        // cleanup is skipped.
        if (eraserView != null) {
            // Both history lists are emptied so the stroke objects they hold are no longer
            // referenced from the view.
            eraserView.strokes.clear();
            eraserView.undoneStrokes.clear();


            // sourceBitmap, overlayBitmap and eraserBitmap were one object at setup, so this
            // recycle may reach an already recycled bitmap; recycle on an already recycled bitmap
            // does nothing.
            if (eraserView.sourceBitmap != null) {
                eraserView.sourceBitmap.recycle();
                eraserView.sourceBitmap = null;
            }

            if (eraserView.overlayBitmap != null) {
                eraserView.overlayBitmap.recycle();
                eraserView.overlayBitmap = null;
            }

            // workBitmap is the view's working bitmap; it is recycled and nulled the same way as
            // the others.
            if (eraserView.workBitmap != null) {
                eraserView.workBitmap.recycle();
                eraserView.workBitmap = null;
            }
        }


        // Deletes every entry under the app cache directory and then the directory itself; a false
        // result is ignored and any exception is swallowed, so cleanup failures never stop
        // onDestroy.
        try {

            deleteRecursive(getCacheDir());

        } catch (Exception e) {

        }


        // runFinalization and gc together ask the runtime to finalize and collect released
        // objects; both are hints only.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();


        // Called last, after all cleanup above.
        super.onDestroy();
    }

    /**
     * Moves the highlight within one button group. With highlight true, the previous parent is
     * reset to the default colour and the given button's parent becomes the highlighted one; with
     * false, only the current parent is reset and the field keeps pointing at it. Example: passing
     * the eraser button with true clears the zoom parent and highlights the eraser's parent. The
     * button's parent must be a RelativeLayout or the cast throws.
     */
    public final void setZoomHighlight(View zoomButton, boolean highlight) {
        if (highlight) {
            // Reset previous
            if (zoomLayout != null) {
                zoomLayout.setBackgroundResource(R.color.button_default);
            }
            zoomLayout = (RelativeLayout) zoomButton.getParent();
            zoomLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (zoomLayout != null) {
                zoomLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }


    /**
     * Works like setZoomHighlight but keeps its own field, so one parent in each of the two groups
     * can be highlighted at the same time.
     */
    public final void setUndoHighlight(View undoButton, boolean highlight) {
        if (highlight) {
            // Reset previous
            if (undoLayout != null) {
                undoLayout.setBackgroundResource(R.color.button_default);
            }
            undoLayout = (RelativeLayout) undoButton.getParent();
            undoLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (undoLayout != null) {
                undoLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }


    /**
     * Reports whether any network the ConnectivityManager lists is in the CONNECTED state.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing service or a null list both lead to false.
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    // Returns at the first CONNECTED entry; states such as CONNECTING do not
                    // count, so a network still coming up yields false.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

                }
            }
        }
        // Also the result for an empty network list.
        return false;
    }

    /**
     * Builds an ad loader for the native ad unit named in the string resource
     * onBackPressed_native_ad, routes loaded ads to a NativeAdHandler and ad events to an
     * EraseFlagCallback, then starts one load. The request is asynchronous, so its results arrive
     * through those callbacks after this method returns.
     */
    public final void loadNativeAd() {
        AdLoaderBuilder builder = new AdLoaderBuilder(getApplicationContext(),
                getResources().getString(R.string.onBackPressed_native_ad));
        builder.forNativeAd(new NativeAdHandler(this));
        // Video options: start muted, no custom playback controls and no click-to-expand.
        AdOptions videoOptions = new AdOptions();
        videoOptions.startMuted = true;
        videoOptions.customControlsRequested = false;
        videoOptions.clickToExpandRequested = false;
        try {
            // The video options are wrapped and sent together with fixed values through the
            // builder's loader delegate; this call can throw RemoteException.
            builder.loaderDelegate.setNativeAdOptions(new eh(4, false, -1, false, 1,
                    new NativeAdOptionsWrapper(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            // A RemoteException is handled here, so a failure to set native ad options does not
            // stop the loader from being built.
            rs.h("Failed to specify native ad options", e);
        }
        // EraseFlagCallback with this activity and 0 receives the ad events. The NativeAdHandler above
        // receives the loaded native ad.
        builder.withAdListener(new EraseFlagCallback(this, 0));
        // Built only after the native ad handler, options and listener are all set on the builder.
        AdLoader adLoader = builder.build();
        AdListenerCallback requestBuilder = new AdListenerCallback(11);
        // The request is built from an AdListenerCallback constructed with 11 and wrapped in an
        // AdRequestWrapper.
        adLoader.loadAd(new AdRequestWrapper(requestBuilder));
    }

    /**
     * Fits the bitmap inside maxWidth x maxHeight while keeping its aspect ratio, enlarging as
     * well as shrinking. Example: 1000 x 333 into 1080 x 2010 gives min(1.08, 6.04) = 1.08 and a
     * result of 1080 x 359, since the int cast truncates 359.64.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        try {
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();

            float scaleWidth = ((float) maxWidth) / originalWidth;
            float scaleHeight = ((float) maxHeight) / originalHeight;
            // Taking the smaller of the two ratios makes the tighter side set the scale, so
            // neither side exceeds its bound.
            float scaleFactor = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;

            // Truncation can drop a side to 0 for very thin images; createScaledBitmap then
            // throws, and the catch returns the input unchanged.
            int newWidth = (int) (originalWidth * scaleFactor);
            int newHeight = (int) (originalHeight * scaleFactor);

            // The true argument turns on bilinear filtering for smoother resampling. When the new
            // size equals the current size, createScaledBitmap returns the same bitmap rather than
            // a copy.
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        } catch (Exception e) {
        }

        // Any exception, including a null input or a negative bound when the screen is shorter
        // than 120 density-independent pixels, leaves bitmap as passed in, so callers get the
        // original back unscaled.
        return bitmap;
    }
}
