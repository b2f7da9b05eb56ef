/* Stand-in for ML Kit's detection call (not served): runs a detector's task on one input frame. */
package calls;

import detection.BaseDetector;

import image.InputFrame;

import java.util.concurrent.Callable;

import segmentation.SegmentationResult;

public class DetectCall implements Callable<SegmentationResult> {

    public final BaseDetector detector;
    public final InputFrame frame;

    /** The kind is the caller's; there is one kind of call here. */
    public DetectCall(BaseDetector detector, int kind, InputFrame frame) {
        this.detector = detector;
        this.frame = frame;
    }

    @Override
    public SegmentationResult call() {
        return detector.task.run(frame);
    }
}
