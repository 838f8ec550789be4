/*
 * Forwards each DBOpenHelperProvider call to a delegate set through setDbOpenHelperProvider. Until
 * a delegate is set, the getters return null, isCachingEnabled returns false and the reset methods
 * do nothing. A static shared instance is reached through getInstance and can be replaced with
 * setSharedDBOpenHelperProviderInstance. The delegate belongs to each instance, so a replacement
 * shared instance needs its own setDbOpenHelperProvider call before it forwards anything.
 */
package com.salesforce.contentproviders;

import android.content.Context;

import com.salesforce.androidsdk.accounts.UserAccount;

import javax.annotation.Nullable;

import app.data.SharedDBOpenHelper;

public class DBOpenHelperProviderInstance implements DBOpenHelperProvider
{
    //In case we just need these functions, we should have a shared
    //instance of the class around
    private static DBOpenHelperProviderInstance sharedDBOpenHelperProviderInstance =
            new DBOpenHelperProviderInstance();
    /**
     * Delegate that receives every call; it stays null until setDbOpenHelperProvider is called.
     */
    private DBOpenHelperProvider dbOpenHelperProvider;

    public static DBOpenHelperProviderInstance getInstance()
    {
        return sharedDBOpenHelperProviderInstance;
    }

    /**
     * Later getInstance calls return the new object, but callers that already hold the old
     * instance keep using it and its delegate.
     */
    public static void setSharedDBOpenHelperProviderInstance(DBOpenHelperProviderInstance dbOpenHelperProviderInstance) {
        synchronized (DBOpenHelperProviderInstance.class) {
            sharedDBOpenHelperProviderInstance = dbOpenHelperProviderInstance;
        }
    }

    @Override
    public SharedDBOpenHelper getSharedDBOpenHelper() {
        return (dbOpenHelperProvider != null) ? dbOpenHelperProvider.getSharedDBOpenHelper() : null;
    }

    @Override
    public void resetSharedDBOpenHelper() {
        if (dbOpenHelperProvider != null)
        {
            dbOpenHelperProvider.resetSharedDBOpenHelper();
        }
    }

    @Override
    public SharedDBOpenHelper getScopedDBOpenHelper(Context context,
            @Nullable String orgId,
            @Nullable String userId,
            @Nullable String communityId) {
        return (dbOpenHelperProvider != null) ?
                dbOpenHelperProvider.getScopedDBOpenHelper(context, orgId, userId, communityId) : null;
    }

    public void resetDatabase(Context context, @Nullable UserAccount account, @Nullable String communityId)
    {
        // Reduces the account to its user id, so a null account passes a null userId on to the
        // delegate.
        resetDatabase(context, account != null ? account.getUserId() : null, communityId);
    }

    @Override
    public void resetDatabase(Context context, @Nullable String userId, @Nullable String communityId)
    {
        if (dbOpenHelperProvider != null)
        {
            dbOpenHelperProvider.resetDatabase(context, userId, communityId);
        }
    }

    @Override
    public boolean isCachingEnabled() {
        // Caching counts as disabled when there is no delegate.
        return (dbOpenHelperProvider != null) ?
                dbOpenHelperProvider.isCachingEnabled() :
                false;
    }

    public void setDbOpenHelperProvider(DBOpenHelperProvider dbOpenHelperProvider) {
        this.dbOpenHelperProvider = dbOpenHelperProvider;
    }
}
