/*
 * Wraps the read of a stored key so its timing is logged once the caller closes the stream; the
 * logged size comes from a separate data file, not necessarily the file being read.
 */
package com.salesforce.bootstrap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * FileInputStream that reports the read to {@link KeyValueEncryptedFileStore} when the stream is closed.
 */
public final class KeyValueFileGetStream extends FileInputStream {

    public final String key;
    public final File dataFile;
    public final long startTime;

    public KeyValueFileGetStream(File file, String key, File dataFile, long startTime) throws FileNotFoundException {
        super(file);
        this.key = key;
        this.dataFile = dataFile;
        this.startTime = startTime;
    }

    @Override
    public void close() throws IOException {
        // The size is taken when close runs, before the stream closes; File.length returns 0 if
        // dataFile does not exist.
        long size = dataFile.length();
        KeyValueEncryptedFileStore.logOperation("KeyValueFileStoreGetStream", key, size, startTime);
        super.close();
    }
}
