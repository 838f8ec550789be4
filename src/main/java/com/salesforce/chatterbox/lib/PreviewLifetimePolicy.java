/*
 * Decides which cached previews the data cache may drop: entries stored with a null policy are
 * removable, while entries tagged with the offline policy "O" are kept.
 */
package com.salesforce.chatterbox.lib;

import com.salesforce.androidsdk.caching.DataCache;

/**
 * This class determines the lifetime of files per policy.
 */
public class PreviewLifetimePolicy implements DataCache.LifetimePolicy {

    public static final String POLICY_DEFAULT = null;

    public static final String POLICY_OFFLINE = "O";

    @Override
    public boolean shouldRemove(String key, String policy) {
        return POLICY_DEFAULT == policy;
    }

    public static boolean isOffline(String policy) {
        return policy != null && policy.equals(POLICY_OFFLINE);
    }
}
