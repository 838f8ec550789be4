/*
 * Immutable name-and-bytes value that writes itself as numbered fields inside an object header:
 * field 1 holds the version, 2 the name and 3 the data.
 */
package app.parcel.model;

import common.Preconditions2;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlobParcel extends SafeParcelableBase {


    /**
     * BlobCreator reads back the same field numbering that writeToParcel writes.
     */
    public static final Parcelable.Creator<BlobParcel> CREATOR = new BlobCreator();

    public final int version;

    public final String name;

    public final byte[] data;

    public BlobParcel(String name, byte[] data) {
        // The version is always 1, whatever was stored in a parcel this object was rebuilt from.
        this.version = 1;
        Preconditions2.checkNotNull(name);
        this.name = name;
        Preconditions2.checkNotNull(data);
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The offset returned here must be handed to finishObjectHeader after the last field so
        // the header can be completed.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field 1's header is sized for the four-byte int written right after it.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeString(dest, 2, name, false);
        ParcelWriter.writeByteArray(dest, 3, data, false);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
