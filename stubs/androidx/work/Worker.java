/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads: Worker (n = its result future). */
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker extends ListenableWorker {

    public SettableFuture n;

    public abstract Object doWork();
}
