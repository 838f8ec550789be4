/*
 * Discards written data and only totals its length in count, so writing into it measures an
 * encoding's byte size without storing anything.
 */
package app.encoding2;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The (off + len) < 0 test catches int overflow: off 1 plus len Integer.MAX_VALUE wraps
        // negative and would otherwise pass the length check.
        if (off < 0 || off > b.length || len < 0 || (off + len) > b.length || (off + len) < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += len;
    }
}
