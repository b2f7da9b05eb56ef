/* Stand-in for the ads SDK's VideoOptions (ads SDK not served), as ShareImage fills it. */
package videoconfig;

public final class VideoSettings {
    public boolean muted;
    public boolean customControls;
    public boolean clickToExpand;
}
