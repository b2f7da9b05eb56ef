/* Stand-in for the ads SDK's video options parcel (ads SDK not served), as MainActivity builds it. */
package admob;

import config.VideoSettings;

public class VideoOptionsParcel {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptionsParcel(VideoSettings settings) {
        this(settings.startMuted, settings.customControlsRequested, settings.clickToExpandRequested);
    }

    protected VideoOptionsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }
}
