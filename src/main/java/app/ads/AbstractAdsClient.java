/*
 * Abstract base for ads clients that adds no behavior of its own; its constructor hands the
 * context, looper, settings id and both connection listeners straight to ServiceClient.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

import app.client.ConnectionFailureListener;
import app.client.ConnectionListener;
import app.client.ServiceClient;

public abstract class AbstractAdsClient extends ServiceClient {
    public AbstractAdsClient(Context context, Looper looper, int clientSettingsId, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, clientSettingsId, connectionCallbacks, connectionFailedListener);
    }
}
