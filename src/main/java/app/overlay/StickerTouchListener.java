/*
 * One StickerTouchListener serves the sticker body and both handles. It tells them apart by the
 * view it receives, and all gesture state lives in the shared StickerView fields. On the body,
 * anchorX/anchorY hold the last raw touch for dragging, and lastClickTime detects double taps. On
 * a handle, oldX/oldY hold the sticker's centre and scaleAnchorX/scaleAnchorY hold the last touch.
 * Every step applies only the change since the previous event.
 */
package app.overlay;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Touches on a text sticker: the body moves it (a double tap edits the text), the rotate handle
 * turns it and the scale handle resizes it, both about the sticker's centre.
 */
public final class StickerTouchListener implements View.OnTouchListener {
    public final StickerView sticker;

    public StickerTouchListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        StickerView s = sticker;
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // Any view other than the two handles counts as the body.
        if (v != s.rotateView && v != s.scaleView) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    s.inEdit = true;
                    s.operationListener.onSelect();
                    // A second DOWN within 300 ms is a double tap: a tap at 1000 followed by one
                    // at 1200 gives 200 < 300. Resetting to 0 means a third tap starts a new pair
                    // instead of editing again. onSelect runs first, so the sticker is already
                    // current when the editor opens.
                    if (s.lastClickTime != 0 && event.getEventTime() - s.lastClickTime < 300) {
                        s.lastClickTime = 0;
                        s.operationListener.onEdit();
                    } else {
                        s.lastClickTime = event.getEventTime();
                    }
                    s.anchorX = rawX;
                    s.anchorY = rawY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // An up or cancel sets the anchor to -1, so a MOVE with no DOWN before it is
                    // ignored. Raw screen coordinates keep the reference fixed while the view
                    // itself moves.
                    if (s.anchorX != -1.0f) {
                        s.setX(s.getX() + rawX - s.anchorX);
                        s.setY(s.getY() + rawY - s.anchorY);
                        s.anchorX = rawX;
                        s.anchorY = rawY;
                    }
                    break;
                default:
                    s.anchorX = -1.0f;
                    s.anchorY = -1.0f;
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // oldX/oldY hold the sticker's centre on screen for the whole gesture.
                int[] parent = new int[2];
                ((View) s.getParent()).getLocationOnScreen(parent);
                // This is the parent's screen position plus the sticker's position inside the
                // parent, plus half its size.
                s.oldX = parent[0] + s.getX() + s.getWidth() / 2f;
                s.oldY = parent[1] + s.getY() + s.getHeight() / 2f;
                s.scaleAnchorX = rawX;
                s.scaleAnchorY = rawY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // These are the vectors from the centre to the previous touch and to the current
                // touch.
                float lastX = s.scaleAnchorX - s.oldX;
                float lastY = s.scaleAnchorY - s.oldY;
                float nowX = rawX - s.oldX;
                float nowY = rawY - s.oldY;
                if (v == s.rotateView) {
                    // The turn is the change in angle. For example, if the last vector is (10,0)
                    // and the current one is (0,10), atan2 gives π/2 − 0, and the sticker rotates
                    // by +90°.
                    double turn = Math.atan2(nowY, nowX) - Math.atan2(lastY, lastX);
                    s.setRotation(s.getRotation() + (float) Math.toDegrees(turn));
                } else {
                    // The size scales with the change in distance from the centre. For example, a
                    // distance that grows from 50 to 75 gives a ratio of 1.5, so a width of 200
                    // becomes 300. The max(1.0, …) keeps a previous touch on the centre from
                    // dividing by zero, and minSize is the smallest allowed size.
                    double ratio = Math.hypot(nowX, nowY) / Math.max(1.0, Math.hypot(lastX, lastY));
                    ViewGroup.LayoutParams params = s.getLayoutParams();
                    params.width = Math.max(s.minSize, (int) (params.width * ratio));
                    params.height = Math.max(s.minSize, (int) (params.height * ratio));
                    s.setLayoutParams(params);
                }
                s.scaleAnchorX = rawX;
                s.scaleAnchorY = rawY;
                break;
            }
            default:
                s.scaleAnchorX = -1.0f;
                s.scaleAnchorY = -1.0f;
        }
        return true;
    }
}
