/* Stand-in for the ads SDK's VideoOptions (ads SDK not served), as MainActivity fills it. */
package config;

public class VideoSettings {
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
