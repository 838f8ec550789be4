/*
 * Immutable name-and-count value written as numbered fields inside an object header: field 1 the
 * version, 2 the name, 3 the count.
 */
package app.parcel.model;

import common.Preconditions2;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCountParcel extends SafeParcelableBase {

    /**
     * NamedCountCreator reads back the same numbering.
     */
    public static final Parcelable.Creator<NamedCountParcel> CREATOR = new NamedCountCreator();

    public final int version;

    public final String name;

    public final int count;

    public NamedCountParcel(String name, int count) {
        // The version is always 1; only the name goes through a null check, since count is a
        // primitive.
        this.version = 1;
        Preconditions2.checkNotNull(name);
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned offset must reach finishObjectHeader after the last field.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeString(dest, 2, name, false);
        // Like field 1, field 3 gets a header sized for the four-byte int written right after it.
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(count);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
