/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: WorkManager's Scheduler. */
package app.scheduling;

import app.model.WorkRecord;

public interface Scheduler {

    void schedule(WorkRecord[] workSpecs);
}
