/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads: ListenableWorker.Result.Failure. */
package w1;

public final class Failure {
}
