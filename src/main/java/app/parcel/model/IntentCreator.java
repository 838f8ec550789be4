/*
 * Rebuilds an IntentParcel from the numbered-field layout that IntentParcel.writeToParcel
 * produces, reading fields until the end offset from validateObjectHeader and then building the
 * object from the name and PendingIntent found.
 */
package app.parcel.model;

import safeparcel.ParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        PendingIntent pendingIntent = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which the switch compares
            // with field numbers 1 to 3.
            switch ((char) header) {

                case 1:
                    // The version value is read only to move past it; the rebuilt object's version
                    // comes from its constructor.
                    ParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;

                case 3:
                    // The nested PendingIntent is rebuilt through its own CREATOR, so its bytes
                    // must come from writeParcelable on the writing side.
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;

                default:
                    // Field numbers other than 1 to 3 go to skipUnknownField instead of ending the
                    // loop.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentParcel(name, pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentParcel[i];
    }
}
