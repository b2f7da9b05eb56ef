/* Stand-in for the ads SDK's AdLoader under the name ShareImage uses (ads SDK not served). */
package adloading;

public final class NativeAdLoader extends com.google.android.gms.ads.AdLoader {

    NativeAdLoader(NativeAdLoaderBuilder builder) {
        super(builder);
    }
}
