/* Stand-in for the ads SDK's MobileAds (ads SDK not served): initialisation completes at once. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes synchronously, unlike the SDK.
        listener.onInitializationComplete();
    }
}
