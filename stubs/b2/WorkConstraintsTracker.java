/* Stand-in for WorkManager (work-runtime, not in the build), for a library branch of app.task.DelayedAction: WorkConstraintsTracker. */
package b2;

import android.content.Context;

import java.util.List;

public final class WorkConstraintsTracker {

    public WorkConstraintsTracker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List workSpecs) {
    }

    /**
     * Always false, unlike WorkManager.
     */
    public boolean areAllConstraintsMet(String workSpecId) {
        return false;
    }
}
