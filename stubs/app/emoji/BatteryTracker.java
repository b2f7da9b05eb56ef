/* Stand-in for a WorkManager constraint tracker in the library copy (work-runtime not in the build). */
package app.emoji;

import android.content.Context;

import executor.TaskExecutor;

public final class BatteryTracker extends StateTracker {

    public BatteryTracker(Context context, TaskExecutor executor) {
    }
}
