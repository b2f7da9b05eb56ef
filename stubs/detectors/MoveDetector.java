/*
 * Stand-in for the move gesture detector of a gesture-detector library (not served): the focus is the mean
 * of the fingers that are down; each move reports how far the focus went (focusDelta).
 */
package detectors;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import gestures.MoveGestureAdapter;

public class MoveDetector {

    public final MoveGestureAdapter listener;
    public final PointF focusDelta = new PointF();
    private final PointF focus = new PointF();

    public MoveDetector(Context context, MoveGestureAdapter listener) {
        this.listener = listener;
    }

    public void handle(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            return;
        }
        // A finger going up no longer counts, so the focus doesn't jump on the next move.
        int leaving = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != leaving) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        float x = sumX / count;
        float y = sumY / count;
        if (action == MotionEvent.ACTION_MOVE) {
            focusDelta.set(x - focus.x, y - focus.y);
            listener.onMove(this);
        }
        focus.set(x, y);
    }
}
