/* Stand-in for ML Kit's background executor (not served): runs tasks on the framework's AsyncTask thread pool. */
package executors;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public enum BackgroundExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }
}
