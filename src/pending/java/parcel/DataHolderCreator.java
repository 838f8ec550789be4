/*
 * Rebuilds a DataHolder from a Parcel and then fills in values derived from what was read. The
 * loop reads field ids 1 to 4 and 1000 and skips any other id. After validateEnd the holder is
 * built, holder.c gets a Bundle mapping each string in holder.b to its index, and holder.g gets a
 * running row offset for each cursor window in holder.d.
 */
package parcel;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import safeparcel.ParcelUtils;

public final class DataHolderCreator implements Parcelable.Creator {
    public DataHolderCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle metadata = null;
        int statusCode = 0;
        // Fields missing from the parcel keep these defaults of null and 0.
        int versionCode = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
                case 1:
                    columns = ParcelUtils.readStringArray(parcel, header);
                    break;
                case 2:
                    windows = (CursorWindow[])ParcelUtils.readTypedArray(parcel, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = ParcelUtils.readIntField(parcel, header);
                    break;
                case 4:
                    metadata = ParcelUtils.readBundle(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelUtils.readIntField(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
            }
        }

        ParcelUtils.validateEnd(parcel, end);
        DataHolder holder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        // Example: if holder.b is {name, age}, holder.c maps name to 0 and age to 1. A repeated
        // string keeps its later index, because putInt overwrites.
        holder.c = new Bundle();

        int column;
        for(column = 0; column < holder.b.length; ++column) {
            holder.c.putInt(holder.b[column], column);
        }

        // holder.g gets one slot per window, filled by the loop below.
        holder.g = new int[holder.d.length];

        // row offset at which each cursor window starts
        int rowStart;
        int window;
        for(window = rowStart = 0; window < holder.d.length; ++window) {
            holder.g[window] = rowStart;
            // The offset removes rows already counted. Windows starting at 0 with 10 rows and at
            // 10 with 5 rows give g = {0, 10} and a total of 15. If the second window starts at 8
            // instead, the offset is 2 and the total is 13, so the two overlapping rows count
            // once.
            int offset = rowStart - holder.d[window].getStartPosition();
            rowStart = holder.d[window].getNumRows() - offset + rowStart;
        }

        return holder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
