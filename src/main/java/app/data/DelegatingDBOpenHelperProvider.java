/*
 * Singleton DBOpenHelperProvider that forwards database-helper requests to a delegate set from
 * outside. Without a delegate, getters return null, resets do nothing and caching reads as
 * disabled.
 */
package app.data;

import android.content.Context;

import com.salesforce.chatter.ChatterDBOpenHelperProvider;
import com.salesforce.contentproviders.DBOpenHelperProvider;

public class DelegatingDBOpenHelperProvider implements DBOpenHelperProvider {

    public static final DelegatingDBOpenHelperProvider INSTANCE = new DelegatingDBOpenHelperProvider();
    /**
     * Stays null until assigned, and each call reads it afresh.
     */
    public ChatterDBOpenHelperProvider delegate;

    public static DelegatingDBOpenHelperProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final SharedDBOpenHelper getScopedDBOpenHelper(Context context, String userId, String communityId, String databaseName) {
        DBOpenHelperProvider dBOpenHelperProvider = this.delegate;
        if (dBOpenHelperProvider != null) {
            return dBOpenHelperProvider.getScopedDBOpenHelper(context, userId, communityId, databaseName);
        }
        return null;
    }

    @Override
    public final SharedDBOpenHelper getSharedDBOpenHelper() {
        DBOpenHelperProvider dBOpenHelperProvider = this.delegate;
        if (dBOpenHelperProvider != null) {
            return dBOpenHelperProvider.getSharedDBOpenHelper();
        }
        return null;
    }

    @Override
    public final void resetSharedDBOpenHelper() {
        DBOpenHelperProvider dBOpenHelperProvider = this.delegate;
        if (dBOpenHelperProvider != null) {
            dBOpenHelperProvider.resetSharedDBOpenHelper();
        }
    }

    @Override
    public final boolean isCachingEnabled() {
        DBOpenHelperProvider dBOpenHelperProvider = this.delegate;
        if (dBOpenHelperProvider != null) {
            return dBOpenHelperProvider.isCachingEnabled();
        }
        return false;
    }

    @Override
    public final void resetDatabase(Context context, String userId, String communityId) {
        DBOpenHelperProvider dBOpenHelperProvider = this.delegate;
        if (dBOpenHelperProvider != null) {
            dBOpenHelperProvider.resetDatabase(context, userId, communityId);
        }
    }
}
