/* Stand-in for the ads SDK's NativeAd as the obfuscated callers see it (ads SDK not served): its getters
 * under their obfuscated names. */
package h5;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class c_2 extends NativeAd {

    public final String a() {
        return getAdvertiser();
    }

    public final String b() {
        return getBody();
    }

    public final String c() {
        return getCallToAction();
    }

    public final String d() {
        return getHeadline();
    }

    public final String e() {
        return getPrice();
    }

    public final Double f() {
        return getStarRating();
    }

    public final String g() {
        return getStore();
    }
}
