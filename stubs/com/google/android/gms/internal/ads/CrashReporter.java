/* Stand-in for an ads SDK internal (ads SDK not served): the crash reporter; reports nothing. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter of(Context context) {
        return INSTANCE;
    }

    public void report(String where, Throwable error) {
    }
}
