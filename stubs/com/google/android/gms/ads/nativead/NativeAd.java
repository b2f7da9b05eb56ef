/* Stand-in for the ads SDK's NativeAd (ads SDK not served). Some callers reach the same ad under other
 * names (h5.NativeAd, nativead.NativeAd, nativeads.LoadedNativeAd); those extend this class in one line,
 * and the test ad (internal.ads.TestNativeAd) extends them, so the one test ad object fits each name. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
