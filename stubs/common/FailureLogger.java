/* Stand-in for the failure listener that the ML Kit call is given (not served): writes the failure to Logcat. */
package common;

import android.util.Log;

import java.util.function.Consumer;

public class FailureLogger implements Consumer<Exception> {

    @Override
    public void accept(Exception exception) {
        Log.e("FailureLogger", "Segmentation failed", exception);
    }
}
