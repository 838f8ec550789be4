package com.salesforce.android.common.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * InputStream helpers
 */
public class InputStreams {

    /**
     * Reads the supplied stream and fills @dest array at supplied @offset until the destination
     * length has been reached or until the stream returns no more data.
     *
     * @param src    Data to read
     * @param dest   Destination byte array
     * @param offset Offset within @dest @src should be written to
     * @return number of bytes read from @src
     * @throws IOException
     */
    public static int readFill(InputStream src, byte[] dest, int offset) throws IOException {
        if (src == null) {
            throw new IllegalArgumentException("src can not be null");
        }

        if (dest == null) {
            throw new IllegalArgumentException("dest can not be null");
        }

        // A negative offset is not rejected here. It fails later in read.
        if (offset >= dest.length) {
            throw new IllegalArgumentException("offset of " + offset + " is outside length of destination array (" + dest.length + ")");
        }

        int pos = offset;
        int left = dest.length - offset;
        int rc;

        while (true) {
            // Loops because a single read may return fewer bytes than asked for.
            rc = src.read(dest, pos, left);
            // A return of 0 or -1 ends the loop, so a stream that returns 0 without reaching its
            // end stops the fill early.
            if (rc > 0) {
                pos += rc;
                left -= rc;
            } else {
                break;
            }

            if (left <= 0) {
                break;
            }
        }

        // Example: dest length 10, offset 2, and a stream holding 5 bytes gives a return of 5,
        // with dest[2..6] filled.
        int total = pos - offset;
        return total;
    }

    /**
     * Writes from @src to @dest closing both streams based on params and returning the
     * size written.  Buffer can be whatever size makes sense.  If null a 4096 byte buffer will be used.
     *
     * @param src         Input stream to read from
     * @param dest        Destination stream to write to
     * @param closeSrc    true to close @src when complete, false otherwise
     * @param closeDest   true to close @dest when complete, false otherwise
     * @param inputBuffer the buffer to use for IO
     * @return size of data written
     * @throws IOException
     */
    public static int copy(InputStream src, OutputStream dest,
                           boolean closeSrc, boolean closeDest, byte[] inputBuffer) throws IOException {
        if (src == null) {
            throw new IllegalArgumentException("src can not be null");
        }

        if (dest == null) {
            throw new IllegalArgumentException("dest can not be null");
        }

        if (inputBuffer == null) {
            inputBuffer = new byte[4096];
        }

        int rc;
        // An int total overflows for streams over 2 GB.
        int total = 0;
        try {
            do {
                rc = src.read(inputBuffer);
                if (rc > 0) {
                    dest.write(inputBuffer, 0, rc);
                    total += rc;
                }
            } while (rc > 0);
        } finally {
            if (closeSrc) {
                try {
                    src.close();
                } catch (Throwable t) {
                    // If closing src fails, dest is still closed before rethrowing. An exception
                    // from dest.close() would replace the src one.
                    if (closeDest) {
                        dest.close();
                    }

                    // Rethrowing Throwable compiles because of precise rethrow: only IOException
                    // or unchecked exceptions can reach here.
                    throw t;
                }
            }

            // Runs whether or not the copy succeeded, so the flags are honoured even on failure.
            if (closeDest) {
                dest.close();
            }
        }

        return total;
    }


}
