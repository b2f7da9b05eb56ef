/* Stand-in for an ads SDK internal (ads SDK not served): the holder of the app settings store. */
package app.ads;

import app.support.AdSettingsStore;

public class SettingsHolder {

    public AdSettingsStore getStore() {
        return null;
    }
}
