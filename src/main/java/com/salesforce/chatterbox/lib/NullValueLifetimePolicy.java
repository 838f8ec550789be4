package com.salesforce.chatterbox.lib;

import com.salesforce.androidsdk.caching.DataCache;

/**
 * Lifetime policy which removes entries whose second argument is null.
 */
public class NullValueLifetimePolicy implements DataCache.LifetimePolicy {
    @Override
    public final boolean shouldRemove(String namespace, String key) {
        // Entries are removed only when the key is null.
        return key == null;
    }
}
