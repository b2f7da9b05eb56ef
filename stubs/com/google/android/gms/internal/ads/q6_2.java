/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): ML Kit's model-info builder slots, merged here by R8. */
package com.google.android.gms.internal.ads;

public class q6_2 {

    public Object a, b, c, d, e, f, g, h, i, j, k;
}
