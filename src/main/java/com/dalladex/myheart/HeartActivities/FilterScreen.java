/*
 * Lets the user place styled text over a picture. onCreate reads a PNG from a directory named in
 * the launching intent and scales it to fit a square as wide as the screen. It then builds the
 * font samples and wires the tool buttons, seek bars and back-press panel, mostly to listener
 * classes that receive this activity and work on its public fields. onClick and applyShadowColor
 * handle the color, style, alignment and shadow swatches directly against the selected text
 * overlay held in textEditor. When a network is connected and consent is stored, a native ad is
 * filled in and a preloaded full-screen ad may be scheduled. onDestroy deletes the cache
 * directory.
 */
package com.dalladex.myheart.HeartActivities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalladex.myheart.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.ActionCallback;
import ads.InitCallback;
import ads.ModeListener;
import ads.AdHolder;
import app.consent.ConsentHelper;
import app.databinding.ActivityFilterScreenBinding;
import app.heart.listeners.ColorClickListener;
import app.heart.listeners.FilterCloseClickListener;
import app.heart.listeners.FilterScreenAddClickListener;
import app.heart.listeners.FilterScreenClickListener;
import app.heart.listeners.FilterScreenHideListener;
import app.heart.listeners.FilterScreenTextListener;
import app.heart.listeners.FilterScreenToggleListener;
import app.heart.listeners.FilterScreenUpdater;
import app.heart.listeners.FilterScreenVisibilityListener;
import app.heart.listeners.FilterSeekBarListener;
import app.heart.listeners.FontClickListener;
import app.heart.listeners.HideEditorClickListener;
import app.heart.listeners.MultiModeTouchListener;
import app.heart.listeners.ShareSaveClickListener;
import app.overlay.OverlayManager;
import app.overlay.StickerView;
import app.tint.ColorTinter;

import androidx.appcompat.app.AppCompatActivity;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The public fields are shared state: the listener classes constructed with this activity read and
 * change them, so renaming or retyping a field affects those classes too.
 */
public class FilterScreen extends AppCompatActivity {
    public TextView infoText;
    public ActivityFilterScreenBinding viewBinding;

    /**
     * The text overlay currently being styled. It is null until text is added, and the style
     * handlers below show a "Please add text" toast instead of acting in that case.
     */
    public StickerView textEditor;


    /**
     * A single instance is attached to every font sample view built in onCreate.
     */
    public final FontClickListener fontClickListener = new FontClickListener(this);

    public int state = 0;

    /**
     * imageBitmap is the decoded picture after scaleBitmapToFit; workingBitmap is a mutable copy
     * of it made in onCreate, so drawing on the copy leaves imageBitmap unchanged.
     */
    public Bitmap imageBitmap;
    public Bitmap workingBitmap;


    /**
     * Pixel size of the display at creation time; the width is used for both sides of the square
     * editing area and of the bitmap's bounding box.
     */
    public int screenWidth, screenHeight;

    public ImageView[] imageViews;
    public TextView[] textViews;
    /**
     * One sample view per font name, built in onCreate; the array has one more slot than there are
     * fonts, and that last slot stays null.
     */
    public TextView[] FontTextViews;

    /**
     * The font reapplied when bold is toggled in onClick; updateStyleButtons refreshes it from the
     * selected overlay.
     */
    public Typeface currentTypeFont = Typeface.DEFAULT;

    public ArrayList filterItems;

    /**
     * Filter names loaded from a string-array resource in onCreate.
     */
    public List filterNames;
    public int counter = 0;

    /**
     * Created on the thread that constructs the activity, so the delayed tasks posted in onCreate
     * run on that thread's looper.
     */
    public final Handler handler = new Handler();

    /**
     * Pixels per dp from the display density. For example, at density 2.75, 3 * _1dp is 8.25 and
     * the int casts below turn it into an 8 px margin.
     */
    public float _1dp;

    public List textFonts;
    /**
     * Static, so it holds the root layout of whichever FilterScreen ran onCreate most recently.
     */
    public static RelativeLayout filterRootLayout;


    public HorizontalScrollView scrollviewtextcolor;
    public LinearLayout layoutscrollviewtext;

    public final ColorClickListener actionListener = new ColorClickListener(this);

    public ImageButton addTextBtn;

    public HorizontalScrollView ScrollViewfont;

    public ImageButton colorKeyboard;
    public ImageButton fontKeyboard;
    public ImageButton TextstypeFaceKeyboard;
    public ImageButton TextsizeKeyboard;
    public ImageButton TextshadowKeyboard;

    public TextView colorKeyboardText;
    public TextView fontKeyboardText;
    public TextView TextstypeFaceKeyboardText;
    public TextView TextsizeKeyboardText;
    public TextView TextshadowKeyboardText;


    public ImageButton boldKeyboard;
    public ImageButton underlineKeyboard;

    public ImageButton leftAlign;

    public LinearLayout ScrollviewTextFormat;
    /**
     * Both start invisible and are shown only when their tool is chosen; hideOptionPanels and
     * resetToolButtons hide them again.
     */
    public SeekBar textsizSeekBar, textshadowSeekBar;
    /**
     * Created empty in onCreate.
     */
    public ArrayList history;


    /**
     * Passed to textEditor.applyShadow together with the chosen shadow color.
     */
    public int selectedIndex = 0;

    /**
     * Created in onCreate with this activity.
     */
    public OverlayManager overlayManager;

    // Lets listeners run the default back handling that onBackPressed replaces.
    public static void performSuperBackPressed(FilterScreen screen) {
        // The static helper goes through a private method because super.onBackPressed can only be
        // invoked from inside FilterScreen itself.
        screen.superOnBackPressed();
    }

    /**
     * Deletes depth first, because a directory can only be removed once it is empty. It stops at
     * the first child that fails and returns false, leaving the remaining entries in place. A null
     * path, or one that is neither a file nor a directory, gives false. For example, a directory
     * holding one file deletes the file, gets true, then deletes the directory and returns that
     * result.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null ) {
            if (fileOrDirectory.isDirectory()) {
                String[] children = fileOrDirectory.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                    if (!success) {
                        return false;
                    }
                }
                return fileOrDirectory.delete();
            } else if (fileOrDirectory.isFile()) {
                return fileOrDirectory.delete();
            }
        }
        return false;
    }

    /**
     * Shows the cached native ad from AdHolder in the fl_adplaceholder3 frame. When no ad or
     * loader is cached, it asks for a load instead and shows nothing this time. Any exception
     * while inflating or binding is swallowed, so an ad problem cannot stop the screen.
     */
    public final void populateNativeAd() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if ((AdHolder.adLoader == null || AdHolder.nativeAd == null)) {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            // ModeListener is built in mode 0 and told to load. The method returns right away, so
            // the placeholder stays as it was until a later call finds an ad.
            new ModeListener(FilterScreen.this, 0).load(FilterScreen.this);
            return;
        }
        try {

            FrameLayout frameLayout = this.findViewById(R.id.fl_adplaceholder3);
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
            NativeAd ad = AdHolder.nativeAd;
            if (ad == null) {
                return;
            }
            // Locate the view that will hold the media.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            // Each asset view is registered with the NativeAdView before any text is set, so the
            // ad view knows which child shows which asset.
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            // Missing text assets are made INVISIBLE and keep their space in the layout, while a
            // missing icon below is set to GONE and collapses.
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
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
            }
            NativeAd.Image adIcon = ad.getIcon();
            if (adIcon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(adIcon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (ad.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(ad.getPrice());
            }
            if (ad.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(ad.getStore());
            }
            if (ad.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (ad.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

// This method tells the Google Mobile Ads SDK that you have finished populating your
// native ad view with this native ad.
            adView.setNativeAd(ad);
            // Clearing the frame first makes a repeated call replace the previous ad view instead
            // of stacking a second one.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            return;
        } catch (Exception e) {

        }

    }

    /**
     * Grays all three alignment buttons. Callers then tint the chosen one blue, so only one
     * appears selected.
     */
    public final void resetAlignmentButtons() {
        ColorTinter.tint(this, R.color.dark_gray, viewBinding.leftAlign);
        ColorTinter.tint(this, R.color.dark_gray, viewBinding.rightAlign);
        ColorTinter.tint(this, R.color.dark_gray, viewBinding.center);
    }

    /**
     * Brings the toolbar in line with the selected overlay's stored state. Alignment codes are 1
     * right, 2 center and 3 left, the same values onClick stores; 0 or any other value leaves all
     * three gray. It also copies the overlay's font into currentTypeFont and tints the underline
     * and bold buttons.
     */
    public final void updateStyleButtons() {
        ColorTinter.tint(this, R.color.dark_gray, viewBinding.rightAlign);
        ColorTinter.tint(this, R.color.dark_gray, viewBinding.center);
        ColorTinter.tint(this, R.color.dark_gray, viewBinding.leftAlign);
        // Callers must have set textEditor, because it is read here before the later null check.
        final int mode = textEditor.getAllignmentIntValue();
        switch (mode) {
            case 0:
                break;
            case 1:
                ColorTinter.tint(this, R.color.blue_color, viewBinding.rightAlign);
                break;
            case 2:
                ColorTinter.tint(this, R.color.blue_color, viewBinding.center);
                break;
            case 3:
                ColorTinter.tint(this, R.color.blue_color, leftAlign);
                break;
            default:
                ColorTinter.tint(this, R.color.dark_gray, viewBinding.rightAlign);
                ColorTinter.tint(this, R.color.dark_gray, viewBinding.center);
                ColorTinter.tint(this, R.color.dark_gray, viewBinding.leftAlign);
                break;
        }

        if (textEditor != null) {
            // Copying the overlay's font here means a later bold toggle in onClick keeps that font
            // instead of the default.
            currentTypeFont = textEditor.getTypefaceFonts();
            // The underline button turns blue when getUnderlineFind returns 0 and gray for any
            // other value.
            if (textEditor.getUnderlineFind() == 0) {
                ColorTinter.tint(this, R.color.blue_color, underlineKeyboard);
            } else {
                ColorTinter.tint(this, R.color.dark_gray, underlineKeyboard);
            }
            if (textEditor.getFonttype()) {
                ColorTinter.tint(this, R.color.blue_color, boldKeyboard);

            } else {
                ColorTinter.tint(this, R.color.dark_gray, boldKeyboard);

            }
        }
    }


    /**
     * Hides the size seek bar and grays all five tool icons and their labels, so no tool appears
     * active.
     */
    public final void resetToolButtons() {
        if (textsizSeekBar.getVisibility() == View.VISIBLE) {
            textsizSeekBar.setVisibility(View.INVISIBLE);
        }
        ColorTinter.tint(this, R.color.dark_gray, TextsizeKeyboard);
        ColorTinter.tint(this, R.color.dark_gray, fontKeyboard);
        ColorTinter.tint(this, R.color.dark_gray, TextstypeFaceKeyboard);
        ColorTinter.tint(this, R.color.dark_gray, colorKeyboard);
        ColorTinter.tint(this, R.color.dark_gray, TextshadowKeyboard);
        ColorTinter.tint(this, R.color.dark_gray, colorKeyboardText);
        ColorTinter.tint(this, R.color.dark_gray, TextstypeFaceKeyboardText);
        ColorTinter.tint(this, R.color.dark_gray, fontKeyboardText);
        ColorTinter.tint(this, R.color.dark_gray, TextsizeKeyboardText);
        ColorTinter.tint(this, R.color.dark_gray, TextshadowKeyboardText);

    }

    /**
     * Hides both seek bars and the four option panels. INVISIBLE keeps their space in the layout,
     * so the surrounding views do not shift.
     */
    public final void hideOptionPanels() {

        if (textsizSeekBar.getVisibility() == View.VISIBLE) {
            textsizSeekBar.setVisibility(View.INVISIBLE);
        }
        if (textshadowSeekBar.getVisibility() == View.VISIBLE) {
            textshadowSeekBar.setVisibility(View.INVISIBLE);
        }

        scrollviewtextcolor.setVisibility(View.INVISIBLE);
        ScrollviewTextFormat.setVisibility(View.INVISIBLE);
        ScrollViewfont.setVisibility(View.INVISIBLE);
        ScrollViewTextshadow.setVisibility(View.INVISIBLE);

    }





    /**
     * Assigned in onCreate before the first hideOptionPanels call, which needs it to be non-null.
     */
    public HorizontalScrollView ScrollViewTextshadow;

    /**
     * Scales by the smaller of the two width and height factors, so the aspect ratio is kept and
     * the result fits inside the box, growing or shrinking as needed. For example, 2000x1000 into
     * 1080x1080 gives factors 0.54 and 1.08, uses 0.54, and yields 1080x540. A null input returns
     * null. If a side truncates to 0, as with 1x5000 (1 * 0.216 becomes 0), createScaledBitmap
     * throws and the original bitmap is returned unchanged.
     */
    public final Bitmap scaleBitmapToFit(Bitmap bitmap, int width, int height) {
        try {

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float scaleWidth = width;
            float scaleHeight = height;
            if ((h != height) || (w != width)) {
                float factorWidth = ((float) width) / w;
                float factorHeight = ((float) height) / h;
                float factorToUse = (factorHeight < factorWidth) ? factorHeight : factorWidth;
                scaleWidth = factorToUse * w;
                scaleHeight = factorToUse * h;

            }

            bitmap = Bitmap.createScaledBitmap(bitmap, (int) scaleWidth, (int) scaleHeight, true);


            return bitmap;
        } catch (Exception e) {
            return bitmap;
        }
    }


    /**
     * Handles the color swatches and the bold, underline and alignment buttons by their view ids.
     * With no overlay selected, the guard at the top closes the panels, resets the tools and shows
     * a toast before any case runs. Ids not listed in the switch do nothing.
     */
    public void onClick(View view) {

        if (textEditor == null) {
            hideOptionPanels();
            resetToolButtons();
            Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }

        int vid = view.getId();
        switch (vid) {
            // The fixed swatches set the overlay's text color directly; no button tint changes.
            case R.id.red:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.RED);

                break;
            case R.id.blue:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.BLUE);
                break;
            case R.id.green:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.GREEN);
                break;
            case R.id.black:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.BLACK);
                break;
            case R.id.white:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.WHITE);
                break;
            case R.id.bold:
                if (textEditor == null) {
                    hideOptionPanels();
                    resetToolButtons();
                    Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Toggles bold by reapplying currentTypeFont with the new style, then storing the
                // font and the bold flag on the overlay so they can be read back. The bold button
                // is tinted to match the new state.
                if (textEditor.getBold()) {
                    textEditor.textView.setTypeface(currentTypeFont, Typeface.NORMAL);
                    textEditor.typeface = currentTypeFont;
                    textEditor.bold = false;
                    ColorTinter.tint(this, R.color.dark_gray, boldKeyboard);
                } else {
                    textEditor.textView.setTypeface(currentTypeFont, Typeface.BOLD);
                    textEditor.typeface = currentTypeFont;
                    textEditor.bold = true;
                    ColorTinter.tint(this, R.color.blue_color, boldKeyboard);
                }
                break;
            case R.id.underline:
                if (textEditor == null) {
                    hideOptionPanels();
                    resetToolButtons();
                    Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The underline toggle happens inside the overlay, which is handed the underline
                // button along with the request.
                textEditor.setUnderline(underlineKeyboard);
                break;
            case R.id.left_Align:
                if (textEditor == null) {
                    hideOptionPanels();
                    resetToolButtons();
                    Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Resets, then highlights the chosen button, so only one stays blue. The stored
                // code (3 here) lets updateStyleButtons restore the highlight when this overlay is
                // selected again. LEFT together with START covers both absolute gravity and
                // gravity that follows layout direction.
                resetAlignmentButtons();
                ColorTinter.tint(this, R.color.blue_color, viewBinding.leftAlign);
                textEditor.setText_Allignment(Gravity.LEFT | Gravity.START);

                textEditor.setAllignmentIntValue(3);
                break;
            case R.id.center:
                if (textEditor == null) {
                    hideOptionPanels();
                    resetToolButtons();
                    Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                resetAlignmentButtons();
                ColorTinter.tint(this, R.color.blue_color, viewBinding.center);
                textEditor.setText_Allignment(Gravity.CENTER);
                textEditor.setAllignmentIntValue(2);
                break;
            case R.id.right_align:
                if (textEditor == null) {
                    hideOptionPanels();
                    resetToolButtons();
                    Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                resetAlignmentButtons();
                ColorTinter.tint(this, R.color.blue_color, viewBinding.rightAlign);
                textEditor.setText_Allignment(Gravity.RIGHT | Gravity.END);
                textEditor.setAllignmentIntValue(1);
                break;
            // text color
            case R.id.color1:
                if (textEditor == null)
                    return;

                // Color.parseColor reads these #RRGGBB literals into opaque ARGB ints; every
                // literal in this switch is well formed, so none of them throws.
                textEditor.setTextColor(Color.parseColor("#8E388E"));
                break;
            case R.id.color2:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#7171C6"));
                break;
            case R.id.color3:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#8E8E38"));
                break;
            case R.id.color4:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#C67171"));
                break;
            case R.id.color5:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#FFA500"));
                break;

            case R.id.color6:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#2e9f83"));
                break;

            case R.id.color7:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#666633"));
                break;
            case R.id.color8:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#f9a825"));
                break;
            case R.id.color9:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#006699"));
                break;
            case R.id.color10:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#f58996"));
                break;
            case R.id.color11:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#900c3e"));
                break;
            case R.id.color12:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#FF8000"));
                break;
            case R.id.color13:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#F0E68C"));
                break;
            case R.id.color14:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#97E075"));
                break;
            case R.id.color15:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#FF83FA"));
                break;
            case R.id.color16:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#E6CEA8"));
                break;
            case R.id.color17:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#A56B46"));
                break;
            case R.id.color18:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#B55239"));
                break;
            case R.id.color19:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#FFAEB9"));
                break;
            case R.id.color20:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#8D4A43"));
                break;
            case R.id.color21:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#75E0A3"));
                break;
            case R.id.color22:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#91553D"));
                break;
            case R.id.color23:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#35ABE5"));
                break;
            case R.id.color24:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#E2BF88"));
                break;
            case R.id.color25:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#0E7C62"));
                break;
            case R.id.color26:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#5ADBED"));
                break;
            case R.id.color27:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#B7B7B7"));
                break;
            case R.id.color28:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#D435E5"));
                break;
            case R.id.color29:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#212121"));
                break;
            case R.id.color30:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#A035E5"));
                break;
            case R.id.color31:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#E5502E"));
                break;
            case R.id.color32:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#ef9a9a"));
                break;
            case R.id.color33:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#4a148c"));
                break;
            case R.id.color34:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#f8bbd0"));
                break;
            case R.id.color35:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#00e5ff"));
                break;
            case R.id.color36:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#b39ddb"));
                break;
            case R.id.color37:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#ffea00"));
                break;
            case R.id.color38:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#ff9800"));
                break;
            case R.id.color39:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#00c853"));
                break;
            case R.id.color40:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#f50057"));
                break;
            case R.id.color41:
                if (textEditor == null)
                    return;

                textEditor.setTextColor(Color.parseColor("#80cbc4"));
                break;

        }

    }

    /**
     * Builds the screen once. It sets fullscreen, binds the layout, runs the ad and consent
     * checks, loads and scales the picture and finishes if that fails, then builds the font row,
     * finds the tool views, attaches their listeners and hides every option panel.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why the window is set
        // up ahead of the binding.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
       viewBinding=ActivityFilterScreenBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Looks for the first connected network and handles ads or consent for that network only;
        // the breaks stop the loop there. With no connected network, no ad or consent work
        // happens. Any exception hides the full-screen ad layout and clears the pending flag.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {

                            if (ConsentHelper.preferences != null) {
                                if (ConsentHelper.preferences.getBoolean("consent", false)) {
                                    populateNativeAd();
                                    if (ModeListener.fullscreenAd != null) {
                                        // The flag in MainActivity is set only when a preloaded
                                        // full-screen ad is about to be shown here. Both the else
                                        // branch and the catch clear it.
                                        MainActivity.cameraLaunchPending = true;
                                        viewBinding.fullscreenAdLayout.setVisibility(View.VISIBLE);
                                        // The ad overlay appears at once, and FilterScreenUpdater
                                        // in mode 0 runs 1.5 seconds later on the handler. The
                                        // content callback is attached in the same branch.
                                        handler.postDelayed(new FilterScreenUpdater(this, 0), 1500);
                                        ModeListener.fullscreenAd.setFullScreenContentCallback(new ActionCallback(1, this));
                                    } else {
                                        viewBinding.fullscreenAdLayout.setVisibility(View.GONE);
                                        new ModeListener(this, 1);
                                        MainActivity.cameraLaunchPending = false;
                                    }
                                }
                                // Reached whenever the stored preferences exist, whether or not
                                // consent was given. A refusal therefore shows no ad and does not
                                // ask again.
                                break;
                            }
                            // Reached only when ConsentHelper has no preferences yet; the helper
                            // is constructed with this activity.
                            new ConsentHelper(FilterScreen.this);
                            break;

                        }
                    }
                }
            }

        } catch (Exception e) {
            viewBinding.fullscreenAdLayout.setVisibility(View.GONE);

            MainActivity.cameraLaunchPending = false;

        }

        // The exit confirmation starts hidden; onBackPressed reveals it, and its two buttons get
        // their listeners here.
        viewBinding.exitLayout.setVisibility(View.INVISIBLE);
        viewBinding.no.setOnClickListener(new HideEditorClickListener(this));
        viewBinding.yes.setOnClickListener(new FilterCloseClickListener(this));

        // Font file names, later loaded from the assets path "fonts/" + name.
        textFonts = Arrays.asList(getApplicationContext().getResources().getStringArray(
                R.array.text_font_names));

        Arrays.asList(getApplicationContext().getResources().getStringArray(
                R.array.text_Colors));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        _1dp = getResources().getDisplayMetrics().density;
        MobileAds.initialize(FilterScreen.this, new InitCallback(2, this));

        // The root layout is made a square as wide as the screen, matching the box the picture is
        // scaled into below. requestLayout makes the changed parameters take effect.
        viewBinding.filterRootLayout.getLayoutParams().width = screenWidth;
        viewBinding.filterRootLayout.getLayoutParams().height = screenWidth;
        viewBinding.filterRootLayout.requestLayout();


        // The extra is used as a directory path; the picture is read from temp_img.png inside it.
        String theUri = getIntent().getStringExtra("imageUri");
        Uri.parse(theUri);
        try {
            File file = new File(theUri, "temp_img" + ".png");
            // The file is closed once decoded.
            try (FileInputStream in = new FileInputStream(file)) {
                imageBitmap = BitmapFactory.decodeStream(in);
            }
            // The picture is fitted into a screenWidth square. For example, 3000x4000 on a
            // 1080-wide screen uses min(0.36, 0.27) = 0.27 and becomes 810x1080.
            imageBitmap = scaleBitmapToFit(imageBitmap, screenWidth, screenWidth);
            // The second argument makes the copy mutable, so it can be drawn on while imageBitmap
            // stays unchanged.
            workingBitmap = imageBitmap.copy(imageBitmap.getConfig(), true);
            System.out.println("@@@@@@@@@@@@@@@@@ wi 11 " + imageBitmap.getWidth() + " hei " + imageBitmap.getHeight());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With no picture to edit, the screen finishes.
        if (imageBitmap == null) {
            finish();
            return;
        }
        viewBinding.filterImageView.setImageBitmap(imageBitmap);
        viewBinding.horizontalFilterImages.setVisibility(View.VISIBLE);



        filterNames = Arrays.asList(getApplicationContext().getResources().getStringArray(
                R.array.filter_names_string_array));



        // FilterScreenUpdater in mode 1 runs two seconds after creation on the handler.
        handler.postDelayed(new FilterScreenUpdater(this, 1), 2000);


        findViewById(R.id.save).setOnClickListener(new ShareSaveClickListener(this));

        // A HorizontalScrollView accepts only one direct child, so any existing children are
        // cleared before the generated row is added as its single child.
        viewBinding.textfontscrollview.removeAllViews();
        Context context = getApplicationContext();

        LinearLayout linerLayoutHolder = new LinearLayout(context);
        linerLayoutHolder.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);

        layoutparams.setMargins((int) (3 * _1dp), (int) (3 * _1dp),
                (int) (3 * _1dp), (int) (3 * _1dp));
        linerLayoutHolder.setBackgroundColor(Color.TRANSPARENT);
        linerLayoutHolder.setLayoutParams(layoutparams);

        // Only the first textFonts.size() slots are filled by the loop.
        FontTextViews = new TextView[textFonts.size() + 1];

        for (int i = 0; i < textFonts.size(); i++) {

            LinearLayout.LayoutParams layoutparams1 = new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutparams1.setMargins((int) (3 * _1dp), (int) (3 * _1dp),
                    (int) (3 * _1dp), (int) (3 * _1dp));

            FontTextViews[i] = new TextView(getApplicationContext());
            FontTextViews[i].setLayoutParams(layoutparams1);

            FontTextViews[i].setPadding((int) (3 * _1dp), (int) (3 * _1dp),
                    (int) (3 * _1dp), (int) (3 * _1dp)

            );
            FontTextViews[i].setBackgroundResource(0);
            FontTextViews[i].setBackgroundColor(Color.WHITE);
            // Both the tag and the id carry the index i into textFonts, so the shared
            // fontClickListener receives the font's position from whichever sample is tapped.
            FontTextViews[i].setTag(i);
            FontTextViews[i].setId(i);
            FontTextViews[i].setTextSize(18);
            // Each sample is drawn in its own font, loaded from assets under fonts/ by the name in
            // the resource array.
            Typeface face = Typeface.createFromAsset(getAssets(),
                    "fonts/" + textFonts.get(i));
            FontTextViews[i].setTypeface(face);

            FontTextViews[i].setText("Font Apply");
            FontTextViews[i].setGravity(Gravity.CENTER);
            ColorTinter.tint(this, R.color.dark_gray, FontTextViews[i]);

            FontTextViews[i].setOnClickListener(fontClickListener);
            linerLayoutHolder.addView(FontTextViews[i]);


        }


        viewBinding.textfontscrollview.addView(linerLayoutHolder);
        // Updates the static reference so it points at this instance's root layout.
        filterRootLayout = (RelativeLayout) findViewById(R.id.filterRootLayout);
        addTextBtn = (ImageButton) findViewById(R.id.addText);

        // Touches on the picture area go to MultiModeTouchListener in mode 0.
        viewBinding.filterRootLayout.setOnTouchListener(new MultiModeTouchListener(0, this));
        // AdHolder keeps a static reference to this activity.
        AdHolder.activity = this;

        overlayManager = new OverlayManager(this);
        history = new ArrayList();

        // The shadow panel and seek bar must be found before hideOptionPanels runs, because it
        // calls setVisibility on both.
        ScrollViewTextshadow = (HorizontalScrollView) findViewById(R.id.shadow_colors);

        ScrollViewTextshadow.setVisibility(View.INVISIBLE);

        textshadowSeekBar = (SeekBar) findViewById(R.id.textshadowseekbar);

        textshadowSeekBar.setVisibility(View.INVISIBLE);

        layoutscrollviewtext = (LinearLayout) findViewById(R.id.textscrollview);
        scrollviewtextcolor = (HorizontalScrollView) findViewById(R.id.textcolorscrollview);
        ScrollviewTextFormat = (LinearLayout) findViewById(R.id.textformatscrollview);
        ScrollViewfont = (HorizontalScrollView) findViewById(R.id.textfontscrollview);


        textsizSeekBar = (SeekBar) findViewById(R.id.textsizeseekbar);


        colorKeyboard = (ImageButton) findViewById(R.id.text_color);
        TextstypeFaceKeyboard = (ImageButton) findViewById(R.id.text_format);
        fontKeyboard = (ImageButton) findViewById(R.id.text_font);
        TextsizeKeyboard = (ImageButton) findViewById(R.id.text_size);
        TextshadowKeyboard = (ImageButton) findViewById(R.id.text_shadow);

        boldKeyboard = (ImageButton) findViewById(R.id.bold);
        underlineKeyboard = (ImageButton) findViewById(R.id.underline);
        leftAlign = (ImageButton) findViewById(R.id.left_Align);

        ImageButton rightAlign = (ImageButton) findViewById(R.id.right_align);
        ImageButton centerAlign = (ImageButton) findViewById(R.id.center);


        colorKeyboardText = (TextView) findViewById(R.id.text_color_text);
        TextstypeFaceKeyboardText = (TextView) findViewById(R.id.text_format_text);
        fontKeyboardText = (TextView) findViewById(R.id.text_font_text);
        TextsizeKeyboardText = (TextView) findViewById(R.id.text_size_text);
        TextshadowKeyboardText = (TextView) findViewById(R.id.text_shadow_text);
        // Runs only after every panel and seek bar above has been assigned, because it uses all of
        // them.
        hideOptionPanels();
        layoutscrollviewtext.setVisibility(View.INVISIBLE);

        // Each tool button gets its own listener class, constructed with this activity.
        addTextBtn.setOnClickListener(new FilterScreenAddClickListener(this));

        colorKeyboard.setOnClickListener(new FilterScreenToggleListener(this));


        TextstypeFaceKeyboard.setOnClickListener(new FilterScreenVisibilityListener(this));
        fontKeyboard.setOnClickListener(new FilterScreenTextListener(this));
        TextsizeKeyboard.setOnClickListener(new FilterScreenHideListener(this));
        TextshadowKeyboard.setOnClickListener(new FilterScreenClickListener(this));

        // Both seek bars use the same listener class; mode 0 is the size bar and mode 1 the shadow
        // bar.
        textsizSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this, 0));
        textshadowSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this, 1));
        // SRC_IN recolors the track and thumb dark gray while keeping the drawables' own shapes.
        textsizSeekBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.dark_gray), android.graphics.PorterDuff.Mode.SRC_IN);
        textsizSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_IN);

        textshadowSeekBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.dark_gray), android.graphics.PorterDuff.Mode.SRC_IN);
        textshadowSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        // Starts with no alignment button highlighted.
        resetAlignmentButtons();
    }





    /**
     * Deletes the whole cache directory, including the directory itself, and ignores the result
     * and any exception so super.onDestroy still runs. The finalization and gc calls only ask the
     * runtime to collect; they do not force it.
     */
    @Override
    public final void onDestroy() {


        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        try {
            deleteRecursive(this.getCacheDir());
        } catch (Exception e) {
        }
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    /**
     * Maps each shadow swatch id to a hex color and applies it with selectedIndex. As in onClick,
     * it shows the "Please add text" toast when no overlay is selected, and an unknown id returns
     * without any change.
     */
    public void applyShadowColor(View v) {
        if (textEditor == null) {
            hideOptionPanels();
            resetToolButtons();
            Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
            return;

        }

        int color;
        String hex;
        int src = v.getId();
        switch (src) {
            case R.id.shadow_color1:
                hex = "#4CAF50";
                break;
            case R.id.shadow_color2:
                hex = "#2196F3";
                break;
            case R.id.shadow_color3:
                hex = "#00BCD4";
                break;
            case R.id.shadow_color4:
                hex = "#000000";
                break;
            case R.id.shadow_color5:
                hex = "#FFEB3B";
                break;
            case R.id.shadow_color6:
                hex = "#BDBDBD";
                break;
            case R.id.shadow_color7:
                hex = "#444444";
                break;

            case R.id.shadow_color8:
                hex = "#E91E63";
                break;
            case R.id.shadow_color9:
                hex = "#009688";
                break;
            case R.id.shadow_color10:
                hex = "#9C27B0";
                break;
            case R.id.shadow_color11:
                hex = "#3F51B5";
                break;
            case R.id.shadow_color12:
                hex = "#f9a825";
                break;
            case R.id.shadow_color13:
                hex = "#795548";
                break;
            case R.id.shadow_color14:
                hex = "#f58996";
                break;
            case R.id.shadow_color15:
                hex = "#FF5722";
                break;
            default:
                return;
        }
        // Every hex string above is a valid #RRGGBB value, so parseColor does not throw here.
        color = Color.parseColor(hex);

        textEditor.applyShadow(selectedIndex, color);
    }

    /**
     * The first back press only reveals the exit panel. While the panel shows, back presses are
     * consumed with no effect. The default back handling runs only through
     * performSuperBackPressed.
     */
    @Override
    public final void onBackPressed() {
        if (viewBinding.exitLayout.getVisibility() == View.INVISIBLE) {
            viewBinding.exitLayout.setVisibility(View.VISIBLE);
            return;
        }
    }

    /**
     * Kept private so outside code reaches it only through performSuperBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    static {

        // Runs once when the class is first initialized, before any instance is created. If the
        // library cannot be found, it throws UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("NativeImageProcessor");
    }

}
