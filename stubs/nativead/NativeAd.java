/* Stand-in for the ads SDK's NativeAd under the name EraseImage uses (ads SDK not served). */
package nativead;

public abstract class NativeAd extends h5.NativeAd {
}
