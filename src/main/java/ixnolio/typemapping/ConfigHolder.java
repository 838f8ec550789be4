/*
 * Keeps process-wide settings in static AtomicReference fields, so any thread can read or replace
 * a value atomically without a lock. mode and environment start as "Default"; every other
 * reference starts as null until something sets it. Callers read and write the values directly
 * through get and set on these fields.
 */
package ixnolio.typemapping;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder {

    public static final ConfigHolder instance = new ConfigHolder();

    public static final AtomicReference
            currentUser = new AtomicReference<>(null);

    public static final AtomicReference
            currentSession = new AtomicReference<>(null);

    public static final AtomicReference<String>
            mode = new AtomicReference<>("Default");

    public static final AtomicReference<String>
            environment = new AtomicReference<>("Default");

    public static final AtomicReference<String>
            token = new AtomicReference<>(null);

    public static final AtomicReference
            region = new AtomicReference<>(null);

    public static final AtomicReference
            locale = new AtomicReference<>(null);

    public static final AtomicReference
            theme = new AtomicReference<>(null);

    /** The names the copilot loader and views use: agents is currentUser, targetRegion is region. */
    public static final AtomicReference agents = currentUser;

    /**
     * targetRegion holds the same object as region, so setting a value through either name changes
     * what both return.
     */
    public static final AtomicReference targetRegion = region;

    public static final AtomicReference tenantGuid = new AtomicReference<>(null);

    public static final AtomicReference apiEndpoint = new AtomicReference<>(null);

    public static final AtomicReference sfapUrl = new AtomicReference<>(null);

    public static final AtomicReference messages = new AtomicReference<>(null);

    private ConfigHolder() {}
}
