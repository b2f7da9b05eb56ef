/* Stand-in for a Play services measurement (Analytics) internal (not served): the bundle receiver callback; receives nothing. */
package app.measurement.remote;

import android.os.Bundle;

public class BundleReceiver {

    public void send(Bundle bundle) {
    }
}
