/* Stand-in for the ads SDK's InterstitialAd (ads SDK not served): every load fills at once with a test ad;
 * the callers set its full-screen callback under three names. */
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
        callback.onAdLoaded(new InterstitialAd());
    }

    /** setFullScreenContentCallback under the name the callers use. */
    public void b(AdContentCallback callback) {
        i = callback;
    }

    public void registerCallback(AdContentCallback callback) {
        b(callback);
    }

    public void setFullScreenCallback(AdContentCallback callback) {
        b(callback);
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
