package com.salesforce.chatter.storage;

import app.component.AppComponentHolder;
import android.content.Context;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.searchsdk.cache.CacheManagerInterface.CachePolicy;

/**
 * Tiny utility that will use the storeDataOnDevicesEnabled flag to determine the correct 
 * cache policy to apply.
 */
public class StorageAwareUtil {
    /**
     * The CachePolicy to fall back onto if storing data on the device is disabled.
     */
    public static final CachePolicy STORAGE_DISABLED_CACHE_POLICY = CachePolicy.IgnoreCacheData;

    /**
     * The application context.
     */
    private final Context mContext;

    /**
     * Default constructor that takes a context that's used to get the ChatterApp and its settings.
     * @param context The context to get the ChatterApp and its settings.
     */
    public StorageAwareUtil(Context context) {
        // Only the application context is kept, so this utility does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Tiny utility that will take the storage feature flag (storeDataOnDevicesEnabled) into consideration and
     * will either return the passed cache policy or the default storage disabled cache policy.
     *
     * @return The appropriate CachePolicy.
     */
    public CachePolicy getCachePolicy(CachePolicy storageEnabledPolicy) {
        // This cast assumes the application object is a ChatterApp; any other application class
        // throws ClassCastException.
        ChatterApp chatterApp = (ChatterApp)mContext.getApplicationContext();
        // When device storage is off, the caller's policy is ignored and cached data is never
        // used.
        return (AppComponentHolder.component().orgSettingsProvider().isOfflineEnabled() ? storageEnabledPolicy : STORAGE_DISABLED_CACHE_POLICY);
    }
}
