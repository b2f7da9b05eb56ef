/* Stand-in for the ads SDK's RewardedAd (ads SDK not served): every load fills at once with a test ad;
 * showing it grants the reward. Its content c holds the full-screen callback in field i. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContent;

import rewards.RewardListener;

public final class RewardedAd {
    public final FullScreenContent c = new FullScreenContent();

    public static void load(Context context, String adUnitId, AdRequest request,
                            AdLoadCallback<? super RewardedAd> callback) {
        // Always fills synchronously; the SDK loads asynchronously.
        callback.onAdLoaded(new RewardedAd());
    }

    public void show(Activity activity, RewardListener listener) {
        c.present(activity, listener);
    }
}
