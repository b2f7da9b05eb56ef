/* Stand-in for an ads SDK internal (ads SDK not served): the ad request service and its executors. */
package com.google.android.gms.internal.ads;

public class uo0 {

    public Object j, k, l, m;
}
