/* Stand-in for the ads SDK's AdLoader.Builder under the name ShareImage uses (ads SDK not served). */
package adloading;

import android.content.Context;

import admob.AdLoaderService;

public final class NativeAdLoaderBuilder extends com.google.android.gms.ads.AdLoader.Builder {
    public final AdLoaderService delegate = new AdLoaderService();

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public NativeAdLoader build() {
        return new NativeAdLoader(this);
    }
}
