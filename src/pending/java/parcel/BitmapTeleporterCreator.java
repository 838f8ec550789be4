/*
 * Rebuilds a BitmapTeleporter from a Parcel written as a block of tagged fields.
 * ParcelUtils.readHeader gives the block's end position, and each field's header int is read until
 * that position is reached. Field ids 1, 2 and 3 fill the version code, the file descriptor and
 * the type, and other ids are skipped. validateEnd runs after the loop, before the object is
 * built.
 */
package parcel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

import safeparcel.ParcelUtils;

/**
 * A public creator used to create BitmapTeleporter from parcels.
 */
public final class BitmapTeleporterCreator implements Parcelable.Creator {
    public BitmapTeleporterCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0 for the ints and null for the
        // descriptor.
        int versionCode = 0;
        ParcelFileDescriptor descriptor = null;
        int type = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, so header 0x00080002 selects
            // case 2. The full header is still passed to the ParcelUtils readers.
            switch((char)header) {
                case 1:
                    versionCode = ParcelUtils.readIntField(parcel, header);
                    break;
                case 2:
                    descriptor = (ParcelFileDescriptor)ParcelUtils.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    type = ParcelUtils.readIntField(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    ParcelUtils.skipUnknownField(parcel, header);
            }
        }

        ParcelUtils.validateEnd(parcel, end);
        return new BitmapTeleporter(versionCode, descriptor, type);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BitmapTeleporter[size];
    }
}
