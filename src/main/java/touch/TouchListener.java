package touch;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalladex.myheart.HeartActivities.HeartFrames;

/**
 * Drag and pinch-zoom of the photo inside a heart: one finger moves the image, two fingers zoom it
 * about their midpoint. The ImageView switches to a matrix from where its scale type had drawn it. While
 * the photo is pressed the heart frame over it is dimmed, as before the photo was set.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Matrix matrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    /** 0 none, 1 drag, 2 zoom. */
    public int mode;
    public float startX, startY, midX, midY, startDistance;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView image = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Adopts the matrix the scale type computed, so the image does not jump when it
                // switches to MATRIX. Later touches skip this.
                if (image.getScaleType() != ImageView.ScaleType.MATRIX) {
                    matrix.set(image.getImageMatrix());
                    image.setScaleType(ImageView.ScaleType.MATRIX);
                }
                // Moves replace the matrix from this snapshot rather than adding up.
                savedMatrix.set(matrix);
                startX = event.getX();
                startY = event.getY();
                mode = 1;
                // 155 of 255 dims the frame to about 61% opacity.
                HeartFrames.frameImageView.setAlpha(155);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Reads pointers 0 and 1.
                startDistance = distance(event);
                // Fingers closer than 10 px give no usable zoom ratio.
                if (startDistance > 10f) {
                    savedMatrix.set(matrix);
                    // Zoom pivots on the starting midpoint; later drift of the fingers does not
                    // pan.
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    mode = 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                } else if (mode == 2 && event.getPointerCount() > 1) {
                    // E.g. 200 px at the start and 300 px now gives 1.5×.
                    float scale = distance(event) / startDistance;
                    matrix.set(savedMatrix);
                    matrix.postScale(scale, scale, midX, midY);
                }
                break;
            case MotionEvent.ACTION_UP:
                HeartFrames.frameImageView.setAlpha(255);
            // UP falls through here to reset the mode. POINTER_UP ends a zoom, and the remaining
            // finger does not drag.
            default:
                mode = 0;
        }
        image.setImageMatrix(matrix);
        // Consuming the down is what makes the later moves arrive.
        return true;
    }

    public static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }
}
