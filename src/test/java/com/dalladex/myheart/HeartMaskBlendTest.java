/*
 * Robolectric tests drive the heart-mask blend screen through its own click handlers, activity
 * results and touch events, and check what it shows by reading view bitmaps and pixels. start()
 * opens the screen the way the start screen does. pickPhoto, cropDone and blendPhoto then walk a
 * 300×200 green-left/yellow-right photo through the camera/gallery dialog and the crop panel into
 * a heart mask, and they must run in that order. Most tests begin from startBlended, which leaves
 * the resize panel open. The ads test relies on state that outlives one activity (recorded
 * consent, a held interstitial) across three start() calls.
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
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.ModeListener;
import app.consent.ConsentHelper;
import stickers.EditableLayer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** HeartMaskBlend's jobs, started as the start screen starts it (image_Uri = MyHeart holding temp_img.png). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HeartMaskBlendTest extends RobolectricTestBase {

    /** No consent recorded yet and no ad held: the screens start without ads (the ads test records consent). */
    private HeartMaskBlend start() throws Exception {
        // The extra carries an absolute file path, not a URI string, and the component is set by
        // package and class name as a real launch would set it.
        Intent intent = new Intent().setClassName("com.dalladex.myheart", HeartMaskBlend.class.getName())
                .putExtra("image_Uri", pictureInMyHeart("temp_img.png").getAbsolutePath()).addFlags(131072);
        HeartMaskBlend activity = Robolectric.buildActivity(HeartMaskBlend.class, intent).setup().get();
        // The zero-delay idle lets work posted during setup run before any test reads the strips
        // or the background.
        idle(0);
        return activity;
    }

    /** Thumbnail i (0-based) of a strip built in code: scroll view > row > card > column > image. */
    private static ImageView thumb(ViewGroup strip, int i) {
        // Child 0 of the scroll view is the row, and the row's i-th child is one card. An index
        // past the end gives a null card and a NullPointerException; a different nesting gives a
        // ClassCastException.
        ViewGroup card = (ViewGroup) ((ViewGroup) strip.getChildAt(0)).getChildAt(i);
        return (ImageView) ((ViewGroup) card.getChildAt(0)).getChildAt(0);
    }

    private static int count(ViewGroup strip) {
        // Counts the cards in the row, because the scroll view itself holds only the one row.
        return ((ViewGroup) strip.getChildAt(0)).getChildCount();
    }

    private static Bitmap bitmap(ImageView view) {
        // Only works for views whose drawable is a BitmapDrawable; anything else fails the cast.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap draw(View view) {
        // Renders at the view's laid-out size, so the view must already be measured: a zero width
        // or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** In the camera/gallery dialog, the gallery entry; the picked photo (green left, yellow right) comes back. */
    private void pickPhoto(HeartMaskBlend activity) throws Exception {
        // The latest dialog is the camera/gallery chooser, opened either by the gallery button or
        // by a mask tap made before any photo.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.gallery_text).performClick();
        assertFalse(dialog.isShowing());
        // Pops the launch the gallery entry recorded; the test then answers that same intent.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = writePng(picture(300, 200, Color.GREEN, Color.YELLOW), new File(activity.getCacheDir(), "photo.png"));
        // The result is delivered as if the picker returned a file URI to the new photo.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop panel appears only after the picked result is handled, so the test waits for it
        // instead of checking at once.
        waitFor(() -> activity.binding.cropActivity.getVisibility() == View.VISIBLE);
    }

    private static void cropDone(HeartMaskBlend activity) {
        activity.findViewById(R.id.done).performClick();
        // The 500 ms idle gives the cropped photo time to reach the blend view before the caller
        // asserts.
        idle(500);
    }

    /** Gallery button, gallery entry, the photo, crop done: the photo in the default heart mask. */
    private void blendPhoto(HeartMaskBlend activity) throws Exception {
        activity.binding.gallery.performClick();
        pickPhoto(activity);
        cropDone(activity);
    }

    private HeartMaskBlend startBlended() throws Exception {
        HeartMaskBlend activity = start();
        blendPhoto(activity);
        return activity;
    }

    /** The heart frame is heart_n and the white overlay is clear exactly where mask_n covers. */
    private static void assertMask(HeartMaskBlend activity, int n) {
        // Both the heart and the mask are scaled to a square whose side is the screen width.
        int width = activity.screenWidth;
        // Looks up heart_n and mask_n by name, so n is 1-based: thumbnail index 2 maps to heart_3.
        Bitmap heart = BitmapFactory.decodeResource(activity.getResources(), activity.getResources().getIdentifier("heart_" + n, "drawable", activity.getPackageName()));
        Bitmap mask = BitmapFactory.decodeResource(activity.getResources(), activity.getResources().getIdentifier("mask_" + n, "drawable", activity.getPackageName()));
        // The frame must match the screen's own scaleBitmapToFit output pixel for pixel.
        assertTrue(bitmap(activity.binding.heartFrameView).sameAs(activity.scaleBitmapToFit(heart, width, width)));
        mask = activity.scaleBitmapToFit(mask, width, width);
        Bitmap overlay = bitmap(activity.binding.maskOverlayView);
        // Samples a grid that starts at 10 and steps by width/8. For a width of 822 the step is
        // 102, giving 10, 112, …, 724: eight points per axis, 64 in all.
        for (int x = 10; x < width; x += width / 8) {
            for (int y = 10; y < width; y += width / 8) {
                // Where the mask is opaque the overlay must be clear, and the reverse, so the two
                // alphas sum to 255. The tolerance of 2 absorbs rounding from scaling.
                assertEquals(255, Color.alpha(overlay.getPixel(x, y)) + Color.alpha(mask.getPixel(x, y)), 2);
            }
        }
        assertEquals(View.VISIBLE, activity.binding.maskOverlayView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.heartFrameView.getVisibility());
    }

    private static MotionEvent touch(int action, float... xy) {
        // The varargs are x,y pairs, so n is the pointer count; integer division drops an odd
        // trailing value.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their indexes, which lets a move event carry both fingers in the
            // same order.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are both now. Meta state, buttons, device, edge flags,
        // source and flags are 0, and precision is 1.
        return MotionEvent.obtain(now, now, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** One finger down at the first point, a second down, the moves, both up. */
    private static void twoFingers(View view, float[] from, float[]... moves) {
        // Puts pointer index 1 into the action's index bits, so the pointer-down and pointer-up
        // events name the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, from[0], from[1]));
        // The second finger goes down with both pointers at the start positions.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, from));
        float[] last = from;
        for (float[] move : moves) {
            view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, move));
            last = move;
        }
        // Both fingers lift where the last move left them: the second finger first, then the
        // first.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, last));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, last[0], last[1]));
    }

    @Test
    public void opensWithThePhotoAndTheThreeStrips() throws Exception {
        HeartMaskBlend activity = start();
        Bitmap background = bitmap(activity.binding.bgGalleryImage);
        assertEquals(activity.screenWidth, background.getWidth());
        // The start picture written by the base class has red at its left edge and blue at its
        // right, and the background is scaled to the screen width.
        assertEquals(Color.RED, background.getPixel(10, 10));
        assertEquals(Color.BLUE, background.getPixel(background.getWidth() - 10, 10));

        // Checking the last thumbnail of each strip proves every card got an image, not just the
        // first.
        assertEquals(24, count(activity.binding.horizontalMaskImages));
        assertNotNull(thumb(activity.binding.horizontalMaskImages, 23).getDrawable());
        assertEquals(30, count(activity.binding.horizontalStickerImages));
        assertNotNull(thumb(activity.binding.horizontalStickerImages, 29).getDrawable());
        assertEquals(17, count(activity.binding.horizontalFilterImages));
        // The filters show only with a photo to filter, in the resize panel.
        assertFalse(activity.binding.horizontalFilterImages.isShown());
        // Filter thumbnails are built even while their strip is hidden.
        for (int k = 0; k < 17; k++) {
            assertNotNull(bitmap(thumb(activity.binding.horizontalFilterImages, k)));
        }
        assertEquals("Original", activity.labelViews[0].getText().toString());
        assertEquals("Audrey", activity.labelViews[16].getText().toString());
        // The white label marks preset 0 as the selected filter at start.
        assertEquals(Color.WHITE, activity.labelViews[0].getCurrentTextColor());

        int selected = activity.getResources().getColor(R.color.selected_color);
        assertEquals(selected, activity.binding.maskText.getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.binding.horizontalMaskImages.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.horizontalStickerImages.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.cropActivity.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.resizeMaskImageLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.exitLayout.getVisibility());
    }

    @Test
    public void missingPhotoFinishesTheScreen() throws Exception {
        // The image path names an empty directory, so there is no picture to load and the screen
        // finishes during setup.
        Intent intent = new Intent().putExtra("image_Uri", emptyDir().getAbsolutePath());
        assertTrue(Robolectric.buildActivity(HeartMaskBlend.class, intent).setup().get().isFinishing());
    }

    @Test
    public void galleryPhotoGoesThroughTheCropIntoTheDefaultHeart() throws Exception {
        HeartMaskBlend activity = start();
        activity.binding.gallery.performClick();
        pickPhoto(activity);
        // Rotate is pressed in the crop panel before done.
        activity.findViewById(R.id.rotate).performClick();
        cropDone(activity);

        assertEquals(View.INVISIBLE, activity.binding.cropActivity.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.resizeMaskImageLayout.getVisibility());
        assertMask(activity, 1);
        // The photo turned a quarter clockwise: its green left half is now on top, inside the heart.
        Bitmap shown = draw(activity.binding.zoomedScreenShortLayout);
        // The photo is 300 wide and 200 tall. A quarter turn clockwise moves its left (green) half
        // to the top, so 80 px above the centre is green and 80 px below is yellow.
        int middle = activity.screenWidth / 2;
        assertEquals(Color.GREEN, shown.getPixel(middle, middle - 80));
        assertEquals(Color.YELLOW, shown.getPixel(middle, middle + 80));
        // The corner lies outside the heart, where the white overlay covers the photo.
        assertEquals(Color.WHITE, shown.getPixel(5, 5));
    }

    @Test
    public void cameraPhotoGoesThroughTheCropToo() throws Exception {
        HeartMaskBlend activity = start();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Registers an app for the capture intent so the camera entry has something to launch.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.binding.gallery.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_icon).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(activity.cameraImageUri, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera app writes its photo into the file behind the URI.
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        writePng(picture(300, 200, Color.GREEN, Color.YELLOW), files[0]);
        // A camera result brings no data intent; the screen reads the photo from the URI it passed
        // out.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> activity.binding.cropActivity.getVisibility() == View.VISIBLE);
        cropDone(activity);
        assertMask(activity, 1);
        // No rotation here, so the top-left of the photo stays green.
        assertEquals(Color.GREEN, bitmap(activity.binding.galleryMaskingImageView).getPixel(10, 10));
    }

    @Test
    public void maskChoiceShowsThatHeartOverThePhoto() throws Exception {
        HeartMaskBlend activity = startBlended();
        // Index 2 is the third mask, so assertMask checks heart_3 and mask_3.
        thumb(activity.binding.horizontalMaskImages, 2).performClick();
        assertMask(activity, 3);
        // Choosing a mask shows a dialog, which is closed after the one-second idle.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.binding.resizeMaskImageLayout.getVisibility());
    }

    @Test
    public void maskChosenBeforeAPhotoAsksForOneAndKeepsTheChoice() throws Exception {
        HeartMaskBlend activity = start();
        // With no photo yet, the mask tap opens the picker dialog instead of the resize panel, and
        // pickPhoto below relies on that dialog.
        thumb(activity.binding.horizontalMaskImages, 4).performClick();
        assertEquals(View.INVISIBLE, activity.binding.resizeMaskImageLayout.getVisibility());
        pickPhoto(activity);
        cropDone(activity);
        assertMask(activity, 5);
        // The gallery button too keeps the chosen mask for the next photo.
        activity.binding.gallery.performClick();
        pickPhoto(activity);
        cropDone(activity);
        assertMask(activity, 5);
    }

    @Test
    public void gesturesMoveRotateAndScaleThePhoto() throws Exception {
        HeartMaskBlend activity = startBlended();
        ImageView photo = activity.binding.galleryMaskingImageView;
        float c = activity.screenWidth / 2f;

        // A one-finger drag of (+50, +30) from (400, 400) to (450, 430) must shift the mapped
        // image centre by the same amount.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 400, 400));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 450, 430));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 450, 430));
        float[] centre = {c, c};
        photo.getImageMatrix().mapPoints(centre);
        assertEquals(c + 50, centre[0], 0.5f);
        assertEquals(c + 30, centre[1], 0.5f);

        // The finger vector turns from pointing right to pointing down: a quarter turn clockwise.
        twoFingers(photo, new float[] {300, 400, 500, 400}, new float[] {400, 300, 400, 500});
        float[] right = {c + 100, c};
        photo.getImageMatrix().mapPoints(right);
        assertEquals(c + 50, right[0], 0.5f);
        assertEquals(c + 30 + 100 * activity.imageScale, right[1], 0.5f);

        // Pinching in far stops at 0.1, spreading far stops at 5.
        twoFingers(photo, new float[] {c - 1500, c, c + 1500, c}, new float[] {c - 1450, c, c + 1450, c}, new float[] {c - 200, c, c + 200, c});
        assertEquals(0.1f, photo.getImageMatrix().mapRadius(1), 0.001f);
        // The span grows from 400 to 60000 px, 150 times, which must hit the upper clamp of 5.
        twoFingers(photo, new float[] {c - 200, c, c + 200, c}, new float[] {c - 400, c, c + 400, c}, new float[] {c - 30000, c, c + 30000, c});
        assertEquals(5f, photo.getImageMatrix().mapRadius(1), 0.001f);
    }

    @Test
    public void filterPresetShowsThePhotoThroughIt() throws Exception {
        HeartMaskBlend activity = startBlended();
        // The filter strip is shown only once a photo sits in the resize panel.
        assertTrue(activity.binding.horizontalFilterImages.isShown());
        // Preset 13 (Adele) is black and white.
        thumb(activity.binding.horizontalFilterImages, 13).performClick();
        Bitmap shown = bitmap(activity.binding.galleryMaskingImageView);
        int pixel = shown.getPixel(10, shown.getHeight() / 2);
        // Equal red, green and blue at a left-side pixel means the green half became grey.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
        assertEquals(Color.WHITE, activity.labelViews[13].getCurrentTextColor());
        // Selecting preset 13 turns its label white and greys the previously selected label 0.
        assertEquals(activity.getResources().getColor(R.color.dark_gray), activity.labelViews[0].getCurrentTextColor());
        // Preset 0 shows the photo as it is.
        thumb(activity.binding.horizontalFilterImages, 0).performClick();
        // The earlier bitmap's height is reused; the unfiltered bitmap is expected to have the
        // same size.
        assertEquals(Color.GREEN, bitmap(activity.binding.galleryMaskingImageView).getPixel(10, shown.getHeight() / 2));
    }

    @Test
    public void resizeDoneMakesTheBlendASticker() throws Exception {
        HeartMaskBlend activity = startBlended();
        ViewGroup root = (ViewGroup) activity.binding.maskRootLayout;
        int before = root.getChildCount();
        activity.binding.resizeMaskDone.performClick();
        idle(0);

        assertEquals(View.INVISIBLE, activity.binding.resizeMaskImageLayout.getVisibility());
        // Done must add exactly one child, appended after the existing ones.
        assertEquals(before + 1, root.getChildCount());
        EditableLayer sticker = (EditableLayer) root.getChildAt(before);
        assertTrue(sticker.inEdit);
        int c = activity.screenWidth / 2;
        // The photo inside the heart, clear outside it; the screen shows the background photo around it.
        assertEquals(Color.GREEN, sticker.bitmap.getPixel(c - 60, c));
        assertEquals(0, Color.alpha(sticker.bitmap.getPixel(5, 5)));
        Bitmap shown = draw(root);
        assertEquals(Color.YELLOW, shown.getPixel(c + 60, c));
        // Outside the heart the root draws the background photo: red on the left.
        assertEquals(Color.RED, shown.getPixel(5, c));
        // The photo square outside the heart is gone with the editing layer.
        assertEquals(Color.RED, shown.getPixel(c - 195, c + 195));
    }

    @Test
    public void resizeCancelClosesThePanelWithoutASticker() throws Exception {
        HeartMaskBlend activity = startBlended();
        int before = ((ViewGroup) activity.binding.maskRootLayout).getChildCount();
        activity.binding.resizeMaskCancel.performClick();
        assertEquals(View.INVISIBLE, activity.binding.resizeMaskImageLayout.getVisibility());
        assertEquals(before, ((ViewGroup) activity.binding.maskRootLayout).getChildCount());
    }

    @Test
    public void sixStickersOfEachKindThenTheToast() throws Exception {
        HeartMaskBlend activity = startBlended();
        ViewGroup root = (ViewGroup) activity.binding.maskRootLayout;
        int before = root.getChildCount();
        // Seven blends are tried; each one-second idle lets the mask dialog close before done is
        // pressed. Only six become stickers and the seventh shows the toast.
        for (int i = 0; i < 7; i++) {
            thumb(activity.binding.horizontalMaskImages, i).performClick();
            idle(1000);
            activity.binding.resizeMaskDone.performClick();
        }
        assertEquals(before + 6, root.getChildCount());
        assertEquals("Please remove stickers to add new stickers ", ShadowToast.getTextOfLatestToast());
        // Stickers have their own limit of six, so seven taps add six and raise the second toast.
        for (int i = 0; i < 7; i++) {
            thumb(activity.binding.horizontalStickerImages, i).performClick();
        }
        assertEquals(before + 12, root.getChildCount());
        assertEquals(2, ShadowToast.shownToastCount());

        // Deleting a blend sticker (its top-left handle) gives its place to the next one.
        EditableLayer last = activity.activeMaskLayer;
        int c = activity.screenWidth / 2;
        last.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, c, c));
        last.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, c, c));
        last.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        last.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, 0));
        assertNull(last.getParent());
        // After the deletion, a blend fits under the limit again, so the child count returns to
        // before+12 with no new toast.
        thumb(activity.binding.horizontalMaskImages, 0).performClick();
        activity.binding.resizeMaskDone.performClick();
        assertEquals(before + 12, root.getChildCount());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void stickerThumbnailAddsItAsALayer() throws Exception {
        HeartMaskBlend activity = start();
        // Index 1 is sticker_2, which must be added scaled to fit 400×400.
        thumb(activity.binding.horizontalStickerImages, 1).performClick();
        ViewGroup root = (ViewGroup) activity.binding.maskRootLayout;
        EditableLayer layer = (EditableLayer) root.getChildAt(root.getChildCount() - 1);
        Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_2);
        assertTrue(layer.bitmap.sameAs(activity.scaleBitmapToFit(sticker, 400, 400)));
        assertTrue(layer.inEdit);
        assertEquals(layer, activity.activeSticker);
    }

    @Test
    public void tabsShowOneStripAndHideTheOther() throws Exception {
        HeartMaskBlend activity = start();
        int selected = activity.getResources().getColor(R.color.selected_color);
        int unselected = activity.getResources().getColor(R.color.unselected_color);
        // The stickers tab swaps strip visibility and label colours; the mask tab swaps them back.
        activity.binding.stickers.performClick();
        assertEquals(View.VISIBLE, activity.binding.horizontalStickerImages.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.horizontalMaskImages.getVisibility());
        assertEquals(selected, activity.binding.controllerLabel.getCurrentTextColor());
        assertEquals(unselected, activity.binding.maskText.getCurrentTextColor());
        activity.binding.mask.performClick();
        assertEquals(View.VISIBLE, activity.binding.horizontalMaskImages.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.horizontalStickerImages.getVisibility());
        assertEquals(selected, activity.binding.maskText.getCurrentTextColor());
        assertEquals(unselected, activity.binding.controllerLabel.getCurrentTextColor());
    }

    @Test
    public void saveComposesThePictureAndStartsFilterScreen() throws Exception {
        HeartMaskBlend activity = startBlended();
        // The blend is turned into a sticker first so that the saved picture contains it.
        activity.binding.resizeMaskDone.performClick();
        activity.findViewById(R.id.save).performClick();
        // The 1.5 s idle covers composing the picture, writing it and launching the next screen.
        idle(1500);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterScreen.class.getName(), next.getComponent().getClassName());
        // FilterScreen gets the MyHeart folder path, and temp_img.png in it is overwritten with
        // the composition.
        assertEquals(myHeartDir().getAbsolutePath(), next.getStringExtra("imageUri"));
        Bitmap saved = BitmapFactory.decodeFile(new File(myHeartDir(), "temp_img.png").getPath());
        int c = activity.screenWidth / 2;
        assertEquals(activity.screenWidth, saved.getWidth());
        // Green from the blended sticker in the middle, with the background's red and blue at the
        // two edges.
        assertEquals(Color.GREEN, saved.getPixel(c - 60, c));
        assertEquals(Color.RED, saved.getPixel(5, c));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() - 5, c));
    }

    @Test
    public void backClosesTheOpenPanelThenAsksToExit() throws Exception {
        HeartMaskBlend activity = start();
        activity.binding.gallery.performClick();
        pickPhoto(activity);
        // Back while the crop panel is open closes it without asking to exit.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.binding.cropActivity.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.exitLayout.getVisibility());
        blendPhoto(activity);
        // Back with the resize panel open closes only that panel.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.binding.resizeMaskImageLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.exitLayout.getVisibility());

        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.exitLayout.getVisibility());
        // "No" hides the exit prompt and keeps the screen running; "yes" finishes it.
        activity.binding.no.performClick();
        assertEquals(View.INVISIBLE, activity.binding.exitLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.binding.yes.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsShowOnceConsentIsRecorded() throws Exception {
        start();
        // The first start records consent, so later starts load ads.
        assertNotNull(ConsentHelper.preferences);
        // With consent: the banner and the native ad show, and an interstitial is loaded for the next visit.
        HeartMaskBlend second = start();
        // The banner holds a text view reading "Test Ad", and the native ad fills its placeholder
        // with one child.
        assertEquals("Test Ad", ((TextView) ((ViewGroup) second.findViewById(R.id.adView)).getChildAt(0)).getText().toString());
        assertEquals(1, ((ViewGroup) second.findViewById(R.id.fl_adplaceholder3)).getChildCount());
        // No interstitial was held before this visit, so its loading layout stays gone.
        assertEquals(View.GONE, second.binding.fullscreenAdLayout.getVisibility());
        // The loaded interstitial is kept in a static on ModeListener, so it outlives this
        // activity.
        InterstitialAd interstitial = ModeListener.fullscreenAd;
        assertNotNull(interstitial);
        // The next visit shows it behind its loading layout, and loads the next one when it closes.
        HeartMaskBlend third = start();
        assertEquals(View.VISIBLE, third.binding.fullscreenAdLayout.getVisibility());
        // After 1.5 s the interstitial has closed and its layout is gone again. A different
        // instance must now be held, which shows a fresh load.
        idle(1500);
        assertEquals(View.GONE, third.binding.fullscreenAdLayout.getVisibility());
        assertNotNull(ModeListener.fullscreenAd);
        assertNotSame(interstitial, ModeListener.fullscreenAd);
    }
}
