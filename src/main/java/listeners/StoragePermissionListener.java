package listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.MainActivity;

/**
 * The ENABLE action of the storage-permission snackbar: asks for write access again. The answer
 * comes back to MainActivity.onRequestPermissionsResult (request code 51).
 */
public final class StoragePermissionListener implements View.OnClickListener {
    public final MainActivity activity;

    public StoragePermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The answer never comes back to this listener; it arrives later in MainActivity's
        // permission callback.
        activity.ensureWritePermission();
    }
}
