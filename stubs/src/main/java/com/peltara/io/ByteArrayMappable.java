/*
 * Stand-in for the io library's ByteArrayMappable: a Mappable over a byte array held in memory.
 */
package com.peltara.io;

import java.nio.ByteBuffer;

public class ByteArrayMappable implements Mappable {

    private final byte[] bytes;

    public ByteArrayMappable(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public long size() {
        return bytes.length;
    }

    /**
     * Copies bytes from index from on into buffer, as many as fit or remain; 0 when from is past
     * the end.
     */
    @Override
    public int read(ByteBuffer buffer, long from) {
        if (from < 0 || from >= bytes.length) {
            return 0;
        }
        int count = (int) Math.min(buffer.remaining(), bytes.length - from);
        buffer.put(bytes, (int) from, count);
        return count;
    }

    /**
     * A read-only view of bytes [from, to), clipped to the array.
     */
    @Override
    public ByteBuffer map(long from, long to) {
        int start = (int) Math.max(0, Math.min(from, bytes.length));
        int end = (int) Math.max(start, Math.min(to, bytes.length));
        return ByteBuffer.wrap(bytes, start, end - start).slice().asReadOnlyBuffer();
    }

    @Override
    public void close() {
    }
}
