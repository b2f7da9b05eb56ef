/* Stand-in for a WorkManager constraint tracker in the library copy (work-runtime not in the build). */
package app.emoji;

import android.content.Context;

import executor.TaskExecutor;

public final class ChargingTracker extends StateTracker {

    public ChargingTracker(Context context, TaskExecutor executor) {
    }
}
