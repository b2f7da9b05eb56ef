/* Stand-in for the gesture-detector library's third detector (not served): hands the touches to the framework's GestureDetector with the given listener. */
package detectors;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.gp0;

public class TapGestureDetector {

    private final GestureDetector detector;

    public TapGestureDetector(Context context, gp0 listener) {
        this.detector = new GestureDetector(context, listener);
    }

    public void handle(MotionEvent event) {
        detector.onTouchEvent(event);
    }
}
