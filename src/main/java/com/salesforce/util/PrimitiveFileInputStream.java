package com.salesforce.util;

import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

/**
 * This class helps in reading primitive data types stored in a file
 * 
 * 
 * This is an extension of the FileInputStream class.  It adds methods to
 * deliver the primitive data directly, to read individual primitives and 
 * to building Strings.
 */
public class PrimitiveFileInputStream extends FileInputStream {

    /** 
     * Maximum number of bytes assumed to encode a single char.
     */
    public static final int MAX_CHAR_ENCODED_BYTES = 4;

    /**
     * This is the maximum length Strings are allowed to be when being stored to the stream.
     */
    public static final int MAX_STRING_LENGTH = 140;

    /**
     * We want to allocate memory for a String which corresponds to the maximum encodes String length multiplied
     * the maximum number of bytes required to encode a char.
     */
    public static final int MAX_STRING_BYTES = MAX_STRING_LENGTH
            * MAX_CHAR_ENCODED_BYTES;

    public PrimitiveFileInputStream(File file) throws FileNotFoundException, SecurityException {
        super(file);
    }

    public PrimitiveFileInputStream(FileDescriptor fd) throws NullPointerException, SecurityException {
        super(fd);
    }

    public PrimitiveFileInputStream(String path) throws FileNotFoundException {
        super(path);
    }

    /**
     * This method reads 4 bytes from the stream and creates an int value.
     * @return The value stored at this location in the stream as an int.
     * @throws EOFException 
     * @throws IOException
     */
    public int readInt() throws EOFException, IOException {
        // we want to allocate 4 bytes to store the integer
        byte[] intArray = new byte[4];

        // ByteBuffer defaults to big-endian, matching PrimitiveFileOutputStream.write(int).
        ByteBuffer intBuff = ByteBuffer.wrap(intArray);
        // we try to read 4 bytes from the stream
        if (this.read(intArray) < intArray.length) {
            // there are no 4 consecutive bytes, so we throw an EOFException signifying that there was
            // no more data to read from the stream
            throw new EOFException();
        }
        return intBuff.asIntBuffer().get();
    }

    /**
     * This method reads 8 bytes from the stream and creates a long value.
     * @return The value stored at this location in the stream as a long value
     * @throws EOFException 
     * @throws IOException
     */
    public long readLong() throws EOFException, IOException {
        // we'll want to allocate 8 bytes to store the long
        byte[] longArray = new byte[8];
        // The 8 bytes are read big-endian, matching PrimitiveFileOutputStream.write(long).
        ByteBuffer longBuff = ByteBuffer.wrap(longArray);

        // we try to read 8 bytes from the stream
        if (this.read(longArray) < longArray.length) {
            // there are no 8 consecutive bytes, so we throw an EOFException signifying that there was
            // no more data to read from the stream
            throw new EOFException();
        }
        else { // we had no problems reading 8 consecutive bytes from the stream
               // so we'll convert these 8 bytes into a long value
            LongBuffer lb = longBuff.asLongBuffer();
            return lb.get();
        }
    }

    /**
     * This method reads the String stored at the current position of the stream.
     * @return The String stored at this location in the stream.
     * @throws EOFException 
     * @throws IOException
     * @throws StreamCorruptedException
     */
    public String readString() throws EOFException, IOException, StreamCorruptedException {

        int length = readInt();
        // If the length is supposed to be greater than the maximum Length or less than 0, we'll
        // consider the stream corrupted
        if ((length > MAX_STRING_BYTES) || (length < 0)) {
            throw new java.io.StreamCorruptedException("the input stream is corrupted.");
        }

        //Allocate a buffer to store the bytes of the string
        byte[] stringBytes = new byte[length];

        // If we try to read 'length' bytes from the stream, and this operation returns 'length'
        // then we know we've read 'length' bytes from the stream and we can decode the bytes into 
        // a String.
        if (this.read(stringBytes) == stringBytes.length) {
            // Decoded with the platform default charset, which must match the charset used by the
            // writer's getBytes().
            return new String(stringBytes);
        }
        else {
            //Otherwise we've reached the end of the stream before finding a valid value.
            throw new EOFException();
        }
    }
}
