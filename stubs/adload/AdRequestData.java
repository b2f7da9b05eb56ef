/* Stand-in for the ads SDK's AdRequest under the name MainActivity uses (ads SDK not served). */
package adload;

import support.AdRequestBuilder;

public final class AdRequestData extends com.google.android.gms.ads.AdRequest {

    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
