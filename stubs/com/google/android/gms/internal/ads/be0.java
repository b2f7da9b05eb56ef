/* Stand-in for an ads SDK internal (ads SDK not served): the fallback function of an ad request. */
package com.google.android.gms.internal.ads;

public final class be0 {

    public be0(uo0 service, lp request, int callingUid, int kind) {
    }
}
