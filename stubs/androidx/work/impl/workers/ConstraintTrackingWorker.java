/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads: ConstraintTrackingWorker (n parameters, o lock, p constraints unmet, q future, r delegate, s tag). */
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public abstract class ConstraintTrackingWorker extends ListenableWorker {

    public static final String s = "ConstraintTrkngWrkr";
    public Object n;
    public final Object o = new Object();
    public volatile boolean p;
    public SettableFuture q;
    public ListenableWorker r;
}
