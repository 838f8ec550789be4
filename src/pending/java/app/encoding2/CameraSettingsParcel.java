/*
 * Immutable camera values (width, height, left, top, scale) written to an Android Parcel as fields
 * 2 through 6 inside an object header that ParcelWriter begins and finishes; CREATOR supplies the
 * Parcelable factory.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class CameraSettingsParcel extends ParcelableBase {
    public static final Parcelable.Creator<CameraSettingsParcel> CREATOR = new ListFilterEffect();
    public final float scale;
    public final int width;
    public final int height;
    public final int left;
    public final int top;

    /**
     * Argument order differs from field order: scale is the third argument but is written last, as
     * field 6.
     */
    public CameraSettingsParcel(int w, int h, float s, int l, int t) {
        this.width = w;
        this.height = h;
        this.left = l;
        this.top = t;
        this.scale = s;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        // Each writeHeader gives a field id and a 4-byte size that matches writeInt and
        // writeFloat; ids and order must stay in step with the reader of this parcel, and
        // finishObjectHeader must receive the value returned here.
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(width);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(height);
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(left);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(top);
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeFloat(scale);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
