/* Stand-in for an ads SDK internal (ads SDK not served): the ads service registry. */
package app.ads;

public final class AdsServices {

    public static AdsServices instance;
    public SettingsHolder settingsHolder;
}
