/* Stand-in for the ads SDK's client logger (ads SDK not served): writes to Logcat. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class rs {

    private static final String TAG = "Ads";

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Exception error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Exception error) {
        Log.w(TAG, message, error);
    }
}
