/* Stand-in for the ads SDK's InterstitialAd (ads SDK not served): every load fills at once with a test ad. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContent;

import callbacks.AdContentCallback;

public final class InterstitialAd extends FullScreenContent {

    public static void load(Context context, String adUnitId, AdRequest request,
                            AdLoadCallback<? super InterstitialAd> callback) {
        // Always fills synchronously; the SDK loads asynchronously.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(AdContentCallback callback) {
        i = callback;
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
