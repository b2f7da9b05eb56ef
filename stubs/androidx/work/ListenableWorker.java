/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads, under the names it uses: ListenableWorker. */
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {

    public abstract n7.ListenableFuture startWork();

    public Context getApplicationContext() {
        // Null in this stub; WorkManager returns the application context.
        return null;
    }

    public UUID getId() {
        return null;
    }

    public Data getInputData() {
        return null;
    }

    public WorkerFactory getWorkerFactory() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }
}
