/* Stand-in for the ads SDK's AdRequest under the name ShareImage uses (ads SDK not served). */
package adloading;

import util.CallbackDispatcher;

public final class AdRequestConfig extends com.google.android.gms.ads.AdRequest {

    public AdRequestConfig(CallbackDispatcher builder) {
        super(builder);
    }
}
