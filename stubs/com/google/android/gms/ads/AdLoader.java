/* Stand-in for the ads SDK's native AdLoader and its builder (ads SDK not served): every load fills at once
 * with a plain test native ad, then tells the ad listener. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.TestNativeAd;

import app.callbacks.AdCallback;

public class AdLoader {
    public final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public final AdCallback adListener;

    /**
     * Fills synchronously and never fails; the SDK loads asynchronously.
     */
    protected AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        nativeAdListener.onNativeAdLoaded(new TestNativeAd());
        if (adListener != null) {
            adListener.onBegin();
        }
    }

    public static class Builder {
        public final Context context;
        public final String adUnitId;
        public NativeAd.OnNativeAdLoadedListener nativeAdListener;
        public AdCallback adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public void forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
        }

        public void withAdListener(AdCallback listener) {
            adListener = listener;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
