package com.peltara.io;

import java.io.Closeable;
import java.nio.ByteBuffer;

/**
 * Represents an object which can be memory mapped (e.g. a file or <code>byte[]</code>)
 */
public interface Mappable extends Closeable {
    /**
     * Get the size of the {@link Mappable}. This may be less than the actual size of the underlying
     * file
     *
     * @return - The size of this {@link Mappable}.
     */
    public long size();

    /**
     * Performs a read operation on this mappable object
     *
     * @param buffer - The buffer to write the read bytes into.
     * @param from - The index in the mapped file to begin reading from.
     * @return - A count of the number of bytes read. 0..<code>buffer.capacity</code>
     */
    public int read(ByteBuffer buffer, long from);

    /**
     * Retrieve a memory mapped {@link java.nio.ByteBuffer} from this {@link Mappable} object. This
     * map is not guaranteed to have the requested region and clients should read from the
     * {@link java.nio.ByteBuffer} to make sure they received what they asked for.
     *
     * @param from - The index to start mapping from inclusive
     * @param to - The index to map to. Exclusive
     * @return - A {@link java.nio.ByteBuffer} that maps to the requested index.
     */
    public ByteBuffer map(long from, long to);
}
