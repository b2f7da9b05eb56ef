/*
 * Exercises the FilterScreen activity under Robolectric. Each test writes temp_img.png into the
 * MyHeart directory, starts the screen with that directory's path, and then reads the shown
 * bitmap, the thumbnail and font strips, the text sticker's views, or the saved file. idle
 * advances the main looper, which the screen needs for its delayed work: the filter strip is empty
 * at start and is built once the clock moves on, and saving and ads also complete during idle. The
 * text tools act on screen.textEditor, the current sticker, and each shows a toast instead when
 * there is none.
 */
package com.dalladex.myheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.HeartActivities.ShareImage;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.ActionCallback;
import ads.AdHolder;
import ads.ModeListener;
import app.consent.ConsentHelper;
import app.overlay.StickerView;

import com.bumptech.glide.GlideUtil;

import filters.Filter;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** FilterScreen, started as HeartFrames and HeartMaskBlend start it: filters, text stickers, save, exit, ads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class FilterScreenTest extends RobolectricTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The ads statics outlive a test: each test starts and ends with no consent stored and no ad held. */

    /** Starts the screen with the Intent the previous screens send, without running its delayed work. */
    private FilterScreen start(Bitmap picture) throws Exception {
        // The Intent carries only the directory; the picture goes into temp_img.png inside it.
        writePng(picture, new File(myHeartDir(), "temp_img.png"));
        Intent intent = new Intent(app, FilterScreen.class).putExtra("imageUri", myHeartDir().getAbsolutePath());
        ActivityController<FilterScreen> controller = Robolectric.buildActivity(FilterScreen.class, intent);
        // setup() without idle: the filter strip is still empty when this returns.
        return controller.setup().get();
    }

    /** The screen two seconds after it opened, its filter strip built. */
    private FilterScreen open() throws Exception {
        FilterScreen screen = start(picture(200, 200, Color.RED, Color.BLUE));
        // Two seconds of the main looper is enough for the strip to be built.
        idle(2000);
        return screen;
    }

    private static FilterScreen addText(FilterScreen screen) {
        // Adds one text sticker, which becomes screen.textEditor.
        screen.findViewById(R.id.addText).performClick();
        return screen;
    }

    private static Bitmap shown(FilterScreen screen) {
        // The filtered picture is read from the image view's drawable, which the tests expect to
        // be a BitmapDrawable.
        return ((BitmapDrawable) screen.viewBinding.filterImageView.getDrawable()).getBitmap();
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** How wide a typeface sets a line: tells fonts apart. */
    private static float width(Typeface typeface) {
        // Typefaces are compared by the width they give this line at size 40, within 0.01 px.
        Paint paint = new Paint();
        paint.setTextSize(40);
        paint.setTypeface(typeface);
        return paint.measureText("Double tap to Edit");
    }

    private Typeface asset(String name) {
        // Names from text_font_names are file names under fonts/ in the assets.
        return Typeface.createFromAsset(app.getAssets(), "fonts/" + name);
    }

    private int colour(int res) {
        return app.getResources().getColor(res);
    }

    @Test
    public void opensWithThePictureThenTheFilterStripAndTheFontStrip() throws Exception {
        FilterScreen screen = start(picture(200, 200, Color.RED, Color.BLUE));
        Bitmap picture = shown(screen);
        // The 200 px picture is shown at 822 px, the screen width, and the root is sized to a
        // square of that width.
        assertEquals(822, picture.getWidth());
        assertEquals(Color.RED, picture.getPixel(100, 400));
        assertEquals(Color.BLUE, picture.getPixel(700, 400));
        assertEquals(822, screen.viewBinding.filterRootLayout.getHeight());
        // No thumbnails yet, because the strip is built by delayed work.
        assertEquals(0, screen.viewBinding.horizontalFilterImages.getChildCount());

        idle(2000);
        ViewGroup strip = (ViewGroup) screen.viewBinding.horizontalFilterImages.getChildAt(0);
        assertEquals(17, strip.getChildCount());
        String[] names = app.getResources().getStringArray(R.array.filter_names_string_array);
        for (int i = 0; i < 17; i++) {
            assertNotNull(((BitmapDrawable) screen.imageViews[i].getDrawable()).getBitmap());
            assertEquals(names[i], screen.textViews[i].getText().toString());
            // Only preset 0, the one in use, has a white label.
            assertEquals(colour(i == 0 ? R.color.white : R.color.dark_gray), screen.textViews[i].getCurrentTextColor());
        }
        // Thumbnail 13 (adele) is the picture in grey.
        Bitmap adele = ((BitmapDrawable) screen.imageViews[13].getDrawable()).getBitmap();
        int grey = adele.getPixel(10, adele.getHeight() / 2);
        // Equal red and blue at x 10, in the red half, means the thumbnail is grey.
        assertEquals(Color.red(grey), Color.blue(grey));

        String[] fonts = app.getResources().getStringArray(R.array.text_font_names);
        ViewGroup fontStrip = (ViewGroup) screen.viewBinding.textfontscrollview.getChildAt(0);
        assertEquals(fonts.length, fontStrip.getChildCount());
        for (int i = 0; i < fonts.length; i++) {
            TextView font = (TextView) fontStrip.getChildAt(i);
            // Each entry of the font strip is set in the font of the same index.
            assertEquals(width(asset(fonts[i])), width(font.getTypeface()), 0.01f);
        }
    }

    @Test
    public void missingPictureFinishesTheScreen() throws Exception {
        // An empty directory has no temp_img.png.
        Intent intent = new Intent(app, FilterScreen.class).putExtra("imageUri", emptyDir().getAbsolutePath());
        FilterScreen screen = Robolectric.buildActivity(FilterScreen.class, intent).setup().get();
        idle(2000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPresetShowsThePictureThroughItsFilterStartingFromTheOriginal() throws Exception {
        FilterScreen screen = start(picture(200, 200, Color.rgb(200, 60, 40), Color.rgb(40, 90, 200)));
        idle(2000);
        // A mutable copy of the unfiltered picture, taken before any preset is clicked.
        Bitmap original = shown(screen).copy(Bitmap.Config.ARGB_8888, true);
        screen.imageViews[7].performClick();
        // Two presets in a row: the result must equal preset 13 applied to the original alone, so
        // filters do not stack.
        screen.imageViews[13].performClick();

        @SuppressWarnings("unchecked")
        List<Filter> presets = GlideUtil.buildFilterList(app);
        // Filtering a copy leaves original untouched for the comparison below.
        Bitmap expected = presets.get(13).apply(original.copy(Bitmap.Config.ARGB_8888, true));
        Bitmap shown = shown(screen);
        for (int[] p : new int[][] {{100, 400}, {700, 400}}) {
            assertEquals(expected.getPixel(p[0], p[1]), shown.getPixel(p[0], p[1]));
        }
        // Preset 13 changes the red half, so matching the expected pixels is not met trivially by
        // the unfiltered picture.
        assertNotEquals(original.getPixel(100, 400), shown.getPixel(100, 400));
        assertEquals(colour(R.color.white), screen.textViews[13].getCurrentTextColor());
        assertEquals(colour(R.color.dark_gray), screen.textViews[7].getCurrentTextColor());
        assertEquals(colour(R.color.dark_gray), screen.textViews[0].getCurrentTextColor());
    }

    @Test
    public void aTextStickerMovesRotatesScalesTakesEditedTextAndIsDeleted() throws Exception {
        FilterScreen screen = addText(open());
        StickerView sticker = screen.textEditor;
        ViewGroup root = screen.viewBinding.filterRootLayout;
        // idle lets the sticker be attached to the root before it is checked.
        idle(100);
        assertSame(root, sticker.getParent());
        assertEquals("Double tap to Edit", sticker.textView.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textscrollview).getVisibility());

        float x = sticker.getX();
        float y = sticker.getY();
        // A drag by (30, 40) on the sticker moves it by the same amount.
        touch(sticker, MotionEvent.ACTION_DOWN, 200, 200);
        touch(sticker, MotionEvent.ACTION_MOVE, 230, 240);
        touch(sticker, MotionEvent.ACTION_UP, 230, 240);
        assertEquals(x + 30, sticker.getX(), 0.01f);
        assertEquals(y + 40, sticker.getY(), 0.01f);

        int[] at = new int[2];
        root.getLocationOnScreen(at);
        // Sticker centre in screen coordinates: the root's location, plus the sticker's offset,
        // plus half its size.
        float cx = at[0] + sticker.getX() + sticker.getWidth() / 2f;
        float cy = at[1] + sticker.getY() + sticker.getHeight() / 2f;
        // Going from 100 px right of the centre to 100 px below it is a quarter turn. Since y
        // grows downward, it reads as +90 degrees.
        touch(sticker.rotateView, MotionEvent.ACTION_DOWN, cx + 100, cy);
        touch(sticker.rotateView, MotionEvent.ACTION_MOVE, cx, cy + 100);
        touch(sticker.rotateView, MotionEvent.ACTION_UP, cx, cy + 100);
        assertEquals(90f, sticker.getRotation(), 0.01f);

        // A drag from 100 to 200 px right of the centre doubles the distance; the test expects a
        // size of 800 by 800.
        touch(sticker.scaleView, MotionEvent.ACTION_DOWN, cx + 100, cy);
        touch(sticker.scaleView, MotionEvent.ACTION_MOVE, cx + 200, cy);
        touch(sticker.scaleView, MotionEvent.ACTION_UP, cx + 200, cy);
        assertEquals(800, sticker.getLayoutParams().width);
        assertEquals(800, sticker.getLayoutParams().height);

        // The edit control opens the screen's overlayManager dialog, filled with the current text.
        sticker.editView.performClick();
        idle(500);
        assertSame(screen.overlayManager, ShadowDialog.getLatestDialog());
        assertTrue(screen.overlayManager.isShowing());
        assertEquals("Double tap to Edit", screen.overlayManager.inputField.getText().toString());
        screen.overlayManager.inputField.setText("Love you");
        ((ViewGroup) screen.overlayManager.inputField.getParent()).getChildAt(1).performClick();
        assertEquals("Love you", sticker.textView.getText().toString());
        assertTrue(!screen.overlayManager.isShowing());

        // Delete detaches the sticker and clears textEditor, so tools used later find no sticker.
        sticker.deleteView.performClick();
        assertNull(sticker.getParent());
        assertNull(screen.textEditor);
    }

    @Test
    public void theTextToolsStyleTheCurrentStickerEachOpeningItsOwnPanel() throws Exception {
        FilterScreen screen = addText(open());
        TextView text = screen.textEditor.textView;
        int[] tools = {R.id.text_color, R.id.text_format, R.id.text_font, R.id.text_size, R.id.text_shadow};
        int[][] panels = {{R.id.textcolorscrollview}, {R.id.textformatscrollview}, {R.id.textfontscrollview},
                {R.id.textsizeseekbar}, {R.id.shadow_colors, R.id.textshadowseekbar}};
        int[] all = {R.id.textcolorscrollview, R.id.textformatscrollview, R.id.textfontscrollview, R.id.textsizeseekbar,
                R.id.shadow_colors, R.id.textshadowseekbar};
        // Each tool opens its own panels and hides all the others. Shadow has two, its colours and
        // its seek bar, hence the first-or-last check on panels[t].
        for (int t = 0; t < tools.length; t++) {
            screen.findViewById(tools[t]).performClick();
            for (int panel : all) {
                boolean open = panel == panels[t][0] || panel == panels[t][panels[t].length - 1];
                assertEquals(open ? View.VISIBLE : View.INVISIBLE, screen.findViewById(panel).getVisibility());
            }
        }

        // A colour button sets the text colour at once.
        screen.findViewById(R.id.red).performClick();
        assertEquals(Color.RED, text.getCurrentTextColor());
        screen.findViewById(R.id.white).performClick();
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        screen.findViewById(R.id.color41).performClick();
        assertEquals(Color.parseColor("#80cbc4"), text.getCurrentTextColor());

        screen.findViewById(R.id.bold).performClick();
        assertTrue(text.getTypeface().isBold());
        screen.findViewById(R.id.underline).performClick();
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        screen.findViewById(R.id.left_Align).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        screen.findViewById(R.id.right_align).performClick();
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        screen.findViewById(R.id.center).performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        String[] fonts = app.getResources().getStringArray(R.array.text_font_names);
        // Bold is still on from above, so font 1 is expected in its bold form.
        screen.FontTextViews[1].performClick();
        assertEquals(width(Typeface.create(asset(fonts[1]), Typeface.BOLD)), width(text.getTypeface()), 0.01f);

        ((android.widget.SeekBar) screen.findViewById(R.id.textsizeseekbar)).setProgress(30);
        // Progress is in sp: 30 times scaledDensity, which is 60 px on this xhdpi screen at font
        // scale 1.
        assertEquals(30 * app.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
        ((android.widget.SeekBar) screen.findViewById(R.id.textshadowseekbar)).setProgress(8);
        assertEquals(8f, text.getShadowRadius(), 0.01f);
        // Changing the shadow colour keeps the radius set by the seek bar.
        screen.findViewById(R.id.shadow_color15).performClick();
        assertEquals(Color.parseColor("#FF5722"), text.getShadowColor());
        assertEquals(8f, text.getShadowRadius(), 0.01f);
    }

    @Test
    public void boldKeepsTheCustomFont() throws Exception {
        FilterScreen screen = addText(open());
        TextView text = screen.textEditor.textView;
        Typeface mono = asset(app.getResources().getStringArray(R.array.text_font_names)[1]);
        screen.FontTextViews[1].performClick();
        assertEquals(width(mono), width(text.getTypeface()), 0.01f);
        // Bold is applied to the chosen font, not to a default one.
        screen.findViewById(R.id.bold).performClick();
        assertTrue(text.getTypeface().isBold());
        assertEquals(width(Typeface.create(mono, Typeface.BOLD)), width(text.getTypeface()), 0.01f);
        // A second bold click goes back to the plain custom font.
        screen.findViewById(R.id.bold).performClick();
        assertTrue(!text.getTypeface().isBold());
        assertEquals(width(mono), width(text.getTypeface()), 0.01f);
    }

    @Test
    public void withNoStickerEveryToolAsksForTextAndOpensNothing() throws Exception {
        FilterScreen screen = addText(open());
        // After delete there is no sticker.
        screen.textEditor.deleteView.performClick();
        int[] taps = {R.id.text_color, R.id.text_format, R.id.text_font, R.id.text_size, R.id.text_shadow, R.id.red,
                R.id.color1, R.id.bold, R.id.underline, R.id.left_Align, R.id.center, R.id.right_align, R.id.shadow_color1};
        for (int id : taps) {
            // The reset means the latest toast can only come from this click.
            ShadowToast.reset();
            screen.findViewById(id).performClick();
            assertEquals("Please add text", ShadowToast.getTextOfLatestToast());
        }
        // The seek bars also toast when their progress changes with no sticker.
        for (int id : new int[] {R.id.textsizeseekbar, R.id.textshadowseekbar}) {
            ShadowToast.reset();
            ((android.widget.SeekBar) screen.findViewById(id)).setProgress(5);
            assertEquals("Please add text", ShadowToast.getTextOfLatestToast());
        }
        for (int panel : new int[] {R.id.textcolorscrollview, R.id.textformatscrollview, R.id.textfontscrollview,
                R.id.textsizeseekbar, R.id.shadow_colors, R.id.textshadowseekbar}) {
            assertEquals(View.INVISIBLE, screen.findViewById(panel).getVisibility());
        }
    }

    @Test
    public void tappingThePictureHidesTheStickerControls() throws Exception {
        FilterScreen screen = addText(open());
        StickerView sticker = screen.textEditor;
        // Touching the sticker shows its controls.
        touch(sticker, MotionEvent.ACTION_DOWN, 200, 200);
        assertEquals(View.VISIBLE, sticker.deleteView.getVisibility());
        // A down on the root outside the sticker hides every control but keeps the text visible.
        touch(screen.viewBinding.filterRootLayout, MotionEvent.ACTION_DOWN, 20, 20);
        for (View control : new View[] {sticker.borderView, sticker.deleteView, sticker.editView, sticker.rotateView,
                sticker.scaleView}) {
            assertEquals(View.INVISIBLE, control.getVisibility());
        }
        assertEquals(View.VISIBLE, sticker.textView.getVisibility());
    }

    @Test
    public void saveWritesThePictureOnWhiteFittedTo1080AndStartsShareImage() throws Exception {
        // A wide picture leaves white above and below it in the square.
        FilterScreen screen = start(picture(200, 100, Color.RED, Color.BLUE));
        idle(2000);
        addText(screen);
        // The controls are hidden as soon as save is clicked, before the file is written.
        screen.findViewById(R.id.save).performClick();
        for (View control : new View[] {screen.textEditor.borderView, screen.textEditor.deleteView}) {
            assertEquals(View.INVISIBLE, control.getVisibility());
        }
        // idle lets the write finish and ShareImage start.
        idle(1000);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareImage.class.getName(), next.getComponent().getClassName());
        String dir = next.getStringExtra("imageToShare-uri");
        assertEquals(myHeartDir().getAbsolutePath(), dir);
        Bitmap saved = BitmapFactory.decodeFile(new File(dir, "temp_img.png").getPath());
        assertEquals(1080, saved.getWidth());
        assertEquals(1080, saved.getHeight());
        assertEquals(Color.WHITE, saved.getPixel(20, 20));
        // The red and blue halves at mid height reach across the full 1080 width.
        assertEquals(Color.RED, saved.getPixel(100, 540));
        assertEquals(Color.BLUE, saved.getPixel(980, 540));
        boolean text = false;
        // Scans the middle of the picture for a dark pixel, with each channel under 80, which only
        // the sticker's text can give on red and blue.
        for (int x = 300; x < 780 && !text; x++) {
            for (int y = 500; y < 580 && !text; y++) {
                int p = saved.getPixel(x, y);
                text = Color.red(p) < 80 && Color.green(p) < 80 && Color.blue(p) < 80;
            }
        }
        assertTrue("the sticker's black text is in the picture", text);
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        FilterScreen screen = open();
        View prompt = screen.viewBinding.exitLayout;
        assertEquals(View.INVISIBLE, prompt.getVisibility());
        // Back only shows the prompt.
        screen.onBackPressed();
        assertEquals(View.VISIBLE, prompt.getVisibility());
        screen.findViewById(R.id.no).performClick();
        assertEquals(View.INVISIBLE, prompt.getVisibility());
        assertTrue(!screen.isFinishing());
        screen.onBackPressed();
        // Yes hides the prompt and finishes the screen.
        screen.findViewById(R.id.yes).performClick();
        assertEquals(View.INVISIBLE, prompt.getVisibility());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withConsentTheScreenShowsANativeAdAndTheHeldInterstitial() throws Exception {
        // Consent is stored before the screen opens; commit writes it at once rather than in the
        // background.
        ConsentHelper.preferences = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
        ConsentHelper.preferences.edit().putBoolean("consent", true).commit();
        FilterScreen first = open();
        ViewGroup slot = first.findViewById(R.id.fl_adplaceholder3);
        // First opening: the native ad is in the exit prompt's slot, and no interstitial is shown
        // yet.
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, first.viewBinding.fullscreenAdLayout.getVisibility());
        InterstitialAd held = ModeListener.fullscreenAd;
        assertNotNull(held);

        // Second opening with an interstitial held: the overlay shows at once, and the native ad
        // is the one AdHolder keeps.
        FilterScreen second = start(picture(200, 200, Color.RED, Color.BLUE));
        NativeAdView ad = (NativeAdView) ((ViewGroup) second.findViewById(R.id.fl_adplaceholder3)).getChildAt(0);
        assertEquals(AdHolder.nativeAd.getHeadline(), ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, second.viewBinding.fullscreenAdLayout.getVisibility());
        assertTrue(held.i instanceof ActionCallback);
        // idle lets the interstitial show and close.
        idle(2000);
        // Shown and closed: the overlay goes and the next interstitial is held.
        assertEquals(View.GONE, second.viewBinding.fullscreenAdLayout.getVisibility());
        assertNotSame(held, ModeListener.fullscreenAd);
        assertNotNull(ModeListener.fullscreenAd);
    }
}
