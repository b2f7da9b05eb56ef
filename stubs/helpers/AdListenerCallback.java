/* Stand-in for the ads SDK's AdRequest.Builder under the name EraseImage uses (ads SDK not served); the int
 * is the kind of the SDK's merged class and does not change the request. */
package helpers;

public final class AdListenerCallback extends com.google.android.gms.ads.AdRequest.Builder {

    public AdListenerCallback(int kind) {
        super();
    }
}
