/* Stand-in for the ads SDK's internal logger (ads SDK not served): writes debug lines to Logcat. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdLog {

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
