/* Stand-in for WorkManager (work-runtime, not in the build), with the members that a library branch of app.task.DelayedAction / app.tasks.TaskRunnable reads, under the names it uses: Data (a = its values). */
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {

    public final Map a = new HashMap();
}
