/*
 * Discards every written byte and only adds its count to the public byteCount field.
 */
package app.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount = 0L;

    @Override
    public final void write(int b) {
        ++this.byteCount;
    }

    @Override
    public final void write(byte[] b) {
        this.byteCount += (long)b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The last test catches int overflow: off 1 with len Integer.MAX_VALUE wraps to a negative
        // sum.
        if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            this.byteCount += (long)len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
