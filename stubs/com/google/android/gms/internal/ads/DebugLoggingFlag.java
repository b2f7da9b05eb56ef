/* Stand-in for an ads SDK internal (ads SDK not served): the debug-logging flag, off. */
package com.google.android.gms.internal.ads;

public final class DebugLoggingFlag {

    public static final DebugLoggingFlag INSTANCE = new DebugLoggingFlag();

    public Object get() {
        return Boolean.FALSE;
    }
}
