/* Stand-in for Play services' SafeParcelable creator (not served): creates nothing. */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Gives null for any parcel, where a real creator reads the object from it.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
