/* Stand-in for a Play services measurement (Analytics) internal (not served): the parcel helpers of the dynamite proxy. */
package app.measurement.remote;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelUtils {

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        parcel.writeBundle(bundle);
    }

    public static void writeInterface(Parcel parcel, Object value) {
        // Writes a null binder whatever the value is.
        parcel.writeStrongBinder(null);
    }
}
