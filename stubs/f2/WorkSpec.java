/* Stand-in for WorkManager (work-runtime, not in the build), for a library branch of app.task.DelayedAction: WorkSpec. */
package f2;

public class WorkSpec {
}
