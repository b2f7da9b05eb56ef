/*
 * Function object whose kind selects one of two behaviours. Kind 0 receives a SegmentationResult:
 * it stores the result in the receiving StickerState, turns the float mask into a cutout of the
 * activity's original bitmap, adds that cutout to the HeartFrames layout as a new editable sticker
 * and reopens the camera or gallery dialog. Any other kind receives a Throwable: it passes it
 * through the receiver Function1 and keeps the mapped error only if its message matches the
 * original.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.HeartFrames;

import kotlin.jvm.internal.Intrinsics;

import stickers.EditableLayer;
import stickers.EditableOverlay;

import kotlin.ResultKt;

import segmentation.SegmentationResult;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.editor.OperationListener;

import kotlin.Unit;
import kotlin.Result.Failure;

public final class StickerAddContinuation extends Lambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public StickerAddContinuation(int kind, Object receiver) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SegmentationResult result = (SegmentationResult) obj;
                StickerState state = (StickerState) this.receiver;
                // The buffer, width and height are stored first, so the receiving state holds the
                // latest mask before any drawing happens.
                state.maskBuffer = result.buffer;
                state.width = result.width;
                state.height = result.height;
                HeartFrames activity = (HeartFrames) state.listener;
                StickerState stickerState = activity.adHelper;
                Bitmap bitmap = activity.originalBitmap;
                Intrinsics.checkNotNull(bitmap, "image");
                // Green mask whose alpha is the inverse of each pixel's value in the mask buffer
                Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                Intrinsics.checkNotNullExpressionValue(mask, "createBitmap(image.width\u2026age.height, image.config)");
                // The loop takes its dimensions and float buffer from the activity's adHelper.
                // Each getFloat advances 4 bytes, so the buffer is read row by row. The mask width
                // and height must not exceed the bitmap's, or setPixel throws
                // IllegalArgumentException.
                int height = stickerState.height;
                for (int y = 0; y < height; y++) {
                    int width = stickerState.width;
                    for (int x = 0; x < width; x++) {
                        // Alpha is (1 - value) * 255, truncated: value 1.0 gives 0, value 0.0
                        // gives 255, and value 0.25 gives 191.
                        mask.setPixel(x, y,
                                Color.argb((int) ((1.0 - ((ByteBuffer) stickerState.maskBuffer).getFloat()) * 255), 0, 255, 0));
                    }
                }
                ((Buffer) (ByteBuffer) stickerState.maskBuffer).rewind();
                Bitmap cutout = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(cutout, "createBitmap(mask.width,\u2026 Bitmap.Config.ARGB_8888)");
                Canvas canvas = new Canvas(cutout);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_OUT keeps the destination scaled by (1 - source alpha), so only the mask's
                // alpha matters and its green colour has no effect. A mask value of 0.25 (alpha
                // 191) leaves about 25% of the original pixel.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                canvas.drawBitmap(bitmap, new Matrix(), null);
                canvas.drawBitmap(mask, new Matrix(), paint);
                // The transfer mode is cleared once both bitmaps are drawn, so the paint draws
                // normally again.
                paint.setXfermode(null);
                Bitmap scaled = activity.scaleBitmap(cutout, activity.screenWidth, activity.screenHeight);
                EditableLayer currentLayer = HeartFrames.stickerEditor;
                if (currentLayer != null) {
                    currentLayer.setInEdit(false);
                }
                // A new sticker is added only while selectedIndex is 5 or less; the index goes up
                // after each addition, and once it passes 5 every result only shows the toast.
                if (activity.selectedIndex > 5) {
                    Toast.makeText(activity, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
                } else {
                    // These garbage-collection calls are only requests to the runtime before the
                    // new view and bitmap are allocated.
                    System.runFinalization();
                    Runtime.getRuntime().gc();
                    System.gc();
                    EditableOverlay sticker = new EditableOverlay(activity.getApplicationContext());
                    sticker.setBitmap(scaled);
                    sticker.setView(sticker);
                    // The post-increment gives this sticker the current frameMode and advances it,
                    // so consecutive stickers get distinct ids.
                    sticker.setViewId(activity.frameMode++);
                    sticker.setViewIdFrameNo(activity.selectedPosition);
                    System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");
                    sticker.setOperationListener(new OperationListener(activity, sticker, 16));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    HeartFrames.framesRootLayout.addView(sticker, params);
                    activity.imageList.add(sticker);
                    // The previous editable overlay leaves edit mode before the new sticker
                    // becomes HeartFrames.imageEditor, so only the newest sticker is in edit mode.
                    EditableOverlay currentOverlay = HeartFrames.imageEditor;
                    if (currentOverlay != null) {
                        currentOverlay.setInEdit(false);
                    }
                    HeartFrames.imageEditor = sticker;
                    sticker.setInEdit(true);
                    activity.selectedIndex++;
                }
                // The dialog is closed, and closed again if it still reports showing. The camera
                // or gallery dialog then opens whether or not a sticker was added.
                activity.progressDialog.dismiss();
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                activity.showCameraGalleryDialog(activity);
                return Unit.INSTANCE;
            }
            default: {
                // The error path: any exception thrown by the mapper, including a cast failure or
                // a null result whose getMessage fails, becomes a Failure and the method returns
                // null.
                Throwable th = (Throwable) obj;
                Function1 mapper = (Function1) this.receiver;
                Object mapped;
                try {
                    Throwable mappedError = (Throwable) mapper.invoke(th);
                    mapped = mappedError;
                    // The mapped error is kept if its message equals the original message or the
                    // original's toString. For example, "timeout" mapped to an error with message
                    // "timeout" is returned, while "other" gives null. Two null messages count as
                    // equal.
                    if (!Intrinsics.areEqual(th.getMessage(), mappedError.getMessage()) && !Intrinsics.areEqual(mappedError.getMessage(), th.toString())) {
                        mapped = null;
                    }
                } catch (Throwable error) {
                    mapped = ResultKt.createFailure(error);
                }
                return (Throwable) (mapped instanceof Failure ? null : mapped);
            }
        }
    }
}
