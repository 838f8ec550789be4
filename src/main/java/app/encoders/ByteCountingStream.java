/*
 * Counts bytes written without storing them. The public count field holds the running total, and
 * each write only adds to it.
 */
package app.encoders;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // The last test catches int overflow: for example, offset 5 with length Integer.MAX_VALUE
        // wraps negative and throws.
        if (i >= 0 && i <= bArr.length && i2 >= 0 && i + i2 <= bArr.length && i + i2 >= 0) {
            this.count += i2;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
