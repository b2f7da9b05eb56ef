/* Stand-in for the ads SDK's video options parcel (ads SDK not served), as ShareImage builds it. */
package adclient;

import videoconfig.VideoSettings;

public final class VideoOptionsParcel extends admob.VideoOptionsParcel {

    public VideoOptionsParcel(VideoSettings settings) {
        super(settings.muted, settings.customControls, settings.clickToExpand);
    }
}
