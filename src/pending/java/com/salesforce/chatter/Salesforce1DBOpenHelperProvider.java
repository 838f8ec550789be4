/*
 * Singleton that hands out SQLite open helpers. One shared helper is created when the singleton is
 * built and can be replaced through resetSharedDBOpenHelper. Helpers and resets scoped to org,
 * user and community are delegated to ScopedDBOpenHelperManager. The caching flag is read from the
 * org settings offline setting and written through ChatterApp.
 */
package com.salesforce.chatter;

import app.component.AppComponentHolder;
import android.content.Context;

import com.salesforce.chatter.localdb.ScopedDBOpenHelperManager;
import com.salesforce.chatter.localdb.SharedDBOpenHelper;
import com.salesforce.contentproviders.DBOpenHelperProvider;
import com.salesforce.contentproviders.SfdcSQLiteOpenHelper;

import javax.annotation.Nullable;

/**
 * Salesforce1 specific implementation of DBOpenHelperProvider
 */
public class Salesforce1DBOpenHelperProvider implements DBOpenHelperProvider {

    // Single instance
    private static final Salesforce1DBOpenHelperProvider INSTANCE = new Salesforce1DBOpenHelperProvider();
    /**
     * Built while the singleton is created during class initialization, so ChatterApp.APP is read
     * at that moment.
     */
    private SfdcSQLiteOpenHelper sharedDBOpenHelper = new SharedDBOpenHelper(ChatterApp.APP);

    private Salesforce1DBOpenHelperProvider() {
    }

    public static Salesforce1DBOpenHelperProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public SfdcSQLiteOpenHelper getSharedDBOpenHelper() {
        return sharedDBOpenHelper;
    }

    @Override
    public void resetSharedDBOpenHelper() {
        // Only swaps the reference; callers that already hold the old helper keep using it.
        sharedDBOpenHelper = new SharedDBOpenHelper(ChatterApp.APP);
    }

    @Override
    public SfdcSQLiteOpenHelper getScopedDBOpenHelper(Context ctx, @Nullable String orgId,
            @Nullable String userId, @Nullable String communityId) {
        return ScopedDBOpenHelperManager.getInstance().getOpenHelper(ctx, orgId, userId, communityId);
    }

    @Override
    public void resetDatabase(Context ctx, @Nullable String userId, @Nullable String communityId) {
        // The database to reset is chosen by user and community.
        ScopedDBOpenHelperManager.getInstance().resetDatabase(userId, communityId);
    }

    @Override
    public boolean isCachingEnabled() {
        return AppComponentHolder.component().orgSettingsProvider().isOfflineEnabled();
    }

    @Override
    public void setCachingEnabled(boolean enabled) {
        ChatterApp.APP.setFeaturesStoreDataOnDevices(enabled);
    }
}
