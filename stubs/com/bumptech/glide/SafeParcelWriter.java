/* Stand-in for Play services' SafeParcelWriter, in the package the code reaches it from (not served; no Glide class has this name). */
package com.bumptech.glide;

import android.os.Bundle;
import android.os.Parcel;

public final class SafeParcelWriter {

    /**
     * Headers are never written, unlike SafeParcelWriter.
     */
    public static int beginObjectHeader(Parcel parcel, int header) {
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int field, int size) {
    }

    public static void writeString(Parcel parcel, int field, String value) {
        parcel.writeString(value);
    }

    public static void writeBundle(Parcel parcel, int field, Bundle value) {
        parcel.writeBundle(value);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
    }
}
