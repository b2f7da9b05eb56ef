/* Stand-in for Play Core's TaskExecutors (Play Core inlined): main runs on the main thread. */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor main = new Handler(Looper.getMainLooper())::post;
}
