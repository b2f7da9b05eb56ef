/* Stand-in for the ads SDK's AdLoader under the name MainActivity uses (ads SDK not served). */
package adload;

public final class NativeAdLoader extends com.google.android.gms.ads.AdLoader {

    NativeAdLoader(NativeAdLoaderBuilder builder) {
        super(builder);
    }
}
