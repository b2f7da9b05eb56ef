/*
 * Turns pinch gestures into a scale change on one of four kinds of target, chosen by mode.
 * EraseView and HeartMaskBlend multiply their scale field by each gesture step and clamp it.
 * HeartFrames gets an absolute matrix scale taken from the clamped per-event factor. A
 * CropOverlayView has its crop rectangle replaced by a box centred on the pinch focus and sized by
 * the finger span. The target is stored as KeyEvent.Callback and cast back by mode, so a mode that
 * does not match the target's class throws ClassCastException.
 */
package app.erase.ui;

import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import crop.CropWindowState;

public final class ScaleListener
        extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    // 0: EraseView, 1: HeartFrames, 2: HeartMaskBlend, otherwise CropOverlayView
    public int mode;
    public final KeyEvent.Callback target;

    public ScaleListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        int mode = this.mode;
        KeyEvent.Callback target = this.target;

        switch (mode) {
            case 0: {
                ((EraseView) target).zoom *= detector.getScaleFactor();
                EraseView view = (EraseView) target;
                // Zoom 4 with factor 1.5 gives 6, which is clamped to 5.
                view.zoom = Math.max(1.0F, Math.min(view.zoom, 5.0F));
                view.invalidate();
                break;
            }
            case 1: {
                float scaleFactor = detector.getScaleFactor();
                // The per-event factor itself, not a running product, is clamped to 0.1..0.5, so a
                // slight spread of 1.02 still sets scale 0.5.
                float scale = Math.max(0.1F, Math.min(scaleFactor, 0.5F));
                HeartFrames heart = (HeartFrames) target;

                // Outside the first launch, the live matrix is scaled. During the first launch,
                // savedMatrix is scaled only when isAdShown is set; otherwise nothing changes.
                if (!heart.isFirstLaunch) {
                    heart.transformMatrix.setScale(scale, scale);

                }

                if (heart.isFirstLaunch) {
                    if (heart.isAdShown) {
                        heart.savedMatrix.setScale(scale, scale);
                    }
                }
                System.out.println("sf" + scale);
                break;
            }
            case 2: {
                ((HeartMaskBlend) target).imageScale *= detector.getScaleFactor();
                ((HeartMaskBlend) target).imageScale = Math.max(
                        0.1F, Math.min( ((HeartMaskBlend) target).imageScale, 5.0F));
                break;
            }

            default: {
                CropOverlayView cropOverlay = (CropOverlayView) target;
                RectF rect = cropOverlay.k.getRect();
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();
                // Builds a box centred on the focus and sized by the finger span. Focus (200, 300)
                // with spans 100 and 160 gives left 150, top 220, right 250 and bottom 380.
                float halfSpanY = detector.getCurrentSpanY() / 2.0F;
                float halfSpanX = detector.getCurrentSpanX() / 2.0F;
                float top = focusY - halfSpanY;
                float left = focusX - halfSpanX;
                float right = focusX + halfSpanX;
                float bottom = focusY + halfSpanY;
                // The box is applied only if it has positive width and starts at or after 0 on
                // both axes. It must also end within both the CropWindowState size limit and the
                // result limit divided by its scale factor; otherwise the rectangle is left
                // unchanged.
                if (left < right && top <= bottom && left >= 0.0F) {
                    CropWindowState state = cropOverlay.k;
                    if (right <= Math.min(state.maxWidth, state.maxResultWidth / state.scaleFactorWidth)) {
                        if (top >= 0.0F) {
                            if (bottom <= Math.min(state.maxHeight, state.maxResultHeight / state.scaleFactorHeight)) {
                                rect.set(left, top, right, bottom);
                                cropOverlay.k.rect.set(rect);
                                cropOverlay.invalidate();
                            }
                        }
                    }
                }
                break;
            }
        }
        return true;
    }

    public ScaleListener(EraseView target) {
        // The cast selects the two-argument constructor; mode 1 has no constructor of its own in
        // this class.
        this((KeyEvent.Callback) target, 0);
        this.mode = 0;
    }

    public ScaleListener(HeartMaskBlend target) {
        this((KeyEvent.Callback) target, 2);
        this.mode = 2;
    }

    public ScaleListener(CropOverlayView target) {
        // Mode 3 falls to the default crop branch of onScale.
        this((KeyEvent.Callback) target, 3);
        this.mode = 3;
    }
}
