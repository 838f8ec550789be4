/*
 * Caches one ScopedDBOpenHelper per user and community, so repeated requests for the same scope
 * share one helper and its connection, plus a single default helper for requests lacking an org or
 * user id. getOpenHelper creates helpers lazily. deleteDatabases and resetDatabase close helpers,
 * drop them from the cache and delete their files, so a later getOpenHelper builds a fresh helper.
 * These three methods are synchronized on the singleton.
 */
package com.salesforce.chatter.localdb;

import android.content.Context;
import android.text.TextUtils;

import com.salesforce.android.common.logging.InternalLogLevel;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.util.LogoutHelper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

public class ScopedDBOpenHelperManager {
    
    private static final ScopedDBOpenHelperManager INSTANCE = new ScopedDBOpenHelperManager();
    private static final Logger LOGGER =  LogFactory.getLogger(ScopedDBOpenHelperManager.class);
    private static final String TAG = ScopedDBOpenHelperManager.class.getSimpleName();
    
    /**
     * Keyed by getUniqueId(userId, communityId), so the org id is not part of the key; null until
     * the first getOpenHelper call that has both ids.
     */
    private Map<String, ScopedDBOpenHelper> openHelpers;
    /**
     * Shared by every call without an org or user id; its name is whatever getDBName returned on
     * the first such call.
     */
    private ScopedDBOpenHelper defaultScopedDBOpenHelper;

    private ScopedDBOpenHelperManager() {
    }

    public static ScopedDBOpenHelperManager getInstance() {
        return INSTANCE;
    }

    /* package local */Map<String, ScopedDBOpenHelper> getDBOpenHelpers() {
        return openHelpers;
    }

    public synchronized ScopedDBOpenHelper getOpenHelper(final Context ctx, @Nullable String orgId,
            @Nullable String userId, @Nullable String communityId) {
        // The name is computed on every call, but a cached helper keeps the name it was created
        // with, so a change in org settings affects only helpers created afterwards.
        final String dbName = ScopedDBOpenHelper.getDBName(orgId, userId, communityId);
        ScopedDBOpenHelper helperForUserAndCommunity;
        if (orgId != null && userId != null) {
            String mapKey = getUniqueId(userId, communityId);
            // if there isn't a openHelper for the current user yet, then create one
            if (openHelpers == null) {
                openHelpers = new ConcurrentHashMap<String, ScopedDBOpenHelper>();
                helperForUserAndCommunity = new ScopedDBOpenHelper(ctx, dbName);
                openHelpers.put(mapKey, helperForUserAndCommunity);
            }
            else {
                // if there is already one, then see if an openHelper exists for the current user
                helperForUserAndCommunity = openHelpers.get(mapKey);
            }

            if (helperForUserAndCommunity == null) {
                helperForUserAndCommunity = new ScopedDBOpenHelper(ctx, dbName);
                openHelpers.put(mapKey, helperForUserAndCommunity);
            }
        }
        else {
            LOGGER.logp(Level.INFO, TAG, "getScopedDBOpenHelper",
                    "org or user id is null. returning default helper for " + dbName);

            // without an org and user id, a single default openHelper is created once and reused
            if (defaultScopedDBOpenHelper == null) {
                defaultScopedDBOpenHelper = new ScopedDBOpenHelper(ctx, dbName);
            }
            helperForUserAndCommunity = defaultScopedDBOpenHelper;
        }
        return helperForUserAndCommunity;
    }
    
    /**
     * Only cached per-user helpers are considered, never the default one. Removing entries inside
     * the loop is allowed because ConcurrentHashMap iterators don't throw
     * ConcurrentModificationException.
     */
    public synchronized void deleteDatabases(LogoutHelper.DeleteFilter filter) {
        if (openHelpers != null) {
            for (Map.Entry<String,ScopedDBOpenHelper> entry : openHelpers.entrySet()) {
                ScopedDBOpenHelper scopedDBOpenhelper = entry.getValue();
                if (scopedDBOpenhelper != null) {
                    String name = scopedDBOpenhelper.getName();
                    // In-memory helpers have no name and are always removed; they also have no
                    // path, so they end in the warning branch. Each helper is closed before its
                    // file is deleted.
                    if (name == null || filter.shouldDelete(name)) {
                        scopedDBOpenhelper.close();
                        openHelpers.remove(entry.getKey());

                        File path = scopedDBOpenhelper.getPath();
                        if (path != null && path.delete()) {
                            LOGGER.logp(InternalLogLevel.INFO, TAG, "deleteDatabases", String.format("Deleted '%s' database", name));
                        } else {
                            LOGGER.logp(InternalLogLevel.WARNING, TAG, "deleteDatabases", String.format("Could not delete '%s' database", name));
                        }
                    }
                }
            }
        }
    }

    /**
     * Wipes out the Chatter database for one user. If an account is given, the database
     * for that user and community is deleted, otherwise, the default database is cleared.
     */
    public synchronized void resetDatabase(@Nullable UserAccount account, @Nullable String communityId) {
        resetDatabase(account != null ? account.getUserId() : null, communityId);
    }

    /**
     * With a user id, only that user's helper for the community is reset, and only if cached; the
     * file is deleted by name before the helper is uncached and closed. Without a user id the
     * default helper is reset and cleared, so the next call without ids creates a new one.
     */
    public synchronized void resetDatabase(@Nullable String userId, @Nullable String communityId) {
        if (userId != null) {
            String mapKey = getUniqueId(userId, communityId);
            ScopedDBOpenHelper openHelper = openHelpers != null ? openHelpers.get(mapKey) : null;
            if (openHelper != null) {
                openHelper.deleteDatabase();
                openHelpers.remove(mapKey);
                openHelper.close();
            }
        }
        else {
            if (defaultScopedDBOpenHelper != null) {
                defaultScopedDBOpenHelper.deleteDatabase();
                defaultScopedDBOpenHelper.close();
                defaultScopedDBOpenHelper = null;
            }
        }
    }
    
    /**
     * Appends the community id, or the 15-zero default when it is null or empty, to the user id:
     * user 005X with no community gives 005X000000000000000, the same key as passing the 15-zero
     * id.
     */
    private String getUniqueId(String userId, @Nullable String communityId) {
        String filenameSuffix = "000000000000000"; // default community id

        if (!TextUtils.isEmpty(communityId)) {
            filenameSuffix = communityId;
        }
        return userId + filenameSuffix;
    }
}
