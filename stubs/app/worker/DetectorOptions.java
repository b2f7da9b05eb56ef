/* Stand-in for a library internal in the R8-renamed copy, for a library branch of app.tasks.TaskRunnable: WorkManager's Logger (get + debug); writes to Logcat. */
package app.worker;

import android.util.Log;

public class DetectorOptions {

    private static final DetectorOptions INSTANCE = new DetectorOptions();

    public static DetectorOptions get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
