/*
 * Parcelable record of an entry array, three nested parcels, two strings, a float, a boolean and
 * three ints. writeToParcel emits them as field ids 2 to 12, in constructor-argument order rather
 * than declaration order.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelBase;

public final class ParcelableRecord extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    public final RecordEntry[] entries;
    public final int count;
    public final boolean enabled;
    public final NestedParcel end;
    public final int level;
    public final String label;
    public final NestedParcel center;
    public final int rank;
    public final NestedParcel start;
    public final String tag;
    public final float weight;

    /**
     * Argument order matches write order: entries id 2, start 3, end 4, center 5, label 6, weight
     * 7, tag 8, count 9, enabled 10, level 11, rank 12.
     */
    public ParcelableRecord(RecordEntry[] entries, NestedParcel start, NestedParcel end, NestedParcel center, String label, float weight, String tag, int count, boolean enabled, int level, int rank) {
        this.entries = entries;
        this.start = start;
        this.end = end;
        this.center = center;
        this.label = label;
        this.weight = weight;
        this.tag = tag;
        this.count = count;
        this.enabled = enabled;
        this.level = level;
        this.rank = rank;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int n = ParcelWriter.beginObject(dest, 20293);
        // flags is passed through, so the array elements and the nested parcels below are written
        // with the same flags as this record.
        ParcelWriter.writeTypedArray(dest, 2, this.entries, flags);
        ParcelWriter.writeParcelable(dest, 3, this.start, flags, false);
        ParcelWriter.writeParcelable(dest, 4, this.end, flags, false);
        ParcelWriter.writeParcelable(dest, 5, this.center, flags, false);
        ParcelWriter.writeString(dest, 6, this.label, false);
        ParcelWriter.writeHeader(dest, 7, 4);
        dest.writeFloat(this.weight);
        ParcelWriter.writeString(dest, 8, this.tag, false);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.count);
        ParcelWriter.writeHeader(dest, 10, 4);
        // The boolean travels as a 4-byte int under id 10, so readers take it back with an int
        // read: true gives 1, false gives 0.
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 11, 4);
        dest.writeInt(this.level);
        ParcelWriter.writeHeader(dest, 12, 4);
        dest.writeInt(this.rank);
        ParcelWriter.finishObject(dest, n);
    }
}
