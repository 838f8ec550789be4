/*
 * A ByteArrayInputStream that notifies its registered watchers when closed and records whether its
 * bytes came from the cache.
 */
package com.salesforce.bootstrap;

import com.salesforce.bootstrap.interfaces.WatchableStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * InputStream implementation that allows subscribes watch for InputStream actions.
 */
public class WatchableByteArrayInputStream extends ByteArrayInputStream implements WatchableStream {

    /**
     * Notified in the order they were added.
     */
    private List<WatchableStream.Watcher> watchers;
    /**
     * Stays false when the three-argument constructor is used.
     */
    private boolean fromCache;

    public WatchableByteArrayInputStream(byte[] buffer, boolean fromCache) {
        super(buffer);
        this.fromCache = fromCache;
        watchers = new ArrayList<>();
    }

    public WatchableByteArrayInputStream(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
        watchers = new ArrayList<>();
    }

    @Override
    public void addWatcher(Watcher watcher) {
        watchers.add(watcher);
    }

    @Override
    public void close() throws IOException {
        if (!watchers.isEmpty()) {
            for (Watcher watcher : watchers) {
                watcher.onClose();
            }
        }
        super.close();
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
