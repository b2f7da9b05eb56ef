/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: WorkManager's DelayedWorkTracker (TAG, wrapped scheduler). */
package app.scheduling;

public class DelayedScheduler {

    public static final String TAG = "DelayedWorkTracker";
    public Scheduler scheduler;
}
