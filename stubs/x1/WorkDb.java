/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads, under the names it uses: WorkDatabase (n = workSpecDao). */
package x1;

public class WorkDb {

    /**
     * Always null here, unlike WorkManager's, which returns the database's DAO.
     */
    public WorkSpecDao n() {
        return null;
    }
}
