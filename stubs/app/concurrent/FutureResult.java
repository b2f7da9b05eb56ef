/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: the delegate worker's result future type. */
package app.concurrent;

public class FutureResult {
}
