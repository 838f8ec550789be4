/*
 * Immutable name value written as two numbered fields inside an object header: field 1 the
 * version, field 2 the name.
 */
package app.parcel.model;

import common.Preconditions2;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedParcel extends SafeParcelableBase {


    /**
     * NamedCreator reads back the same numbering.
     */
    public static final Parcelable.Creator<NamedParcel> CREATOR = new NamedCreator();

    public final int version;

    public final String name;

    public NamedParcel(String name) {
        // The version is always 1, whatever a source parcel carried.
        this.version = 1;
        Preconditions2.checkNotNull(name);
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned offset must reach finishObjectHeader after the last field.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field 1's header is sized for the four-byte version int that follows.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeString(dest, 2, name, false);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
