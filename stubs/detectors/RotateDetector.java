/*
 * Stand-in for the rotate gesture detector of a gesture-detector library (not served): follows the vector
 * between the first two fingers and reports each change of it with the previous and the current vector.
 */
package detectors;

import android.content.Context;
import android.view.MotionEvent;

import support.RotateGestureAdapter;

public class RotateDetector {

    public final RotateGestureAdapter listener;
    public float previousDiffX;
    public float previousDiffY;
    public float currentDiffX;
    public float currentDiffY;
    private boolean tracking;

    public RotateDetector(Context context, RotateGestureAdapter listener) {
        this.listener = listener;
    }

    /** A second finger going down starts a rotation; each move with two fingers down reports one step of it. */
    public void handle(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() < 2 || (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_POINTER_DOWN)) {
            tracking = false;
            return;
        }
        previousDiffX = currentDiffX;
        previousDiffY = currentDiffY;
        currentDiffX = event.getX(1) - event.getX(0);
        currentDiffY = event.getY(1) - event.getY(0);
        if (tracking && action == MotionEvent.ACTION_MOVE) {
            listener.onRotate(this);
        }
        tracking = true;
    }
}
