/* Stand-in for a Play services client internal (not served): the GmsClient base. */
package app.client;

import android.content.Context;
import android.os.Looper;

public abstract class ServiceClient {

    public ServiceClient(Context context, Looper looper, int clientSettingsId, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
    }
}
