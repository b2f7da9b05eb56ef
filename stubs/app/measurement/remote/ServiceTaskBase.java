/* Stand-in for a Play services measurement (Analytics) internal (not served): the base of the client's queued service calls (times taken at creation). */
package app.measurement.remote;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class ServiceTaskBase {

    public final long timestamp = System.currentTimeMillis();
    public final long elapsedTime = SystemClock.elapsedRealtime();

    public ServiceTaskBase(ServiceHolder service, boolean reportErrors) {
    }

    public abstract void execute() throws RemoteException;

    public void onFailure() {
    }
}
