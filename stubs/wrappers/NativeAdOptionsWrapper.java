/* Stand-in for the ads SDK's video options parcel (ads SDK not served), as EraseImage builds it. */
package wrappers;

import admob.VideoOptionsParcel;
import options.AdOptions;

public final class NativeAdOptionsWrapper extends VideoOptionsParcel {

    public NativeAdOptionsWrapper(AdOptions options) {
        super(options);
    }
}
