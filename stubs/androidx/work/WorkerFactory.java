/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads, under the names it uses: WorkerFactory (a = createWorkerWithDefaultFallback); creates no worker. */
package androidx.work;

import android.content.Context;

public class WorkerFactory {

    /**
     * Always null here, unlike WorkManager, which falls back to creating the worker class itself.
     */
    public ListenableWorker a(Context context, String workerClassName, Object parameters) {
        return null;
    }
}
