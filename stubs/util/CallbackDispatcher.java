/* Stand-in for the ads SDK's AdRequest.Builder under the name ShareImage uses (ads SDK not served); the int
 * is the kind of the SDK's merged class and does not change the request. */
package util;

public final class CallbackDispatcher extends com.google.android.gms.ads.AdRequest.Builder {

    public CallbackDispatcher(int kind) {
        super();
    }
}
