/*
 * Rebuilds a ParcelableRecord from a Parcel by reading tagged fields until the end position given
 * by the header. Ids 2 through 12 each fill one local variable, and any other id is skipped so it
 * does not stop the read. A field that never appears keeps its default of null, 0, 0f or false.
 * After the loop, ensureAtEnd checks the final position before the record is built.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class TextOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop compares dataPosition with end, so end is an absolute parcel position rather
        // than a length.
        int end = ParcelReader.readHeader(parcel);
        ResultEntry[] entries = null;
        Position firstPosition = null;
        Position secondPosition = null;
        Position thirdPosition = null;
        String firstText = null;
        float floatValue = 0f;
        String secondText = null;
        int firstNumber = 0;
        boolean flag = false;
        int secondNumber = 0;
        int thirdNumber = 0;
        // A field id seen twice overwrites the earlier value, so the last occurrence wins.
        while (true) {
            if (parcel.dataPosition() >= end) {
                break;
            }
            // The full header is passed to each reader; only the switch uses the truncated id, so
            // a header of 0x00080006 becomes 6 and is read as firstText.
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch (((char) header)) {
                case 2: {
                    entries = (ResultEntry[]) ParcelReader.readTypedArray(parcel, header, ResultEntry.CREATOR);
                    break;
                }
                case 3: {
                    firstPosition = (Position) ParcelReader.readParcelable(parcel, header, Position.CREATOR);
                    break;
                }
                case 4: {
                    secondPosition = (Position) ParcelReader.readParcelable(parcel, header, Position.CREATOR);
                    break;
                }
                case 5: {
                    thirdPosition = (Position) ParcelReader.readParcelable(parcel, header, Position.CREATOR);
                    break;
                }
                case 6: {
                    firstText = ParcelReader.readString(parcel, header);
                    break;
                }
                case 7: {
                    floatValue = ParcelReader.readFloat(parcel, header);
                    break;
                }
                case 8: {
                    secondText = ParcelReader.readString(parcel, header);
                    break;
                }
                case 9: {
                    firstNumber = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 10: {
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 11: {
                    secondNumber = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 12: {
                    thirdNumber = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // The same header is used so the unknown field's payload is stepped over and
                    // the next readInt lands on a header.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 through 12 in increasing order, so a new field must be
        // placed to match the constructor.
        ParcelableRecord record = new ParcelableRecord(entries, firstPosition, secondPosition, thirdPosition, firstText, floatValue, secondText, firstNumber, flag, secondNumber, thirdNumber);
        return record;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
