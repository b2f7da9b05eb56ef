/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: WorkManager's WorkSpec (id). */
package app.model;

public class WorkRecord {

    public String id;
}
