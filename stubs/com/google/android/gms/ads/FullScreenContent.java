/* Stand-in for the ads SDK's full-screen ad presentation (ads SDK not served): showing calls the
 * full-screen callback's shown, then the reward (rewarded ads), then dismissed, later on the main thread
 * as the SDK would. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

import callbacks.AdContentCallback;
import rewards.RewardListener;

public class FullScreenContent {
    /** The full-screen content callback; the app sets it directly on a rewarded ad's content. */
    public AdContentCallback i;

    public void present(Activity activity, RewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdContentCallback callback = i;
            if (callback != null) {
                callback.onShowed();
            }
            // Always granted here; the SDK grants only an earned reward.
            if (rewardListener != null) {
                rewardListener.onResult(new RewardItem());
            }
            if (callback != null) {
                callback.onDismissed();
            }
        });
    }
}
