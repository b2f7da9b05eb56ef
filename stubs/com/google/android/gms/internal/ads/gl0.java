/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): ML Kit's model-stats builder slots, merged here by R8. */
package com.google.android.gms.internal.ads;

public class gl0 {

    public Object i, j, k, l, m, n;
}
