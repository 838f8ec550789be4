/*
 * Rebuilds a ResultHolder from a Parcel by reading a headed block field by field and keeping only
 * the list stored under field number 1.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelUtils;

public final class ParcelableListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, so 0x00040001 counts as field 1;
            // other fields are skipped.
            if ((char) fieldId != 1) {
                ParcelUtils.skipUnknownField(parcel, fieldId);
            } else {
                list = ParcelUtils.readTypedList(parcel, fieldId, ItemCreator.CREATOR);
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        // The list is null when no field 1 was read.
        return new ResultHolder(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultHolder[size];
    }
}
