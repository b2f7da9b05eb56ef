/*
 * Drives the EraseImage screen under Robolectric with native graphics. Each test writes PNG
 * cut-outs into the MyHeart directory, starts the activity on them, sends it synthetic touches and
 * button clicks, and reads pixels back by drawing the EraseView into a bitmap. The helpers open
 * and erased set up a known state. The helpers stroke and tap wait until the view's strokes list
 * grows, because a finished stroke or an auto erase that clears something pushes a snapshot there.
 * Undo history is checked through the sizes of strokes and undoneStrokes, while results, ads and
 * the back prompt are read from the activity and its shadow.
 */
package com.dalladex.myheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalladex.myheart.EraserPerson.EraseImage;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ads.AdHolder;
import ads.ModeListener;
import app.erase.ui.EraseView;

/**
 * EraseImage started as HeartFrames starts it: image_Uri is the MyHeart directory holding the cut-out
 * (temp_img_eraser.png) and the original (temp_img_org.png). The pictures are 822 px square, the screen
 * width, so bitmap and canvas pixels coincide at zoom 1. A finger at y draws with the cursor 100 px above.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class EraseImageTest extends RobolectricTestBase {
    /**
     * Background the tests expect behind a highlighted button: zoom when the screen opens, and
     * redo right after it is clicked, before it fades back to button_default.
     */
    static final int SELECTED = 0xFFFFCDD2;

    /** Writes the cut-out (left and right colours) and a green original, and opens the screen on them. */
    static EraseImage open(int left, int right) throws Exception {
        // Both files must exist before the start, since a missing one makes the screen finish at
        // once (see missingCutOutOrOriginalFinishesTheScreen).
        File dir = myHeartDir();
        writePng(picture(822, 822, left, right), new File(dir, "temp_img_eraser.png"));
        writePng(picture(822, 822, Color.GREEN, Color.GREEN), new File(dir, "temp_img_org.png"));
        EraseImage activity = start(dir);
        // The opening state is the first snapshot, so waiting for it means loading has finished
        // before any touch is sent.
        waitFor(() -> activity.eraserView.strokes.size() == 1);
        shown(activity.eraserView);
        return activity;
    }

    static EraseImage start(File dir) {
        // The same directory goes in both extras, so tests vary only which files it holds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraseImage.class)
                .putExtra("image_Uri", dir.getAbsolutePath())
                .putExtra("image_Uri_Ori", dir.getAbsolutePath())
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // setup() runs create, start and resume and makes the activity visible, so the views are
        // laid out when it returns.
        return Robolectric.buildActivity(EraseImage.class, intent).setup().get();
    }

    /** The eraser canvas as drawn on the screen. */
    static Bitmap shown(EraseView view) {
        // ARGB_8888 keeps the alpha channel, which the tests read to tell cleared pixels from
        // painted ones.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing into an off-screen canvas gives the pixels as shown on screen, including the
        // current zoom and pan.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void touch(EraseView view, int action, float x, float y) {
        // Down time and event time are both now, and the event has a single pointer and no meta
        // state.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // The event goes through the view's own touch handling, as a real finger's would, and is
        // recycled once handled.
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** One finger from x0 to x1 along y; waits for the snapshot the stroke pushes onto the undo list. */
    static void stroke(EraseView view, int x0, int x1, int y) throws Exception {
        // Snapshot count before the stroke; the wait below ends once at least one more has been
        // pushed.
        int states = view.strokes.size();
        touch(view, MotionEvent.ACTION_DOWN, x0, y);
        // A move every 20 px: from 100 to 300 that is ten moves, at 120, 140, ..., 300, before the
        // up.
        for (int x = x0 + 20; x <= x1; x += 20) {
            touch(view, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(view, MotionEvent.ACTION_UP, x1, y);
        // waitFor polls until the list grows, so a snapshot pushed after the up event returns is
        // still awaited.
        waitFor(() -> view.strokes.size() > states);
    }

    /** The screen on a red and blue cut-out after one erase stroke: finger along y 400, cursor along y 300. */
    static EraseImage erased() throws Exception {
        EraseImage activity = open(Color.RED, Color.BLUE);
        // Switches from the opening zoom mode to the eraser, which shows the smoothness panel.
        click(activity, R.id.eraser);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smoothness_layout).getVisibility());
        // With the cursor 100 px above the finger, this clears a line along y 300 while y 400
        // stays red.
        stroke(activity.eraserView, 100, 300, 400);
        return activity;
    }

    /** The erased() stroke: cleared along the cursor's line, the finger's line kept. */
    static void assertStroke(Bitmap bitmap) {
        // Below 0x40 rather than exactly 0, which allows some alpha left by a soft brush edge.
        assertTrue(alpha(bitmap, 200, 300) < 0x40);
        // x 200 is in the left (red) half, and y 400 is the finger's line, not the cursor's.
        assertEquals(Color.RED, bitmap.getPixel(200, 400));
    }

    /** One finger down and up; an automatic erase at the cursor pushes its snapshot, awaited here. */
    static void tap(EraseView view, int x, int y) throws Exception {
        // Only a tap that clears something pushes a snapshot; a tap that clears nothing would not
        // satisfy this wait (see autoEraseOnPureBlackClearsNothing).
        int states = view.strokes.size();
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        waitFor(() -> view.strokes.size() > states);
    }

    /** Two fingers on a horizontal line through y 700, their distance going from -> to in ten moves. */
    static void pinch(EraseView view, float from, float to) {
        // All events share this down time, and later events are 10 ms apart so the gesture's times
        // increase.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_DOWN, 1, from));
        // Pointer index 1 goes down second; its index is packed into the action above
        // ACTION_POINTER_INDEX_SHIFT. With from 400 the fingers sit at x 211 and x 611.
        view.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, from));
        for (int i = 1; i <= 10; i++) {
            // Ten moves spread the distance evenly: 400 to 4000 goes 760, 1120, ..., 4000.
            view.dispatchTouchEvent(fingers(down + 10 * i, MotionEvent.ACTION_MOVE, 2, from + (to - from) * i / 10));
        }
        // Pointer 1 lifts first, then the last finger with a plain ACTION_UP.
        view.dispatchTouchEvent(fingers(down + 120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, to));
        view.dispatchTouchEvent(fingers(down + 130, MotionEvent.ACTION_UP, 1, to));
    }

    /**
     * Builds a finger event with count pointers centred on x 411, the middle of the 822 px screen:
     * pointer 0 at 411 - distance/2, pointer 1 at 411 + distance/2, both at y 700.
     */
    static MotionEvent fingers(long time, int action, int count, float distance) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 411 + (i == 0 ? -distance : distance) / 2;
            coords[i].y = 700;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Meta state, buttons, device, edge flags, source and flags are 0, and the x and y
        // precision are 1.
        return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static int alpha(Bitmap bitmap, int x, int y) {
        return Color.alpha(bitmap.getPixel(x, y));
    }

    /**
     * Handles only GradientDrawable and ColorDrawable; any other drawable fails the cast.
     */
    static int colour(Drawable drawable) {
        return drawable instanceof GradientDrawable ? ((GradientDrawable) drawable).getColor().getDefaultColor()
                : ((ColorDrawable) drawable).getColor();
    }

    /** The contrast ratio of two colours, 1 (none) to 21. */
    static double contrast(int a, int b) {
        // Relative luminance plus 0.05 on each side: black against white gives 1.05 / 0.05 = 21.
        double la = Color.luminance(a) + 0.05;
        double lb = Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    static int background(Activity activity, int buttonId) {
        // The background checked is on the button's parent, not on the button itself.
        return colour(((View) activity.findViewById(buttonId).getParent()).getBackground());
    }

    static void click(Activity activity, int id) {
        // performClick runs the click listener synchronously, with no touch events.
        activity.findViewById(id).performClick();
    }

    @Test
    public void opensWithTheCutOutInZoomMode() throws Exception {
        EraseImage activity = open(Color.RED, Color.BLUE);
        Bitmap shown = shown(activity.eraserView);
        assertEquals(Color.RED, shown.getPixel(100, 100));
        assertEquals(Color.BLUE, shown.getPixel(700, 800));
        // y 900 lies below the picture's 822 rows on the taller view, so nothing is drawn there.
        assertEquals(0, alpha(shown, 400, 900));
        // The screen opens in pan mode, with the zoom button highlighted.
        assertTrue(activity.eraserView.panMode);
        assertEquals(SELECTED, background(activity, R.id.zoom));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.exit_layout).getVisibility());
    }

    @Test
    public void missingCutOutOrOriginalFinishesTheScreen() throws Exception {
        // First with neither file, then with only the cut-out: each start must finish the screen
        // before the eraser view is created.
        File dir = emptyDir();
        EraseImage activity = start(dir);
        assertTrue(activity.isFinishing());
        assertNull(activity.eraserView);
        writePng(picture(822, 822, Color.RED, Color.BLUE), new File(dir, "temp_img_eraser.png"));
        activity = start(dir);
        assertTrue(activity.isFinishing());
        assertNull(activity.eraserView);
    }

    @Test
    public void eraseStrokeClearsUnderTheCursorAboveTheFinger() throws Exception {
        // y 340 is 40 px below the cursor's line at the default brush and offset, and must still
        // be red.
        Bitmap shown = shown(erased().eraserView);
        assertStroke(shown);
        assertEquals(Color.RED, shown.getPixel(200, 340));
    }

    @Test
    public void brushOffsetAndSmoothnessBarsChangeTheStroke() throws Exception {
        EraseImage activity = open(Color.RED, Color.BLUE);
        click(activity, R.id.eraser);
        ((SeekBar) activity.findViewById(R.id.seek_brush)).setProgress(92);
        ((SeekBar) activity.findViewById(R.id.seek_offset)).setProgress(0);
        ((SeekBar) activity.findViewById(R.id.seek_smoothness)).setProgress(0);
        // Offset 0 puts the brush under the finger, so this time the cleared line runs along y
        // 400.
        stroke(activity.eraserView, 100, 300, 400);
        Bitmap shown = shown(activity.eraserView);
        // Size 8 + 92 = 100 px wide, under the finger, with a hard edge (smoothness 2).
        assertEquals(0, alpha(shown, 200, 400));
        // A 100 px brush reaches 50 px each side of y 400: y 440 is inside the stroke and y 460 is
        // outside.
        assertEquals(0, alpha(shown, 200, 440));
        assertEquals(Color.RED, shown.getPixel(200, 460));
        // Nothing is cleared at y 300, where the default offset would have put the cursor.
        assertEquals(Color.RED, shown.getPixel(200, 300));
    }

    @Test
    public void restoreStrokePaintsTheOriginalBack() throws Exception {
        EraseImage activity = erased();
        // Restore mode has no smoothness bar.
        click(activity, R.id.repair);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.smoothness_layout).getVisibility());
        stroke(activity.eraserView, 100, 300, 400);
        Bitmap shown = shown(activity.eraserView);
        // Restoring paints the green original back where the erase stroke cleared, and leaves the
        // finger's line red.
        assertEquals(Color.GREEN, shown.getPixel(200, 300));
        assertEquals(Color.RED, shown.getPixel(200, 400));
    }

    @Test
    public void autoEraseClearsTheTouchedColourWithinTheThreshold() throws Exception {
        // Left half a darker red, right half pure red.
        EraseImage activity = open(0xFFC80000, Color.RED);
        ((SeekBar) activity.findViewById(R.id.seek_threshold)).setProgress(20);
        click(activity, R.id.auto_eraser);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.threshold_layout).getVisibility());
        // The finger at (100, 400) puts the cursor on (100, 300), in the darker left half.
        tap(activity.eraserView, 100, 400);
        Bitmap shown = shown(activity.eraserView);
        // 200 is 55 away from 255: kept at threshold 20 (the starting 100 would clear it).
        assertEquals(0, alpha(shown, 100, 700));
        assertEquals(Color.RED, shown.getPixel(700, 700));
        // The opening snapshot plus the one the auto erase pushed.
        assertEquals(2, activity.eraserView.strokes.size());
    }

    @Test
    public void autoEraseOnPureBlackClearsNothing() throws Exception {
        // Left half pure black, right half a dark grey.
        EraseImage activity = open(Color.BLACK, 0xFF141414);
        click(activity, R.id.auto_eraser);
        // Plain touches instead of tap(): this tap pushes no snapshot, so tap() would wait for one
        // that never comes.
        touch(activity.eraserView, MotionEvent.ACTION_DOWN, 100, 400);
        touch(activity.eraserView, MotionEvent.ACTION_UP, 100, 400);
        assertEquals(Color.BLACK, shown(activity.eraserView).getPixel(100, 700));
        // Still only the opening snapshot: an auto erase that clears nothing adds no undo step.
        assertEquals(1, activity.eraserView.strokes.size());
        // Tapping the grey half clears both halves, so the black is within the threshold of the
        // grey, even though tapping black itself cleared nothing.
        tap(activity.eraserView, 700, 400);
        Bitmap shown = shown(activity.eraserView);
        assertEquals(0, alpha(shown, 100, 700));
        assertEquals(0, alpha(shown, 700, 700));
    }

    @Test
    public void undoAndRedoStepThroughStrokesAndAutoErase() throws Exception {
        EraseImage activity = erased();
        EraseView view = activity.eraserView;
        // Second step: an auto erase on the blue half, on top of the erase stroke.
        click(activity, R.id.auto_eraser);
        tap(view, 700, 400);
        assertEquals(0, alpha(shown(view), 700, 700));
        // The first undo removes only the auto erase and keeps the stroke.
        click(activity, R.id.undo);
        Bitmap shown = shown(view);
        assertEquals(Color.BLUE, shown.getPixel(700, 700));
        assertStroke(shown);
        // The second undo goes back to the opening state.
        click(activity, R.id.undo);
        assertEquals(Color.RED, shown(view).getPixel(200, 300));
        // Redos reapply the steps in order: the stroke first, then the auto erase.
        click(activity, R.id.redo);
        shown = shown(view);
        assertStroke(shown);
        assertEquals(Color.BLUE, shown.getPixel(700, 700));
        click(activity, R.id.redo);
        assertEquals(0, alpha(shown(view), 700, 700));
        // Redo flashes its button: highlighted right after the click, and back to the default
        // colour once 300 ms have passed.
        assertEquals(SELECTED, background(activity, R.id.redo));
        idle(300);
        assertEquals(activity.getColor(R.color.button_default), background(activity, R.id.redo));
    }

    @Test
    public void undoWithOnlyTheOpeningStateKeepsTheImage() throws Exception {
        EraseImage activity = open(Color.RED, Color.BLUE);
        // Undo with a single snapshot changes nothing and moves nothing to undoneStrokes.
        click(activity, R.id.undo);
        assertEquals(Color.RED, shown(activity.eraserView).getPixel(200, 300));
        assertEquals(1, activity.eraserView.strokes.size());
        assertEquals(0, activity.eraserView.undoneStrokes.size());
    }

    @Test
    public void redoAfterPanningRestoresTheWholeStroke() throws Exception {
        EraseImage activity = erased();
        EraseView view = activity.eraserView;
        click(activity, R.id.undo);
        // Pan mode and a touch with no movement come between the undo and the redo.
        click(activity, R.id.zoom);
        touch(view, MotionEvent.ACTION_DOWN, 400, 400);
        touch(view, MotionEvent.ACTION_UP, 400, 400);
        click(activity, R.id.redo);
        Bitmap shown = shown(view);
        assertStroke(shown);
        assertEquals(Color.BLUE, shown.getPixel(700, 700));
        // The picture's last column, x 821, is still blue, so the redone image keeps the full
        // width.
        assertEquals(Color.BLUE, shown.getPixel(821, 700));
    }

    @Test
    public void twoFingersZoomBetweenOneAndFiveAndOneFingerPans() throws Exception {
        EraseImage activity = open(Color.RED, Color.BLUE);
        EraseView view = activity.eraserView;
        // Going from 400 to 4000 asks for ten times; the asserted zoom of 5 is where it stops.
        pinch(view, 400, 4000);
        assertEquals(5f, view.zoom, 0f);
        // About the picture's centre: screen (200, 1000) shows picture point (369, 529).
        assertEquals(Color.RED, shown(view).getPixel(200, 1000));
        // A tenth of 5 would be 0.5; the zoom stops at 1 instead.
        pinch(view, 4000, 400);
        assertEquals(1f, view.zoom, 0f);
        // At zoom 1 the picture again ends at row 822, so y 1000 is empty.
        assertEquals(0, alpha(shown(view), 200, 1000));
        // One finger moved by (100, 50) pans the picture so its left edge is at x 100: x 50 is
        // empty, x 150 is red, and x 821 (picture x 721) is blue.
        touch(view, MotionEvent.ACTION_DOWN, 400, 400);
        touch(view, MotionEvent.ACTION_MOVE, 500, 450);
        touch(view, MotionEvent.ACTION_UP, 500, 450);
        Bitmap shown = shown(view);
        assertEquals(0, alpha(shown, 50, 400));
        assertEquals(Color.RED, shown.getPixel(150, 400));
        assertEquals(Color.BLUE, shown.getPixel(821, 400));
    }

    @Test
    public void transparencyButtonSwitchesTheBackdropAndItsIcon() throws Exception {
        EraseImage activity = open(Color.RED, Color.BLUE);
        View backdrop = activity.findViewById(R.id.main_layout);
        ImageButton button = activity.findViewById(R.id.bg_color);
        // Light backdrop first; each click toggles both the backdrop and the button's icon colour.
        assertEquals(0xFFE0E0E0, colour(backdrop.getBackground()));
        click(activity, R.id.bg_color);
        assertEquals(0xFF616161, colour(backdrop.getBackground()));
        int dark = colour(button.getDrawable());
        assertEquals(0xFF616161, dark);
        click(activity, R.id.bg_color);
        assertEquals(0xFFE0E0E0, colour(backdrop.getBackground()));
        int light = colour(button.getDrawable());
        assertEquals(activity.getColor(R.color.blue_color), light);
        // Both icons show on the light top bar.
        for (int icon : new int[] {dark, light}) {
            // At least 3 to 1 against the bar behind the button, for both icon colours.
            assertTrue(contrast(icon, background(activity, R.id.bg_color)) >= 3);
        }
    }

    @Test
    public void doneWritesTheResultAndReturnsTheDirectory() throws Exception {
        EraseImage activity = erased();
        click(activity, R.id.done_eraser);
        // idle lets the save run and the activity finish before the result is read.
        idle(500);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String dir = shadowOf(activity).getResultIntent().getStringExtra("erase_image");
        // The result extra is the directory, and the written file inside it keeps the cut-out's
        // name.
        assertEquals(myHeartDir().getAbsolutePath(), dir);
        Bitmap written = BitmapFactory.decodeFile(new File(dir, "temp_img_eraser.png").getPath());
        // The written file holds the erase stroke and the untouched blue half.
        assertStroke(written);
        assertEquals(Color.BLUE, written.getPixel(700, 700));
    }

    @Test
    public void doneThatCannotWriteStaysOpenWithoutAResult() throws Exception {
        EraseImage activity = erased();
        File result = new File(myHeartDir(), "temp_img_eraser.png");
        // A folder where the result goes: it can't be opened for writing.
        assertTrue(result.delete() && result.mkdir());
        click(activity, R.id.done_eraser);
        idle(500);
        assertFalse(activity.isFinishing());
        // The progress dialog is gone even though the save failed.
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void backAsksFirstYesLeavesWithoutAResultNoStays() throws Exception {
        EraseImage activity = open(Color.RED, Color.BLUE);
        View prompt = activity.findViewById(R.id.exit_layout);
        // Back does not leave at once; it only shows the exit prompt.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, prompt.getVisibility());
        click(activity, R.id.no);
        assertEquals(View.INVISIBLE, prompt.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Yes finishes with RESULT_CANCELED and no Intent, so the caller gets no image.
        click(activity, R.id.yes);
        assertEquals(View.INVISIBLE, prompt.getVisibility());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void testAdsFillThePanelsAndTheAdButtonTogglesThePanel() throws Exception {
        // A ModeListener on a plain activity fills the static fullscreenAd slot before the eraser
        // screen opens.
        new ModeListener(Robolectric.setupActivity(Activity.class), 1);
        assertNotNull(ModeListener.fullscreenAd);
        EraseImage activity = open(Color.RED, Color.BLUE);
        // No native ad held yet: the held interstitial is shown (its slot emptied) and a native ad loaded.
        assertNull(ModeListener.fullscreenAd);
        assertNotNull(AdHolder.nativeAd);
        View panel = activity.findViewById(R.id.ad_layout);
        assertEquals("Test Ad", headline(activity, R.id.fl_adplaceholder));
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // The ad button toggles the panel on each click, and close_ad hides it as well.
        click(activity, R.id.ad);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(activity, R.id.ad);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        click(activity, R.id.ad);
        click(activity, R.id.close_ad);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // A second opening shows the held native ad in the exit prompt itself.
        EraseImage again = start(myHeartDir());
        assertEquals("Test Ad", headline(again, R.id.fl_adplaceholder3));
        // Waits for the opening snapshot so the second screen has finished loading before the test
        // ends.
        waitFor(() -> again.eraserView.strokes.size() == 1);
    }

    static String headline(Activity activity, int placeholder) {
        // The ad view is the placeholder's first child, and its headline TextView is found by id.
        FrameLayout frame = activity.findViewById(placeholder);
        return ((TextView) frame.getChildAt(0).findViewById(R.id.ad_headline)).getText().toString();
    }
}
