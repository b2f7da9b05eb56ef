/* Stand-in for the ads SDK's MobileAds (ads SDK not served): initialisation completes at once. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    /** initialize(Context, OnInitializationCompleteListener) under the name the callers use. */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
