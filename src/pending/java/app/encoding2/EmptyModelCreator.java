/*
 * Rebuilds an EmptyModel from a Parcel. It reads the header to find where this object's data ends
 * and skips every field up to that point. It then checks that the position has reached the end and
 * returns a model built with no arguments.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class EmptyModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each header is passed to skipField so that the field's payload is stepped over and
            // the next read starts at a header.
            ParcelReader.skipField(parcel, parcel.readInt());
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new EmptyModel();
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmptyModel[size];
    }
}
