/* Stand-in for WorkManager (work-runtime, not in the build), with the R8-renamed members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads: WorkConstraintsTracker (b = replace, a = areAllConstraintsMet). */
package b2;

import android.content.Context;

import java.util.List;

public final class c_2 {

    public c_2(Context context, Object taskExecutor, Object callback) {
    }

    public void b(List workSpecs) {
    }

    public boolean a(String workSpecId) {
        return false;
    }
}
