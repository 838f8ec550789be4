package com.salesforce.chatter.storage;

import app.component.AppComponentHolder;

import com.salesforce.core.interfaces.OrgSettingsProvider;

import javax.inject.Inject;

import cache.CacheMode;

/**
 * Chooses the cache mode for a request, falling back to DEFAULT_CACHE_POLICY when offline is off
 * for the org.
 */
public class OfflineCachePolicyProvider {
    public static final CacheMode DEFAULT_CACHE_POLICY = CacheMode.IgnoreCacheData;

    @Inject
    OrgSettingsProvider orgSettingsProvider;

    public OfflineCachePolicyProvider() {
        AppComponentHolder.component().inject(this);
    }

    /**
     * Returns the given policy when offline is enabled for the org, otherwise {@link #DEFAULT_CACHE_POLICY}.
     */
    public final CacheMode resolvePolicy(CacheMode cachePolicy) {
        // The org setting is read on every call, so a change applies on the next resolve.
        return orgSettingsProvider.isOfflineEnabled() ? cachePolicy : DEFAULT_CACHE_POLICY;
    }

}
