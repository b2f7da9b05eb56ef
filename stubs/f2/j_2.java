/* Stand-in for WorkManager (work-runtime, not in the build), with the R8-renamed members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads: WorkSpec. */
package f2;

public class j_2 {
}
