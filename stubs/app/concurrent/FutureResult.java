/* Stand-in for a library internal in the R8-renamed copy, for a library branch of app.tasks.TaskRunnable: the delegate worker's result future type. */
package app.concurrent;

public class FutureResult {
}
