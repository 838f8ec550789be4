package com.salesforce.util;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * This class assists in easily writing primitive data types to a file output stream.  It takes ints and Strings
 * and writes them to the output stream
 * 
 * 
 * This is an extension of the FileOutputStream object, that gives the added facility of 
 * outputting primitive data types.
 * 
 */
public class PrimitiveFileOutputStream extends FileOutputStream {

    public PrimitiveFileOutputStream(File file, boolean append) throws FileNotFoundException,
    		SecurityException {
        super(file, append);
    }

    public PrimitiveFileOutputStream(File file) throws FileNotFoundException, SecurityException {
        super(file);
    }

    public PrimitiveFileOutputStream(FileDescriptor fd) throws NullPointerException, SecurityException {
        super(fd);
    }

    public PrimitiveFileOutputStream(String path) throws FileNotFoundException {
        super(path);
    }

    /**
     * Writes an int to the output stream.
     * @param value the int to write
     * @throws IOException If there is an error writing to the stream
     */
    @Override
    public void write(int value) throws IOException {

        // This overrides FileOutputStream.write(int), so a single-byte write emits 4 big-endian
        // bytes instead; 258 becomes 00 00 01 02.
        byte[] intArray = new byte[4];
        ByteBuffer intBuff = ByteBuffer.wrap(intArray);
        intBuff.putInt(value);
        write(intArray);
    }

    /**
     * Writes a long to the output stream
     * @param value the long to write to the stream
     * @throws IOException If there is an error writing to the stream
     */
    public void write(long value) throws IOException {

        byte[] longArray = new byte[8];
        ByteBuffer longBuff = ByteBuffer.wrap(longArray);
        longBuff.putLong(value);
        write(longArray);
    }

    /**
     * Writes a String to the output stream
     * @param string the String to write to the stream
     * @throws IOException if there is an error writting to the stream
     */
    public void write(String string) throws IOException {
        //We want to write the length of the String to the stream so we can properly read it from the input stream.
        byte[] intArray = new byte[4];
        ByteBuffer intBuff = ByteBuffer.wrap(intArray);

        // The length prefix counts encoded bytes, not chars: "é" is 2 bytes in UTF-8.
        byte[] stringBytes = string.getBytes();

        //We need to make sure this string actually encodes to less than the maximum String size.
        if (stringBytes.length > PrimitiveFileInputStream.MAX_STRING_LENGTH
        		* PrimitiveFileInputStream.MAX_CHAR_ENCODED_BYTES) {
            throw new IOException("This string is too long to store by this stream.  This stream can only "
                    + "encode strings that encode to "
                    + (PrimitiveFileInputStream.MAX_STRING_LENGTH * PrimitiveFileInputStream.MAX_CHAR_ENCODED_BYTES)
                    + " bytes or less.");
        }

        // We write the length of the string to the stream, then we write the string to the stream
        intBuff.putInt(stringBytes.length);
        // Rewinding does not change intArray, which already holds the length prefix.
        intBuff.rewind();
        write(intArray);
        write(stringBytes); //string.getBytes() dynamically allocates memory based on the length of string.
    }
}
