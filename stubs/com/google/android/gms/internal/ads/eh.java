/* Stand-in for the ads SDK's internal native ad options parcel (ads SDK not served). The test ad has no
 * video; the parcel keeps the video options, the other values are option codes the test ad ignores. */
package com.google.android.gms.internal.ads;

import admob.VideoOptionsParcel;

public final class eh {
    public final VideoOptionsParcel videoOptions;

    public eh(int a, boolean b, int c, boolean d, int e, VideoOptionsParcel videoOptions, boolean g, int h, int i,
              boolean j, int k) {
        this.videoOptions = videoOptions;
    }
}
