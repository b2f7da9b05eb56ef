/* Stand-in for Play Core's inlined update service connector (the Play Store is a host these machines lack):
 * the stand-in service answers on the main thread. */
package inject;

import android.os.Handler;
import android.os.Looper;

public class ServiceConnector {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }
}
