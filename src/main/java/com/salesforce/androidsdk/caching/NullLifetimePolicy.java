package com.salesforce.androidsdk.caching;

/**
 * Helper class that is a lifetime policy that always purges.
 */
public final class NullLifetimePolicy implements DataCache.LifetimePolicy {
    /**
     * Holds no state, so one shared instance serves every cache.
     */
    public static final NullLifetimePolicy INSTANCE = new NullLifetimePolicy();

    private NullLifetimePolicy() {
        // singleton, use INSTANCE
    }

    @Override
    public final boolean shouldRemove(String id, String policy) {
        // Every resource may be removed, whatever its stored policy.
        return true;
    }
}
