/* Stand-in for Play Core's inlined update service connector under the name ClickDispatcher uses (the Play
 * Store is a host these machines lack). */
package connection;

import android.os.Handler;

public final class ServiceConnector extends inject.ServiceConnector {

    public Handler getHandler() {
        return handler();
    }
}
