/*
 * Immutable pairing of a name with a PendingIntent, written as numbered fields inside an object
 * header: field 1 the version, 2 the name, 3 the nested PendingIntent.
 */
package app.parcel.model;

import common.Preconditions2;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcel extends SafeParcelableBase {

    /**
     * IntentCreator reads back the same field numbering that writeToParcel writes.
     */
    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentCreator();

    public final int version;

    public final String name;

    public final PendingIntent pendingIntent;

    public IntentParcel(String name, PendingIntent pendingIntent) {
        // The version is always 1, whatever a source parcel carried.
        this.version = 1;
        Preconditions2.checkNotNull(name);
        this.name = name;
        Preconditions2.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The offset returned here must be passed to finishObjectHeader once all fields are
        // written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.version);
        ParcelWriter.writeString(dest, 2, this.name, false);
        // The caller's flags are passed on so the nested PendingIntent is written with the same
        // parcelable flags as this object.
        ParcelWriter.writeParcelable(dest, 3, this.pendingIntent, flags, false);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
