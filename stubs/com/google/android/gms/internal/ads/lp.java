/* Stand-in for an ads SDK internal (ads SDK not served): an ad request parcel. */
package com.google.android.gms.internal.ads;

public class lp {

    public String l;
}
