/*
 * Mutable frame description (size, rotation, timestamp, format) that writes itself to a Parcel as
 * fields 2 through 6 inside a ParcelWriter object header; the no-argument constructor leaves every
 * value zero.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class FrameInfoParcel extends ParcelableBase {
    public int height;
    public int width;
    public int rotation;

    public long timestampMicros;
    public int format;

    public static final Parcelable.Creator<FrameInfoParcel> CREATOR = new SerializerHolder();

    public FrameInfoParcel() {}

    /**
     * Arguments come as width, height, rotation, format, timestamp, while the parcel writes the
     * timestamp before the format.
     */
    public FrameInfoParcel(int w, int h, int r, int f, long t) {
        this.width = w;
        this.height = h;
        this.rotation = r;
        this.timestampMicros = t;
        this.format = f;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        int header = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(width);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(height);
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(rotation);
        // Field 5 declares size 8 because timestampMicros is a long; every other field is a 4-byte
        // int.
        ParcelWriter.writeHeader(out, 5, 8);
        out.writeLong(timestampMicros);
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeInt(format);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
