/* Stand-in for the ads SDK's AdRequest.Builder under the name HeartFrames uses (ads SDK not served); the int
 * is the kind of the SDK's merged class and does not change the request. */
package y7;

public final class AdRequestBuilder extends com.google.android.gms.ads.AdRequest.Builder {

    public AdRequestBuilder(int kind) {
        super();
    }
}
