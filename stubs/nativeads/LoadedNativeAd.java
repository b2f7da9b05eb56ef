/* Stand-in for the ads SDK's NativeAd under the name the app's ad slot (ads.AdHolder) holds it by (ads SDK not served). */
package nativeads;

import nativead.NativeAd;

public abstract class LoadedNativeAd extends NativeAd {
}
