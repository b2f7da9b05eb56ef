package callbacks;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import appupdate.UpdateInfo;
import tasks.OnSuccessListener;

/**
 * Receives the app update info: a downloaded update shows MainActivity's update snackbar, an available
 * one starts the flexible update flow.
 */
public final class UpdateInfoListener implements OnSuccessListener {
    /** Request code of the update flow; after the camera (1) and gallery (2) requests. */
    static final int UPDATE_REQUEST_CODE = 3;

    public final int kind;
    public final MainActivity activity;

    public UpdateInfoListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be an UpdateInfo; any other type throws ClassCastException.
        UpdateInfo info = (UpdateInfo) result;
        // A finished download is checked first, so an update waiting to install is offered rather
        // than started again.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // A flexible update downloads while the app stays usable. The outcome returns to the
            // activity under UPDATE_REQUEST_CODE.
            activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity,
                    UPDATE_REQUEST_CODE);
        }
    }
}
