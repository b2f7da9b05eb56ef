/*
 * Robolectric tests drive the heart-frame editing screen through its own views: each test opens it
 * with a picture file and a category, waits for the cut-out overlay, then clicks views, dispatches
 * synthetic touches and feeds back activity results. The helpers build touches, pinches, gallery
 * and camera results, and work out where an ImageView draws its bitmap. HeartFrames.imageEditor,
 * HeartFrames.stickerEditor and ModeListener.fullscreenAd are static, so tests wait for or clear
 * them. Sizes come from 411dp at xhdpi, twice as many pixels, so the frame area is an 822-pixel
 * square.
 */
package com.dalladex.myheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.myheart.EraserPerson.EraseImage;
import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.HeartActivities.HeartFrames;

import java.io.File;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.AdHolder;
import ads.ModeListener;
import app.consent.ConsentHelper;
import stickers.EditableLayer;
import stickers.EditableOverlay;

/** HeartFrames, started as the start screen starts it: the photo in one or two hearts, frames, stickers, cut-out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HeartFramesTest extends RobolectricTestBase {

    /** The screen width in pixels (411dp at xhdpi): the frame area is W x W. */
    static final int W = 822;

    /** Starts the screen with the Intent the start screen sends and waits for the cut-out. */
    static HeartFrames open(String category) throws Exception {
        // The extra holds a plain file path to temp_img.png, not a content Uri. The category picks
        // the layout: "single" gives one full-width heart, and "dual" gives two half-height
        // hearts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartFrames.class)
                .putExtra("image_Uri", pictureInMyHeart("temp_img.png").getAbsolutePath())
                .putExtra("category", category)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // setup() takes the activity through create, start, resume and visible, so views are laid
        // out before the first assertion.
        HeartFrames activity = Robolectric.buildActivity(HeartFrames.class, intent).setup().get();
        // Idling the main looper clock lets delayed startup work run. waitFor then polls the
        // static field, which is filled when the cut-out is ready; a value left over from an
        // earlier screen would pass this check at once.
        idle(1000);
        waitFor(() -> HeartFrames.imageEditor != null);
        return activity;
    }

    /** Gallery in the camera/gallery dialog, a picture as the picker's result; waits for the crop panel. */
    static void pickFromGallery(HeartFrames activity, Bitmap picture) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_icon).performClick();
        // Clicking the gallery icon starts an ACTION_PICK for a result; reading the next started
        // activity consumes that record, so later reads see only newer starts.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A new name each time: Glide caches by address.
        File file = writePng(picture, File.createTempFile("gallery", ".png", activity.getFilesDir()));
        // receiveResult answers the recorded intent, so onActivityResult gets the pick's own
        // request code together with the file Uri as data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The crop panel turning visible shows that the result was handled and the picture loaded
        // for cropping.
        waitFor(() -> activity.cropLayout.getVisibility() == View.VISIBLE);
    }

    /** Camera in the camera/gallery dialog; the camera app writes the picture to the Uri it was given. */
    static void takeWithCamera(HeartFrames activity, Bitmap picture) throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Registering an activity for ACTION_IMAGE_CAPTURE makes the capture intent resolve, so
        // the package manager reports a camera app.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_icon).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        // The screen hands the camera an output Uri in EXTRA_OUTPUT; the test acts as the camera
        // by writing PNG bytes there, then answers RESULT_OK with null data because the picture is
        // already at the Uri.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        waitFor(() -> activity.cropLayout.getVisibility() == View.VISIBLE);
    }

    static void done(HeartFrames activity) {
        // Done ends cropping; the 400 ms idle lets posted work place the crop before callers read
        // the heart's ImageView.
        activity.findViewById(R.id.done).performClick();
        idle(400);
    }

    static Bitmap bitmapOf(ImageView view) {
        // This cast assumes a BitmapDrawable. A null drawable would throw here, so the empty first
        // heart in the dual test is checked with getDrawable directly.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Where the view shows its picture, in its own pixels, rounded. */
    static Rect shown(ImageView view) {
        // The drawable's bounds are in bitmap pixels; mapping them through the image matrix gives
        // the drawn area. For example, bounds (0, 0, 100, 100) with scale 2 and a translation of
        // (30, 40) become (30, 40, 230, 240).
        RectF rect = new RectF(view.getDrawable().getBounds());
        view.getImageMatrix().mapRect(rect);
        Rect rounded = new Rect();
        rect.round(rounded);
        return rounded;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and meta state is 0; each call obtains a fresh
        // one-pointer event and recycles it after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        // Down then up at one point with no move between them, so the gesture reads as a tap on a
        // handle rather than a drag.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    static ViewGroup strip(HeartFrames activity, int id) {
        // The view with the given id wraps one container, whose children are the thumbnail cards
        // in strip order.
        return (ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    /** Thumbnail n (1-based) of a strip: card, then its layout, then the image. */
    static ImageView thumbnail(HeartFrames activity, int id, int n) {
        // Child indexes are 0-based, hence n - 1; the two casts assume the card, then layout, then
        // image nesting.
        return (ImageView) ((ViewGroup) ((ViewGroup) strip(activity, id).getChildAt(n - 1)).getChildAt(0)).getChildAt(0);
    }

    static View topLayer(HeartFrames activity) {
        ViewGroup root = activity.findViewById(R.id.framesRootLayout);
        // The last child draws above its siblings, and layers added later are appended, so this is
        // the newest layer.
        return root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void opensSingleWithFrameStripsCutOutAndPhotoDialog() throws Exception {
        HeartFrames activity = open("single");

        // sameAs compares size, config and every pixel, so the first frame is shown exactly as
        // decoded from single_1.
        assertTrue(bitmapOf(activity.findViewById(R.id.frameImageView)).sameAs(
                BitmapFactory.decodeResource(activity.getResources(), R.drawable.single_1)));
        View heart = activity.findViewById(R.id.image1Layout);
        assertEquals(W, heart.getWidth());
        assertEquals(W, heart.getHeight());
        assertEquals(View.GONE, activity.findViewById(R.id.image2Layout).getVisibility());
        // The frame strip holds 18 thumbnails and the sticker strip holds 30, all built when the
        // screen opens.
        assertEquals(18, strip(activity, R.id.horizontal_mask_images).getChildCount());
        assertEquals(30, strip(activity, R.id.horizontal_sticker_images).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.horizontal_mask_images).getVisibility());

        // The cut-out (the stand-in keeps every pixel) is the top layer, in edit, over the W x W area.
        EditableOverlay cutOut = HeartFrames.imageEditor;
        assertSame(cutOut, topLayer(activity));
        assertTrue(cutOut.inEdit);
        assertEquals(W, cutOut.getEditedBitmap().getWidth());
        // The start picture's red left half and blue right half survive at the cut-out's edges at
        // full width W.
        assertEquals(Color.RED, cutOut.getEditedBitmap().getPixel(10, W / 2));
        assertEquals(Color.BLUE, cutOut.getEditedBitmap().getPixel(W - 10, W / 2));
        ViewGroup root = activity.findViewById(R.id.framesRootLayout);
        // Dragging on the root moves the cut-out that is in edit. Its first corner starts at x 0
        // and ends at 30 after a 30-pixel move; mapCorners must run first to refresh corners.
        touch(root, MotionEvent.ACTION_DOWN, W / 2f, W / 2f);
        touch(root, MotionEvent.ACTION_MOVE, W / 2f + 30, W / 2f);
        cutOut.mapCorners();
        assertEquals(30f, cutOut.corners[0], 0.5f);
        // The progress dialog has closed by the time the cut-out is ready.
        assertFalse(activity.progressDialog.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.camera_icon));
        // In single the gallery tab opens the dialog again on each tap.
        for (int tap = 0; tap < 2; tap++) {
            dialog.dismiss();
            activity.findViewById(R.id.gallery_frame).performClick();
            // The first argument is evaluated before the assignment, so the old dialog is compared
            // with the newest one, and dialog then holds the new one for the next round.
            assertNotSame(dialog, dialog = ShadowDialog.getLatestDialog());
            assertTrue(dialog.isShowing());
        }
    }

    @Test
    public void heartPhotoIsCroppedRotatedPlacedThenDraggedZoomedAndDimsTheFrame() throws Exception {
        HeartFrames activity = open("single");
        // The 300 x 200 picture's centred square spans x 50 to 250: 100 red columns, then 100
        // blue.
        pickFromGallery(activity, picture(300, 200, Color.RED, Color.BLUE));

        // Rotation is chosen before done, so it is applied to the crop that gets placed.
        activity.findViewById(R.id.rotate).performClick();
        done(activity);

        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
        ImageView photo = activity.findViewById(R.id.firstFrameImageView);
        Bitmap placed = bitmapOf(photo);
        // The largest centred square of the picture turned a quarter clockwise: red above, blue below.
        assertEquals(placed.getWidth(), placed.getHeight());
        assertEquals(Color.RED, placed.getPixel(placed.getWidth() / 2, 5));
        assertEquals(Color.BLUE, placed.getPixel(placed.getWidth() / 2, placed.getHeight() - 5));
        // The crop fills the heart's square.
        assertEquals(new Rect(0, 0, W, W), shown(photo));

        ImageView frame = activity.findViewById(R.id.frameImageView);
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        // While a finger is down on the photo, the frame is drawn at alpha 155 so the photo shows
        // through it; lifting the finger restores 255.
        assertEquals(155, frame.getImageAlpha());
        touch(photo, MotionEvent.ACTION_MOVE, 130, 140);
        touch(photo, MotionEvent.ACTION_UP, 130, 140);
        assertEquals(255, frame.getImageAlpha());
        // A drag of (30, 40) shifts the drawn area by exactly that offset.
        assertEquals(new Rect(30, 40, W + 30, W + 40), shown(photo));

        // With d = 100 the fingers go from 100 apart to 200 apart, so the width doubles to 2W; the
        // earlier drag offset stays.
        pinch(photo, 100, 200);
        assertEquals(2 * W, shown(photo).width());
    }

    /** Two fingers at distance d apart, then 2d apart: a zoom of two. */
    static void pinch(View view, float d, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        // Each row holds the x of pointer 0 and pointer 1 for one event; with d = 100 they go from
        // 100 and 200 to 50 and 250, twice as far apart around the same midpoint of 150.
        float[][] steps = {{100, 100 + d}, {100, 100 + d}, {100 - d / 2, 100 + d * 1.5f}, {100 - d / 2, 100 + d * 1.5f}};
        // Shifting 1 into the pointer-index bits marks the second pointer as the one going down,
        // and later up.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)};
        for (int i = 0; i < actions.length; i++) {
            // Only the first event has one pointer. The lift event still lists both pointers,
            // since the lifting pointer is part of ACTION_POINTER_UP.
            int count = i == 0 ? 1 : 2;
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
            for (int p = 0; p < count; p++) {
                coords[p] = new MotionEvent.PointerCoords();
                coords[p].x = steps[i][p];
                coords[p].y = y;
            }
            // After the coords come meta state 0, button state 0, x and y precision 1, device id
            // 0, edge flags 0, source 0 and flags 0.
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void dualPhotoGoesToTheHeartChosenInTheGalleryTab() throws Exception {
        HeartFrames activity = open("dual");
        assertTrue(bitmapOf(activity.findViewById(R.id.frameImageView)).sameAs(
                BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame_1)));
        for (int id : new int[] {R.id.image1Layout, R.id.image2Layout}) {
            assertEquals(W, activity.findViewById(id).getWidth());
            // In dual each heart area is W wide and W / 2 tall, one above the other.
            assertEquals(W / 2, activity.findViewById(id).getHeight());
        }
        // This closes the camera/gallery dialog shown at startup, so the next gallery tap starts
        // fresh.
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.gallery_frame).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.galleryImageOption).getVisibility());
        // The heart chosen here decides which ImageView receives the next crop.
        activity.findViewById(R.id.second_frame).performClick();
        pickFromGallery(activity, picture(200, 200, Color.GREEN, Color.GREEN));
        done(activity);
        ImageView first = activity.findViewById(R.id.firstFrameImageView);
        ImageView second = activity.findViewById(R.id.secondFrameImageView);
        assertNull(first.getDrawable());
        // In dual the crop is fitted into a square half the width.
        assertEquals(W / 2, bitmapOf(second).getWidth());
        assertEquals(Color.GREEN, bitmapOf(second).getPixel(5, 5));
        // It shows whole in the middle of its half, over the heart's hole.
        assertEquals(W / 2, shown(second).centerX());
        assertEquals(W / 2, shown(second).height());

        activity.findViewById(R.id.first_frame).performClick();
        // Choosing the first heart and using the camera fills it without touching the second.
        takeWithCamera(activity, picture(200, 200, Color.YELLOW, Color.YELLOW));
        done(activity);
        assertEquals(Color.YELLOW, bitmapOf(first).getPixel(5, 5));
        assertEquals(Color.GREEN, bitmapOf(second).getPixel(5, 5));
    }

    @Test
    public void frameThumbnailShowsItsFrameAndIsHighlighted() throws Exception {
        HeartFrames activity = open("single");
        activity.findViewById(R.id.stickers).performClick();
        // Going to stickers and back to frame shows the frame strip again.
        activity.findViewById(R.id.frame).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.horizontal_mask_images).getVisibility());

        ImageView first = thumbnail(activity, R.id.horizontal_mask_images, 1);
        ImageView fifth = thumbnail(activity, R.id.horizontal_mask_images, 5);
        assertNotNull(first.getBackground());
        fifth.performClick();

        // Frames chosen from the strip are scaled to the W x W area before being shown.
        Bitmap expected = activity.scaleBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.single_5), W, W);
        assertTrue(bitmapOf(activity.findViewById(R.id.frameImageView)).sameAs(expected));
        assertNotNull(fifth.getBackground());
        // The highlight, a background on the thumbnail, moves from the first thumbnail to the
        // chosen one.
        assertNull(first.getBackground());
    }

    @Test
    public void stickerIsAddedThenMovedScaledRotatedAndDeletedWithItsHandles() throws Exception {
        HeartFrames activity = open("single");
        activity.findViewById(R.id.stickers).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.horizontal_sticker_images).getVisibility());
        thumbnail(activity, R.id.horizontal_sticker_images, 3).performClick();
        idle(100);

        // The new sticker is the top layer and the static stickerEditor. It takes edit from the
        // cut-out, so only one layer is in edit.
        EditableLayer sticker = (EditableLayer) topLayer(activity);
        assertSame(sticker, HeartFrames.stickerEditor);
        assertTrue(sticker.inEdit);
        assertFalse(HeartFrames.imageEditor.inEdit);
        // It is 400 pixels wide and centred at (W/2, W/2), so its first corner is 200 pixels up
        // and left of the centre.
        assertEquals(400, sticker.bitmap.getWidth());
        ViewGroup root = activity.findViewById(R.id.framesRootLayout);

        // Centre at W/2; move it by (50, 20).
        float c = W / 2f;
        touch(root, MotionEvent.ACTION_DOWN, c, c);
        touch(root, MotionEvent.ACTION_MOVE, c + 50, c + 20);
        touch(root, MotionEvent.ACTION_UP, c + 50, c + 20);
        float cx = c + 50;
        float cy = c + 20;
        sticker.mapCorners();
        assertEquals(cx - 200, sticker.corners[0], 0.5f);
        assertEquals(cy - 200, sticker.corners[1], 0.5f);

        // The bottom right handle, dragged twice as far out and a quarter turn on: scale 2, turn 90 degrees.
        touch(root, MotionEvent.ACTION_DOWN, cx + 200, cy + 200);
        touch(root, MotionEvent.ACTION_MOVE, cx - 400, cy + 400);
        touch(root, MotionEvent.ACTION_UP, cx - 400, cy + 400);
        sticker.mapCorners();
        assertEquals(cx + 400, sticker.corners[0], 0.5f);
        assertEquals(cy - 400, sticker.corners[1], 0.5f);

        // The delete handle sits on the (moved) top left corner.
        tap(sticker, sticker.corners[0], sticker.corners[1]);
        // The sticker leaves the root and imageList. pageIndex drops back to 0; here and in the
        // next test it equals the number of stickers on screen.
        assertNull(sticker.getParent());
        assertFalse(activity.imageList.contains(sticker));
        assertEquals(0, activity.pageIndex);
    }

    @Test
    public void aSeventhStickerIsRefusedUntilOneIsDeleted() throws Exception {
        HeartFrames activity = open("single");
        activity.findViewById(R.id.stickers).performClick();
        ViewGroup root = activity.findViewById(R.id.framesRootLayout);
        // Six stickers are accepted.
        for (int i = 1; i <= 6; i++) {
            thumbnail(activity, R.id.horizontal_sticker_images, i).performClick();
        }
        idle(100);
        int layers = root.getChildCount();

        // A seventh is refused with a toast, and no layer is added.
        thumbnail(activity, R.id.horizontal_sticker_images, 7).performClick();
        assertEquals("Please remove stickers to add new stickers ", ShadowToast.getTextOfLatestToast());
        assertEquals(layers, root.getChildCount());

        EditableLayer last = (EditableLayer) topLayer(activity);
        last.mapCorners();
        // Tapping the delete handle on the newest sticker's first corner removes it and frees a
        // place for the seventh.
        tap(root, last.corners[0], last.corners[1]);
        assertEquals(layers - 1, root.getChildCount());
        thumbnail(activity, R.id.horizontal_sticker_images, 7).performClick();
        assertEquals(layers, root.getChildCount());
        assertEquals(6, activity.pageIndex);
    }

    @Test
    public void cutOutEditGoesToTheEraserAndTheErasedBitmapComesBack() throws Exception {
        HeartFrames activity = open("single");
        EditableOverlay cutOut = HeartFrames.imageEditor;
        ViewGroup root = activity.findViewById(R.id.framesRootLayout);
        // The edit handle is the bottom left corner of the cut-out, which fills the W x W area.
        tap(root, 5, W - 5);
        // The idle gives the screen time to write both files and start the eraser.
        idle(500);

        ShadowActivity.IntentForResult erase = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HeartFrames.ERASE_REQUEST_CODE, erase.requestCode);
        assertEquals(EraseImage.class.getName(), erase.intent.getComponent().getClassName());
        String dir = myHeartDir().getAbsolutePath();
        // Both extras carry the folder path rather than a file. The original bitmap is in
        // temp_img_org.png and the current cut-out in temp_img_eraser.png there.
        assertEquals(dir, erase.intent.getStringExtra("image_Uri"));
        assertEquals(dir, erase.intent.getStringExtra("image_Uri_Ori"));
        Bitmap original = BitmapFactory.decodeFile(new File(dir, "temp_img_org.png").getPath());
        assertTrue(original.sameAs(activity.originalBitmap));
        Bitmap sent = BitmapFactory.decodeFile(new File(dir, "temp_img_eraser.png").getPath());
        assertTrue(sent.sameAs(cutOut.getEditedBitmap()));

        // The test acts as the eraser: it overwrites temp_img_eraser.png with a transparent left
        // half, then returns the folder under "erase_image".
        writePng(picture(W, W, Color.TRANSPARENT, Color.BLUE), new File(dir, "temp_img_eraser.png"));
        shadowOf(activity).receiveResult(erase.intent, Activity.RESULT_OK, new Intent().putExtra("erase_image", dir));
        // The same overlay object is updated in place with the erased pixels, not replaced.
        assertSame(cutOut, HeartFrames.imageEditor);
        assertEquals(Color.TRANSPARENT, cutOut.getEditedBitmap().getPixel(10, W / 2));
        assertEquals(Color.BLUE, cutOut.getEditedBitmap().getPixel(W - 10, W / 2));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void saveComposesTheFramesIntoTempImageAndOpensFilterScreen() throws Exception {
        HeartFrames activity = open("single");
        pickFromGallery(activity, picture(200, 200, Color.GREEN, Color.GREEN));
        done(activity);
        File saved = new File(myHeartDir(), "temp_img.png");
        // Deleting the file first shows that the decode below reads a file written by save.
        saved.delete();

        activity.findViewById(R.id.save).performClick();
        idle(1500);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterScreen.class.getName(), next.getComponent().getClassName());
        // The key here is "imageUri", not "image_Uri", and it carries the folder path.
        assertEquals(myHeartDir().getAbsolutePath(), next.getStringExtra("imageUri"));
        Bitmap composed = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(W, composed.getWidth());
        assertEquals(W, composed.getHeight());
        // The cut-out lies on top of everything.
        assertEquals(Color.RED, composed.getPixel(10, W / 2));
        assertEquals(Color.BLUE, composed.getPixel(W - 10, W / 2));
    }

    @Test
    public void saveWithoutTheHeartPhotosAsksForThem() throws Exception {
        HeartFrames single = open("single");
        File tempImg = new File(myHeartDir(), "temp_img.png");
        single.findViewById(R.id.save).performClick();
        assertEquals("Please select image from gallery to heart", ShadowToast.getTextOfLatestToast());
        idle(1500);
        // A missing heart photo stops the save: nothing is started.
        assertNull(shadowOf(single).getNextStartedActivity());
        // The start screen's picture is still there, not a composition.
        assertEquals(200, BitmapFactory.decodeFile(tempImg.getPath()).getWidth());

        // Clearing the static field makes open wait for the dual screen's own cut-out instead of
        // passing on the single screen's.
        HeartFrames.imageEditor = null;
        HeartFrames dual = open("dual");
        dual.findViewById(R.id.save).performClick();
        // The first heart is asked for first; the following pick fills it, since no heart was
        // chosen, and the save then asks for the second.
        assertEquals("Please select image from gallery to first heart", ShadowToast.getTextOfLatestToast());
        pickFromGallery(dual, picture(200, 200, Color.GREEN, Color.GREEN));
        done(dual);
        dual.findViewById(R.id.save).performClick();
        assertEquals("Please select image from gallery to second heart", ShadowToast.getTextOfLatestToast());
        idle(1500);
        // The 200-wide start picture is still in temp_img.png, so neither refused save wrote over
        // it.
        assertEquals(200, BitmapFactory.decodeFile(tempImg.getPath()).getWidth());
    }

    @Test
    public void backHidesTheCropPanelThenAsksBeforeLeaving() throws Exception {
        HeartFrames activity = open("single");
        pickFromGallery(activity, picture(200, 200, Color.GREEN, Color.GREEN));
        View exit = activity.findViewById(R.id.exit_layout);

        // The first back press only hides the crop panel; the exit panel stays hidden.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
        assertEquals(View.INVISIBLE, exit.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        // No hides the exit panel and keeps the screen open; yes hides it and finishes.
        activity.findViewById(R.id.no).performClick();
        assertEquals(View.INVISIBLE, exit.getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        activity.findViewById(R.id.yes).performClick();
        assertEquals(View.INVISIBLE, exit.getVisibility());
        // After leaving, AdHolder.adLoader is set.
        assertNotNull(AdHolder.adLoader);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readyInterstitialShowsAfterTheLoadingOverlayAndTheBannerAndNativeAdsLoad() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A stored consent flag is put into ConsentHelper's static preferences before any ad code
        // reads them.
        ConsentHelper.preferences = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
        ConsentHelper.preferences.edit().putBoolean("consent", true).commit();
        // After this constructor, fullscreenAd already holds a loaded interstitial, as the next
        // assertion shows.
        new ModeListener(Robolectric.setupActivity(Activity.class), 1);
        Object ready = ModeListener.fullscreenAd;
        assertNotNull(ready);

        Intent intent = new Intent(app, HeartFrames.class)
                .putExtra("image_Uri", pictureInMyHeart("temp_img.png").getAbsolutePath())
                .putExtra("category", "single");
        HeartFrames activity = Robolectric.buildActivity(HeartFrames.class, intent).setup().get();
        View overlay = activity.findViewById(R.id.fullscreenAd_layout);
        // The loading overlay is still up at 1400 ms and gone after the extra 100 ms, so it lasts
        // between 1400 and 1500 ms.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        idle(1400);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        idle(100);
        // The cut-out, made on another thread meanwhile, is awaited too, so that it doesn't come in a later test.
        waitFor(() -> ModeListener.fullscreenAd != ready && HeartFrames.imageEditor != null);

        assertEquals(View.GONE, overlay.getVisibility());
        // Shown and dismissed: the next interstitial is loaded in its place.
        assertNotNull(ModeListener.fullscreenAd);
        // A different object in fullscreenAd shows that the ready interstitial was used and
        // another was loaded.
        assertNotSame(ready, ModeListener.fullscreenAd);
        ViewGroup banner = activity.findViewById(R.id.adView);
        assertEquals("Test Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        ViewGroup nativePlace = activity.findViewById(R.id.fl_adplaceholder3);
        // One inflated native ad view fills the placeholder.
        assertEquals(1, nativePlace.getChildCount());
        assertEquals("Test Ad", ((TextView) nativePlace.findViewById(R.id.ad_headline)).getText().toString());
    }
}
