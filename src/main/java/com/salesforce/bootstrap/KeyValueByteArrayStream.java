package com.salesforce.bootstrap;

import java.io.IOException;

/**
 * Byte array stream that reports the read to {@link KeyValueEncryptedFileStore} when the stream is closed.
 */
public final class KeyValueByteArrayStream extends WatchableByteArrayInputStream {

    public final String key;
    public final String data;
    public final long startTime;

    public KeyValueByteArrayStream(byte[] bytes, String key, String data, long startTime) {
        super(bytes, true);
        this.key = key;
        this.data = data;
        this.startTime = startTime;

    }

    @Override
    public void close() throws IOException {
        // Logs the length of the data string in chars, which need not match the byte array's
        // length; it is logged before the parent close runs.
        long size = data.length();
        KeyValueEncryptedFileStore.logOperation("KeyValueFileStoreGetStream", key, size, startTime);
        super.close();
    }
}
