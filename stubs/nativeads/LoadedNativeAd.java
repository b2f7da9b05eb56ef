/* Stand-in for the ads SDK's NativeAd under the name ShareImage uses (ads SDK not served). */
package nativeads;

import nativead.NativeAd;

public abstract class LoadedNativeAd extends NativeAd {
}
