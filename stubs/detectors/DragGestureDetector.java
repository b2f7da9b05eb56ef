/* Stand-in for the gesture-detector library's move detector (not served), under the name the screen creates it by. */
package detectors;

import android.content.Context;

import gestures.MoveGestureAdapter;

public class DragGestureDetector extends MoveDetector {

    public DragGestureDetector(Context context, MoveGestureAdapter listener) {
        super(context, listener);
    }
}
