/* Stand-in for Play Core's AppUpdateManager implementation as the code inlines it (the Play Store is
 * a host these machines lack): its listener registry and update service, and the update flow. */
package appupdate;

import android.app.Activity;
import android.content.Context;

public final class UpdateManager {
    public final Context context;
    public final ListenerRegistry registry = new ListenerRegistry();
    public final UpdateService service = new UpdateService(registry);

    public UpdateManager(Context context) {
        this.context = context;
    }

    /** Starts the update flow of the given type; with no store to download from, the update is at once
     * reported downloaded. */
    public boolean startUpdateFlowForResult(UpdateInfo info, int updateType, Activity activity, int requestCode) {
        service.downloadUpdate(info.packageName);
        return true;
    }
}
