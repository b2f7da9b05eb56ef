/* Stand-in for the ads SDK's debug-logging updater client (ads SDK not served): no update is requested. */
package debug;

import android.content.Context;

import async.PendingResult;

public final class DebugLogClient {

    public DebugLogClient(Context context) {
    }

    public PendingResult requestUpdate() {
        return null;
    }
}
