/*
 * Rebuilds a NamedCountParcel from the layout NamedCountParcel.writeToParcel produces, reading
 * fields until the end offset from validateObjectHeader and then constructing the object from the
 * name and count found.
 */
package app.parcel.model;

import safeparcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // The count stays 0 when field 3 is absent; a parcel with only fields 1 and 2 yields count
        // 0 and the name read.
        int count = 0;
        String name = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which the switch compares
            // with field numbers 1 to 3.
            switch ((char) header) {

                case 1:
                    // The version is read only to move past it; the constructor sets its own.
                    ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    count = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Other field numbers go to skipUnknownField instead of ending the loop.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new NamedCountParcel(name, count);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamedCountParcel[i];
    }
}
