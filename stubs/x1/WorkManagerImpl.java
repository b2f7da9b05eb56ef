/* Stand-in for WorkManager (work-runtime, not in the build), for a library branch of app.task.DelayedAction: WorkManagerImpl (its database); none is initialised here. */
package x1;

import android.content.Context;

public class WorkManagerImpl {

    public WorkDb workDatabase;

    /**
     * Always null here; WorkManager's returns its instance or throws if uninitialised.
     */
    public static WorkManagerImpl getInstance(Context context) {
        return null;
    }
}
