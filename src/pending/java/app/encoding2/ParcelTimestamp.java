/*
 * Parcelable holding year, month, day, hour and a long timestamp. They are written as fields with
 * ids 1 to 5, in constructor-argument order rather than declaration order.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelBase;

public final class ParcelTimestamp extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelTimestamp> CREATOR = new ParcelTimestampCreator();
    public final int day;
    public final int hour;
    public final int month;
    public final long timestamp;
    public final int year;

    public ParcelTimestamp(int year, int month, int day, int hour, long timestamp) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each int field gets a header with its id and size 4 before writeInt, and the long gets
        // size 8. For example, year is written as id 1, size 4, then its value.
        int n = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.year);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.month);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.day);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.hour);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(this.timestamp);
        ParcelWriter.finishObject(dest, n);
    }
}
