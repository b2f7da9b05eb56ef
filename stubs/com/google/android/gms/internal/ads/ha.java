/* Stand-in for an ads SDK internal (ads SDK not served): a callable that makes an ad request. */
package com.google.android.gms.internal.ads;

public final class ha {

    public ha(uo0 service, int kind, lp request) {
    }
}
