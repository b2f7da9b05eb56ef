/* Stand-in for the ads SDK's NativeAd under the name HeartFrames uses (ads SDK not served). */
package h5;

public abstract class NativeAd extends com.google.android.gms.ads.nativead.NativeAd {
}
