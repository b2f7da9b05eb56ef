/* Stand-in for the ads SDK's AdRequest.Builder under the name HeartMaskBlend uses (ads SDK not served); the int
 * is the kind of the SDK's merged class and does not change the request. */
package common;

public final class RequestConfig extends com.google.android.gms.ads.AdRequest.Builder {

    public RequestConfig(int kind) {
        super();
    }
}
