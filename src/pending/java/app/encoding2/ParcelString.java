/*
 * Parcelable wrapper for one string that may be null, written as field id 2 between a beginObject
 * and finishObject pair.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelBase;

public final class ParcelString extends SafeParcelBase {
    /**
     * Android requires this static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ParcelString> CREATOR = new ParcelStringCreator();
    public final String value;

    public ParcelString() {
        this.value = null;
    }

    public ParcelString(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The n returned here must be passed to finishObject after the last field is written.
        int n = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.value, false);
        ParcelWriter.finishObject(dest, n);
    }
}
