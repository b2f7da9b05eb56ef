/* Stand-in for an ads SDK internal (ads SDK not served): the debug-logging state lock and flag. */
package com.google.android.gms.internal.ads;

public final class DebugLoggingState {

    public static final Object LOCK = new Object();
    public static boolean enabled;
}
