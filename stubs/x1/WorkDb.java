/* Stand-in for WorkManager (work-runtime, not in the build), with the R8-renamed members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads: WorkDatabase (n = workSpecDao). */
package x1;

public class WorkDb {

    public WorkSpecDao n() {
        return null;
    }
}
