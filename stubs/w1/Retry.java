/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads: ListenableWorker.Result.Retry. */
package w1;

public final class Retry {
}
