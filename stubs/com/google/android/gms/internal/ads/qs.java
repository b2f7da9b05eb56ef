/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): the debug-logging state lock and flag. */
package com.google.android.gms.internal.ads;

public final class qs {

    public static final Object b = new Object();
    public static boolean c;
}
