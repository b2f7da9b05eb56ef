/* Stand-in for the ads SDK's AdRequest under the name HeartMaskBlend uses (ads SDK not served). */
package adrequest;

import common.RequestConfig;

public final class BannerAdRequest extends com.google.android.gms.ads.AdRequest {

    public BannerAdRequest(RequestConfig builder) {
        super(builder);
    }
}
