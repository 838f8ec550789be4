/*
 * Wraps the platform default thread factory so that every thread it creates gets a name prefix
 * and, optionally, daemon status; the one-argument constructor makes daemon threads.
 */
package com.salesforce.android.common.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final String namePrefix;
    private final boolean isDaemon;
    public NamedThreadFactory (String namePrefix, boolean isDaemon) {
        if (namePrefix == null) {
            throw new IllegalArgumentException("namePrefix cannot be null");
        }
        this.namePrefix = namePrefix;
        this.isDaemon = isDaemon;
    }
    public NamedThreadFactory (String namePrefix) {
        this(namePrefix, true);
    }
    @Override
    public Thread newThread(Runnable r) {
        Thread t = delegate.newThread(r);
        // For prefix "io" and default name "pool-1-thread-2", the result is "io-pool-1-thread-2".
        t.setName(namePrefix + "-" + t.getName());
        // When false, the daemon flag stays as the delegate set it.
        if (isDaemon) {
            t.setDaemon(true);
        }
        return t;
    }
}
