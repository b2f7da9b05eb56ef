/* Stand-in for the gesture-detector library's simple rotate listener (not served): a rotation does nothing unless a subclass says so. */
package support;

import detectors.RotateDetector;

public class RotateGestureAdapter {

    /** The kind is the caller's; there is one kind of listener here. */
    public RotateGestureAdapter(int kind) {
    }

    public void onRotate(RotateDetector detector) {
    }
}
