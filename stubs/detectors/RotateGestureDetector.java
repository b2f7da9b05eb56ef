/* Stand-in for the gesture-detector library's rotate detector (not served), under the name the screen creates it by. */
package detectors;

import android.content.Context;

import support.RotateGestureAdapter;

public class RotateGestureDetector extends RotateDetector {

    public RotateGestureDetector(Context context, RotateGestureAdapter listener) {
        super(context, listener);
    }
}
