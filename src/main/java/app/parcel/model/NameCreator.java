/*
 * Rebuilds a NameParcel from the layout NameParcel.writeToParcel produces, reading fields until
 * the end offset from validateObjectHeader and keeping only the name.
 */
package app.parcel.model;

import safeparcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which the switch compares
            // with field numbers 1 and 2.
            switch ((char) header) {

                case 1:
                    // The version is read only to move past it; the constructor sets its own.
                    ParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;

                default:
                    // Any other field number is passed to skipUnknownField rather than ending the
                    // loop.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new NameParcel(name);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NameParcel[i];
    }
}
