/* Stand-in for WorkManager (work-runtime, not in the build), with the R8-renamed members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads: WorkManager's Logger; writes to Logcat. */
package w1;

import android.util.Log;

public class o_2 {

    private static final o_2 INSTANCE = new o_2();

    public static o_2 c() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void a(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public void b(String tag, String message) {
        Log.e(tag, message);
    }
}
