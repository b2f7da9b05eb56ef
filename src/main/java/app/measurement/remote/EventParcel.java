/*
 * Carries one measurement event across process boundaries: times, an active flag, name, origin, a
 * value string, a parameter Bundle and an app id. writeToParcel frames the fields as a tagged
 * object that is opened, filled with fields 1 to 8 and then closed. Reading is left to the
 * ParcelCreator held in CREATOR.
 */
package app.measurement.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcel.ParcelableBase;

public final class EventParcel extends ParcelableBase {
    /**
     * Objects are rebuilt from a parcel through this creator.
     */
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(15);
    public final long timestamp;
    public final long triggerTime;
    public final boolean active;
    public final String eventName;
    public final String origin;
    public final String valueString;
    public final Bundle params;
    public final String appId;

    public EventParcel(long timestamp, long triggerTime, boolean active, String eventName, String origin, String valueString, Bundle params, String appId) {
        this.timestamp = timestamp;
        this.triggerTime = triggerTime;
        this.active = active;
        this.eventName = eventName;
        this.origin = origin;
        this.valueString = valueString;
        this.params = params;
        this.appId = appId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position is kept so finishObjectHeader can close the object after all
        // fields are written.
        int headerStart = com.bumptech.glide.SafeParcelWriter.beginObjectHeader(out, 20293);
        // Fixed-size fields get an explicit header with their byte size, 8 for each long.
        com.bumptech.glide.SafeParcelWriter.writeHeader(out, 1, 8);
        out.writeLong(this.timestamp);
        com.bumptech.glide.SafeParcelWriter.writeHeader(out, 2, 8);
        out.writeLong(this.triggerTime);
        com.bumptech.glide.SafeParcelWriter.writeHeader(out, 3, 4);
        // The boolean is written as an int, 1 for true and 0 for false, under a 4-byte header.
        out.writeInt(this.active ? 1 : 0);
        // Strings and the Bundle are written through helpers that emit their own field headers.
        com.bumptech.glide.SafeParcelWriter.writeString(out, 4, this.eventName);
        com.bumptech.glide.SafeParcelWriter.writeString(out, 5, this.origin);
        com.bumptech.glide.SafeParcelWriter.writeString(out, 6, this.valueString);
        com.bumptech.glide.SafeParcelWriter.writeBundle(out, 7, this.params);
        com.bumptech.glide.SafeParcelWriter.writeString(out, 8, this.appId);
        com.bumptech.glide.SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
