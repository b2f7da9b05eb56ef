/* Stand-in for a library internal in the R8-renamed copy, for a library branch of app.tasks.TaskRunnable: ListenableWorker.Result.Retry. */
package app.worker;

public final class RetryResult {
}
