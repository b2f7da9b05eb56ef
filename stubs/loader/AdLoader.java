/* Stand-in for the ads SDK's AdLoader under the name EraseImage uses (ads SDK not served). */
package loader;

public final class AdLoader extends com.google.android.gms.ads.AdLoader {

    AdLoader(AdLoaderBuilder builder) {
        super(builder);
    }
}
