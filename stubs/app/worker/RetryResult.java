/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: ListenableWorker.Result.Retry. */
package app.worker;

public final class RetryResult {
}
