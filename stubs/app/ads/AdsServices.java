/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): the ads service registry. */
package app.ads;

public final class AdsServices {

    public static AdsServices instance;
    public SettingsHolder settingsHolder;
}
