/*
 * Moves the blend mask by each drag step and keeps translateX within 0 to the zoomed layout's
 * width and translateY within 0 to its height. translateX is updated first, and translateY is
 * clamped on every path that can leave it outside that range.
 */
package app.heart.listeners;

import android.graphics.PointF;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

import detectors.MoveDetector;
import gestures.MoveGestureAdapter;

public final class MaskBlendDragHandler extends MoveGestureAdapter {
    public final HeartMaskBlend mask;

    public MaskBlendDragHandler(HeartMaskBlend mask) {
        this.mask = mask;
    }

    @Override
    public final void onMove(MoveDetector detector) {
        PointF focusDelta = detector.focusDelta;
        HeartMaskBlend mb = this.mask;
        float x = mb.translateX + focusDelta.x;
        mb.translateX = x;
        float y = mb.translateY += focusDelta.y;
        float clamped = 0.0F;
        // keeps the translation inside the bounds of the mask view
        if (!(x <= 0.0F)) {
            if (y <= 0.0F) {
                // clamped is still 0 at this point, so a Y at or above the top edge snaps to 0.
                mb.translateY = clamped;
            }
            if (!(x >= mb.binding.zoomedScreenShortLayout.getWidth())) {
                if (!(mb.translateY >= mb.binding.zoomedScreenShortLayout.getHeight())) {
                    return;
                }
                clamped = mb.binding.zoomedScreenShortLayout.getHeight();
                mb.translateY = clamped;
                return;
            }
            clamped = mb.binding.zoomedScreenShortLayout.getWidth();
        }
        // Past the left or right edge, the other axis is kept inside the view too.
        mb.translateY = Math.max(0.0F, Math.min(mb.translateY, mb.binding.zoomedScreenShortLayout.getHeight()));
        // For example, with a 500x800 layout, a translation of (490, 10) and a step of (20, -30):
        // X becomes 510 and is clamped to 500, and Y becomes -20 and is clamped to 0, giving (500,
        // 0).
        mb.translateX = clamped;
    }
}
