/* Stand-in for the gesture-detector library's simple move listener (not served): a move does nothing unless a subclass says so. */
package gestures;

import detectors.MoveDetector;

public class MoveGestureAdapter {

    public void onMove(MoveDetector detector) {
    }
}
