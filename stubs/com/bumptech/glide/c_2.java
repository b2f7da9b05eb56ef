/* Stand-in for Play services' SafeParcelWriter under the R8 name it got in this package (not served; no Glide class has this name). */
package com.bumptech.glide;

import android.os.Bundle;
import android.os.Parcel;

public final class c_2 {

    public static int s(Parcel parcel, int header) {
        return parcel.dataPosition();
    }

    public static void A(Parcel parcel, int field, int size) {
    }

    public static void n(Parcel parcel, int field, String value) {
        parcel.writeString(value);
    }

    public static void j(Parcel parcel, int field, Bundle value) {
        parcel.writeBundle(value);
    }

    public static void x(Parcel parcel, int start) {
    }
}
