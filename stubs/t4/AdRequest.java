/* Stand-in for the ads SDK's AdRequest under the name HeartFrames uses (ads SDK not served). */
package t4;

import y7.AdRequestBuilder;

public final class AdRequest extends com.google.android.gms.ads.AdRequest {

    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
