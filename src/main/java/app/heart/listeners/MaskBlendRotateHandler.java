package app.heart.listeners;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

import detectors.RotateDetector;
import support.RotateGestureAdapter;

/**
 * Turns the blend mask by the angle the two-finger vector swept since the last event.
 */
public final class MaskBlendRotateHandler extends RotateGestureAdapter {
    public final HeartMaskBlend mask;

    public MaskBlendRotateHandler(HeartMaskBlend mask) {
        super(0);
        this.mask = mask;
    }

    @Override
    public final void onRotate(RotateDetector detector) {
        HeartMaskBlend mb = this.mask;
        // Computes the angle change in degrees. For example, a previous vector of (1, 0) and a
        // current one of (0, 1) give 0 - 90 = -90, and subtracting it adds 90 degrees to
        // rotationAngle.
        mb.rotationAngle -= (float) ((Math.atan2(detector.previousDiffY, detector.previousDiffX) - Math.atan2(detector.currentDiffY, detector.currentDiffX)) * 180.0 / Math.PI);
    }
}
