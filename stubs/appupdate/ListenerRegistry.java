/* Stand-in for Play Core's inlined install state listener registry (Play Core inlined): it listens for
 * install states while it has listeners and hands each state to them. */
package appupdate;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import playcore.PlayCoreLogger;

public final class ListenerRegistry {
    public final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateListenerRegistry");
    public final Set<InstallStateUpdatedListener> listeners = new HashSet<>();
    private boolean listening;

    public synchronized void updateListening() {
        listening = !listeners.isEmpty();
    }

    /**
     * Only sets a flag; Play Core registers a broadcast receiver here.
     */
    public void updateRegistration() {
        updateListening();
    }

    synchronized void onStateUpdate(InstallState state) {
        if (listening) {
            for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(state);
            }
        }
    }
}
