/* Stand-in for an ads SDK internal (ads SDK not served): the stored app settings with their preferences editor and listeners. */
package app.support;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.es;

import java.util.ArrayList;

public class AdSettingsStore {

    public final Object lock = new Object();
    public final Object listeners = new ArrayList();
    public es appSettings = new es(0L, "");
    public SharedPreferences.Editor editor;

    public void awaitLoad() {
    }

    public void onSettingsChanged() {
    }
}
