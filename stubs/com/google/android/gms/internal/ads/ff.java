/* Stand-in for an ads SDK internal (ads SDK not served): the ads flag keys. */
package com.google.android.gms.internal.ads;

public final class ff {

    public static final Object I6 = new Object();
    public static final Object J4 = new Object();
}
