/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads, under the names it uses: WorkSpecDao (h = getWorkSpec). */
package x1;

public class WorkSpecDao {

    /**
     * Always null here; WorkManager's gives null only for an unknown id.
     */
    public f2.WorkSpec h(String id) {
        return null;
    }
}
