/* Stand-in for the ads SDK's AdLoader.Builder under the name EraseImage uses (ads SDK not served). */
package loader;

import android.content.Context;

import admob.AdLoaderService;

public final class AdLoaderBuilder extends com.google.android.gms.ads.AdLoader.Builder {
    public final AdLoaderService loaderDelegate = new AdLoaderService();

    public AdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public AdLoader build() {
        return new AdLoader(this);
    }
}
