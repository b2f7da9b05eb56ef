/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads, under the names it uses: SettableFuture (j = set, k = setException, l = setFuture). */
package androidx.work.impl.utils.futures;

public class SettableFuture {

    /**
     * Always false here; the real set returns true when it completes the future.
     */
    public boolean j(Object value) {
        return false;
    }

    public boolean k(Throwable error) {
        return false;
    }

    public boolean l(Object future) {
        return false;
    }
}
