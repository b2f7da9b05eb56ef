/* Stand-in for an ads SDK internal (ads SDK not served): ML Kit's model-stats builder slots, merged into this package. */
package com.google.android.gms.internal.ads;

public class ModelStatsBuilder {

    public Object i, j, k, l, m, n;
}
