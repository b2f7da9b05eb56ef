/* Stand-in for an ads SDK internal (ads SDK not served): ML Kit's model-info builder slots, merged into this package. */
package com.google.android.gms.internal.ads;

public class ModelInfoBuilder {

    public Object a, b, c, d, e, f, g, h, i, j, k;
}
