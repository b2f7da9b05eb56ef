/*
 * Stand-in for the image cropper's view (com.theartofdev.edmodo, not served): shows the bitmap from the top
 * left with a crop window over it (the whole image, or with a fixed ratio the largest centred square), rotates
 * the image and returns the part inside the window.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import crop.CropWindowState;

public class CropImageView extends FrameLayout {

    private final ImageView imageView;
    private final CropOverlayView overlay;
    private Bitmap bitmap;
    private boolean fixedAspectRatio;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // FIT_START pins the image to the top left, so window coordinates need no offset; the
        // library's view centres the image instead.
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        overlay = new CropOverlayView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        resetCropRect();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetCropRect();
    }

    /** Rotates the image clockwise by the given degrees; the crop window starts again. */
    public void rotateImage(int degrees) {
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    /** Resets the crop window to the whole image, or with a fixed ratio to the largest centred square. */
    public void resetCropRect() {
        if (bitmap == null) {
            return;
        }
        // Until the view has a size, a view pixel counts as one bitmap pixel.
        float scale = getWidth() > 0 && getHeight() > 0
                ? Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()) : 1;
        CropWindowState state = overlay.k;
        state.maxResultWidth = bitmap.getWidth();
        state.maxResultHeight = bitmap.getHeight();
        state.scaleFactorWidth = 1 / scale;
        state.scaleFactorHeight = 1 / scale;
        state.maxWidth = bitmap.getWidth() * scale;
        state.maxHeight = bitmap.getHeight() * scale;
        if (fixedAspectRatio) {
            float side = Math.min(state.maxWidth, state.maxHeight);
            state.rect.set((state.maxWidth - side) / 2, (state.maxHeight - side) / 2, (state.maxWidth + side) / 2, (state.maxHeight + side) / 2);
        } else {
            state.rect.set(0, 0, state.maxWidth, state.maxHeight);
        }
        overlay.invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        resetCropRect();
    }

    /** The part of the bitmap inside the crop window, or null before a bitmap is set. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        CropWindowState state = overlay.k;
        RectF window = state.rect;
        int left = Math.max(0, Math.round(window.left * state.scaleFactorWidth));
        int top = Math.max(0, Math.round(window.top * state.scaleFactorHeight));
        int right = Math.min(bitmap.getWidth(), Math.round(window.right * state.scaleFactorWidth));
        int bottom = Math.min(bitmap.getHeight(), Math.round(window.bottom * state.scaleFactorHeight));
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
