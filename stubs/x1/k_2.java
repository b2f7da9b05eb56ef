/* Stand-in for WorkManager (work-runtime, not in the build), with the R8-renamed members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads: WorkManagerImpl (c = its database); none is initialised here. */
package x1;

import android.content.Context;

public class k_2 {

    public WorkDb c;

    public static k_2 c(Context context) {
        return null;
    }
}
