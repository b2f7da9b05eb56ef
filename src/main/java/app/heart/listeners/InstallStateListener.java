/*
 * Follows the install progress of an app update for MainActivity. A DOWNLOADED state asks the
 * activity to show its update snackbar. An INSTALLED state unregisters the activity's stored
 * listener from the update manager's registry. Every other state is only logged at info level with
 * its numeric status.
 */
package app.heart.listeners;

import android.util.Log;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import appupdate.ListenerRegistry;
import appupdate.UpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        int state = installState.installStatus();
        if (state == InstallStatus.DOWNLOADED) {
            MainActivity act = activity;
            act.showUpdateSnackbar();
        } else if (state == InstallStatus.INSTALLED) {
            MainActivity act = activity;
            UpdateManager manager = act.appUpdateManager;
            if (manager != null) {
                // The listener removed is the one stored on the activity, not necessarily this
                // object. If that field is null, the NullPointerException below is thrown while
                // both locks are held.
                InstallStateListener listener = act.installStateListener;
                // The manager and then its registry are locked while the listener is removed and
                // the registration is refreshed. This means no other block synchronized on the
                // registry can run between the removal and updateRegistration.
                synchronized (manager) {
                    ListenerRegistry registry = manager.registry;
                    synchronized (registry) {
                        registry.logger.log("unregisterListener");
                        if (listener == null) {
                            throw new NullPointerException("Unregistered Play Core listener should not be null.");
                        }
                        registry.listeners.remove(listener);
                        registry.updateRegistration();
                    }
                }
            }
        } else {
            Log.i(activity.logTag, "InstallStateUpdatedListener: state: " + installState.installStatus());
        }
    }
}
