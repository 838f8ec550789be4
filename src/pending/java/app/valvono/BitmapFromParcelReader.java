/*
 * Rebuilds a Bitmap from the file descriptor held by a BitmapTeleporter. The stream holds three
 * ints, a UTF config name and then the pixel bytes; these bytes are copied into a new bitmap,
 * which is stored in the teleporter's d field. The read only happens while the teleporter's e
 * field is false, and e is set to true after d is assigned, so a repeated call after a success
 * skips the read.
 */
package app.valvono;

import common.Preconditions2;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.common.data.BitmapTeleporter;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import app.encoding.TeleporterAction;
import app.encoding.TeleporterHolder;

public final class BitmapFromParcelReader extends TeleporterAction {
    @Override
    public final void apply(TeleporterHolder holder) {
        BitmapTeleporter bitmapTeleporter = holder.teleporter;
        if (!bitmapTeleporter.e) {
            ParcelFileDescriptor fileDescriptor = bitmapTeleporter.b;
            Preconditions2.checkNotNull(fileDescriptor);
            ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor);
            DataInputStream dataInputStream = new DataInputStream(autoCloseInputStream);
            byte[] bArr;
            int readInt;
            int readInt2;
            Bitmap.Config valueOf;
            try {
                // The first int sizes the pixel array; the second and third become the bitmap's
                // width and height in createBitmap below.
                bArr = new byte[dataInputStream.readInt()];
                readInt = dataInputStream.readInt();
                readInt2 = dataInputStream.readInt();
                // An unknown config name makes valueOf throw IllegalArgumentException; that is not
                // caught here, but the finally block still closes the stream.
                valueOf = Bitmap.Config.valueOf(dataInputStream.readUTF());
                // Reads until the whole pixel array is filled, across as many pipe reads as needed.
                dataInputStream.readFully(bArr);
            } catch (IOException e2) {
                // A stream that ends early raises EOFException from readInt or readFully, which is
                // reported here as IllegalStateException.
                throw new IllegalStateException("Could not read from parcel file descriptor", e2);
            } finally {
                try {
                    // Closing the DataInputStream also closes the AutoCloseInputStream and the
                    // parcel file descriptor under it; a failure here is only logged.
                    dataInputStream.close();
                } catch (IOException e) {
                    Log.w("BitmapTeleporter", "Could not close stream", e);
                }
            }
            ByteBuffer wrap = ByteBuffer.wrap(bArr);
            Bitmap createBitmap = Bitmap.createBitmap(readInt, readInt2, valueOf);
            // The buffer must hold at least the bitmap's byte count, or copyPixelsFromBuffer
            // throws: for example, 100 by 50 ARGB_8888 needs 100 * 50 * 4 = 20000 bytes.
            createBitmap.copyPixelsFromBuffer(wrap);
            bitmapTeleporter.d = createBitmap;
            bitmapTeleporter.e = true;
        }
    }
}
