package com.peltara.utils;

import com.peltara.io.ByteArrayMappable;
import com.peltara.io.Mappable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.logging.Logger;

/**
 * IOUtils
 * This class contains input/output utility methods.
 */
public class IOUtils {
    private static final Logger logger = Logger.getLogger(IOUtils.class.getName());

    /**
     * Fully buffers an InputStream in memory, returning the bytes read.
     *
     * @param inputStream the InputStream to buffer in memory.
     * @return the byte array containing the bytes in the InputStream.
     * @throws IOException if a read error occurs.
     */
    public static byte[] bufferFully(InputStream inputStream) throws IOException {
        // The whole stream is held in memory, so large inputs cost their full size in heap.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        copy(inputStream, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Logs a warning and closes the closeable, if it is not null.
     * @param closeable is the closeable to clean up.
     */
    public static void closeInFinalize(Closeable closeable) {
        // Null is a no-op; otherwise a warning is logged because the object should have been
        // closed earlier.
        if (closeable == null) return;
        logger.warning(MessageFormat.format("{0} still open at finalization",
                closeable.getClass().getName()));
        closeQuietly(closeable);
    }

    /**
     * Silently closes closeable objects. This helper is mostly useful in finally blocks.
     *
     * @param closeables array of Closeable objects
     */
    public static void closeQuietly(Closeable... closeables) {
        // Null array and null elements are skipped; a close failure is swallowed so the rest still
        // get closed.
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies the input stream contents to the specified file.
     *
     * @param inputStream source stream.
     * @param target      target to save the data in the stream to.
     * @throws IOException if an error occurs.
     */
    public static void copy(InputStream inputStream, File target) throws IOException {
        // Creates or truncates the target; the file stream is always closed, but the input stream
        // is left open.
        FileOutputStream fos = new FileOutputStream(target);
        try {
            copy(inputStream, fos);
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * Copies bytes from an InputStream to an OutputStream.
     *
     * @param inputStream  source stream.
     * @param outputStream target stream.
     * @throws IOException if an error occurs.
     */
    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        // 16 KB copy buffer. The stream is not closed.
        byte[] buffer = new byte[1024 * 16];
        int len;
        // The loop stops at the first read returning 0 or less, so end-of-stream (-1) ends it, and
        // so would a zero-length read.
        while ((len = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, len);
        }
    }

    /**
     * Copies data from an input stream to a temp file with an automatic ".tmp" extension.
     *
     * @param source data source object.
     * @param prefix prefix for temp file name.
     * @return an instance of a temporary file containing a copy of the data.
     * @throws IOException if an error occurs.
     */
    public static File copyToTemporaryFile(InputStream source, String prefix) throws IOException {
        return copyToTemporaryFile(source, prefix, ".tmp");
    }

    /**
     * Copies data from an input stream to a temp file.
     *
     * @param source data source object.
     * @param prefix prefix for temp file name.
     * @param suffix suffix for temp file name.
     * @return an instance of a temporary file containing a copy of the data.
     * @throws IOException if an error occurs.
     */
    public static File copyToTemporaryFile(InputStream source, String prefix, String suffix) throws IOException {
        File temporaryFile = File.createTempFile(prefix, suffix);
        // Deleted on normal JVM exit only; callers needing earlier cleanup must delete it
        // themselves.
        temporaryFile.deleteOnExit();
        copy(source, temporaryFile);
        return temporaryFile;
    }

    /**
     * Reads an InputStream fully, as a utility function. Does not close the passed InputStream
     *
     * @param inputStream the InputStream to read to completion.
     * @return the number of bytes read from the stream.
     */
    public static int readFully(InputStream inputStream) throws IOException {
        return readFully(inputStream, true);
    }

    /**
     * Reads an InputStream.  Does not close the passed InputStream
     *
     * @param inputStream The InputStream to read.
     * @param forward  If <code>true</code>, forward the <code>IOException</code>   Otherwise     ignore it.
     * @return the number of bytes read from the stream, up to the error if one was ignored.
     * @throws IOException On error if <code>forward</code> is     <code>true</code>.
     */
    public static int readFully(InputStream inputStream, boolean forward)
            throws IOException {
        int n = 0;
        byte[] buf = new byte[1024 * 16];

        try {
            // Counts bytes read and discards them; with forward false the count up to the error is
            // returned.
            for (int read = 0; (read = inputStream.read(buf)) > 0; n += read) ;
        } catch (IOException e) {
            if (forward)
                throw e;
        }

        return n;
    }

    /**
     * Buffers an input stream fully in a ByteArrayMappable, as a utility function.
     *
     * @param inputStream the InputStream to buffer in memory.
     * @return the mappable containing the stream contents.
     */
    public static Mappable toMappable(InputStream inputStream) throws IOException {
        // Same full in-memory buffering as bufferFully, wrapped as a mappable.
        ByteArrayOutputStream mappableBuffer = new ByteArrayOutputStream();
        copy(inputStream, mappableBuffer);
        return new ByteArrayMappable(mappableBuffer.toByteArray());
    }
}
