/*
 * Writes a file like a plain FileOutputStream and logs the save of a key when the caller closes
 * it, timed from the start time the creator supplies.
 */
package com.salesforce.bootstrap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * FileOutputStream that reports the save to {@link KeyValueEncryptedFileStore} when the stream is closed.
 */
public final class KeyValueFileSaveStream extends FileOutputStream {

    public final String key;
    public final String data;
    public final long startTime;

    public KeyValueFileSaveStream(File file, String key, String data, long startTime) throws FileNotFoundException {
        super(file);
        this.key = key;
        this.data = data;
        this.startTime = startTime;
    }

    @Override
    public void close() throws IOException {
        // The size is the character count of data, not the bytes written; logging runs before
        // super.close, so it happens even if closing then fails.
        long size = data.length();
        KeyValueEncryptedFileStore.logOperation("KeyValueFileStoreSave", key, size, startTime);
        super.close();
    }
}
