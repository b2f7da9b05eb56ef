/* Stand-in for the ads SDK's AdRequest under the name EraseImage uses (ads SDK not served). */
package loader;

import helpers.AdListenerCallback;

public final class AdRequestWrapper extends com.google.android.gms.ads.AdRequest {

    public AdRequestWrapper(AdListenerCallback builder) {
        super(builder);
    }
}
