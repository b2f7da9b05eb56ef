/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: WorkManager's SerialExecutor. */
package app.executor;

public class SerialExecutor {

    public void scheduleNext() {
    }
}
