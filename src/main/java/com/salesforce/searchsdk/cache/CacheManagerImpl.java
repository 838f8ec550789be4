/*
 * Caches search SDK data for one user account and an optional community, holding each entry both
 * in a SelbeDex soup and in one of four in-memory maps. The static getInstance methods keep one
 * instance per user id, plus community id when set, in INSTANCES, and the reset methods wipe an
 * instance's stores and remove its entry. Each write method turns a list into a JSON array and
 * stores it, with a millisecond timestamp, in a soup named cacheType followed by cacheKey,
 * dropping and re-registering that soup through upsertData and registerSoup. Each read method
 * checks that the soup exists, then tries its in-memory map keyed by cacheKey, then runs a Smart
 * SQL query and rebuilds objects from the stored array. needToReloadCache combines a CachePolicy
 * with the stored time to tell callers whether to fetch again.
 */
package com.salesforce.searchsdk.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.androidsdk.selbedex.store.IndexSpec;
import com.salesforce.androidsdk.selbedex.store.QuerySpec;
import com.salesforce.androidsdk.selbedex.store.SelbeDex;
import com.salesforce.searchsdk.datamodel.NetworkObjectType;
import com.salesforce.searchsdk.datamodel.SalesforceObject;
import com.salesforce.searchsdk.datamodel.SalesforceObjectType;
import com.salesforce.searchsdk.datamodel.SalesforceObjectTypeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.sqlcipher.database.SQLiteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CacheManagerImpl implements CacheManagerInterface {

    private static final String TAG = "SearchSDK: CacheManagerImpl";
    /**
     * Format for the field that holds the serialized list; it also names the soup's first index
     * and the external ID path used in upsertData. For cacheKey "Account" it gives
     * "cache_data_Account".
     */
    private static final String CACHE_DATA_KEY = "cache_data_%s";
    /**
     * Format for the field holding the write time as milliseconds in text, e.g.
     * "cache_time_Account"; getLastCacheUpdateTime selects this field.
     */
    private static final String CACHE_TIME_KEY = "cache_time_%s";
    /**
     * Passed both to getSelbeDex and to DBOpenHelper.deleteDatabase, so the store opened for an
     * account and community is the one cleanCache deletes.
     */
    public static final String DB_BASE_NAME = "selbedex_search";
    /**
     * Stays null until the first getInstance call creates it. A key is the user id alone, or the
     * user id followed by the community id; for user "U1" and community "C7" it is "U1C7".
     */
    static Map<String, CacheManagerInterface> INSTANCES;
    /**
     * These four maps are keyed by the cacheKey as passed in, untrimmed and without cacheType, so
     * two cache types with the same key share one slot; resetInMemoryCache replaces all four.
     */
    protected Map<String, List<SalesforceObjectType>> objectTypeCacheMap;
    private Map<String, List<SalesforceObject>> objectCacheMap;
    private Map<String, List<SalesforceObjectTypeLayout>> objectTypeLayoutCacheMap;
    private Map<String, List<NetworkObjectType>> networkObjectTypeCacheMap;
    /**
     * Opened once in the constructor for this account and community; every soup check, read, write
     * and drop in this class goes through it.
     */
    private final SelbeDex selbeDex;
    /**
     * Kept with communityId so cleanCache can delete the database matching the one opened in the
     * constructor.
     */
    private UserAccount userAccount;
    private String communityId;

    /**
     * Returns an instance of this class global account.
     *
     * @param account UserAccount.
     * @return Instance of this class.
     */
    @SuppressWarnings("UnusedDeclaration")
    public synchronized static CacheManagerInterface getInstance(final UserAccount account) {
        // A null community id gives the key made of the user id alone.
        return getInstance(account, null);
    }


    /**
     * Returns an instance of this class associated with communityId.
     *
     * @param account UserAccount.
     * @param communityId Community associated with CacheManagerInterface.
     * @return Instance of this class.
     */
    public synchronized static CacheManagerInterface getInstance(final UserAccount account, final
    String communityId) {
        // With no account given, the current user from the SDK's user account manager is used; if
        // there is none either, the method returns null and creates nothing.
        UserAccount uacc = account;
        if (uacc == null) {
            uacc = SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser();
        }
        if (uacc == null) {
            return null;
        }
        CacheManagerInterface obj = null;
        String uniqueId = uacc.getUserId();
        // The two fixed all-zero ids are treated as no community, so they resolve to the same key
        // and store as a null community id. A null or empty id is left out of the key.
        String uniqueCommunityId =
                ("000000000000000000".equals(communityId) || "000000000000000".equals(communityId)) ?
                        null : communityId;
        if (!TextUtils.isEmpty(uniqueCommunityId)) {
            uniqueId = uniqueId + uniqueCommunityId;
        }
        // On the first call the map is created and the new instance stored at once; later calls
        // look up the key and fall into the block below on a miss.
        if (INSTANCES == null) {
            INSTANCES = new ConcurrentHashMap<>();
            obj = new CacheManagerImpl(uacc, uniqueCommunityId);
            INSTANCES.put(uniqueId, obj);
        } else {
            obj = INSTANCES.get(uniqueId);
        }

        // A key not yet in an existing map gets a new instance stored under it.
        if (obj == null) {
            obj = new CacheManagerImpl(uacc, uniqueCommunityId);
            INSTANCES.put(uniqueId, obj);
        }
        ((CacheManagerImpl) obj).resetInMemoryCache();
        // The line above replaces the in-memory maps of every returned instance, new or reused, so
        // reads made after getInstance start from the soups.
        return obj;
    }

    /**
     * Clears CacheManagerInterface associated with current or guest community id for given user
     * account.
     *
     * @param account UserAccount
     */
    @SuppressWarnings("UnusedDeclaration")
    public static synchronized void reset(final UserAccount account) {
        // A null community id selects the instance keyed by the user id alone.
        reset(account, null);
    }

    /**
     * Clears all CacheManagerInterface objects instances for given user account.
     *
     * @param account UserAccount
     */
    public static synchronized void resetAll(final UserAccount account) {
        // Same fallback as getInstance: a null account means the current user, and with no current
        // user nothing is cleared.
        UserAccount uacc = account;
        if (uacc == null) {
            uacc = SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser();
        }
        if (uacc == null) {
            return;
        }

        // Keys are matched by prefix, so the account-only key and each community key built on this
        // user id are cleared. For user "U1", the keys "U1" and "U1C7" both match.
        String uniqueId = uacc.getUserId();
        if (INSTANCES == null) {
            return;
        }
        // INSTANCES is a ConcurrentHashMap, whose key set iterator tolerates the removals made
        // inside this loop.
        Set<String> keys = INSTANCES.keySet();
        if (keys == null) return;
        for (String key : keys) {
            if (key == null) continue;
            if (key.startsWith(uniqueId)) {
                CacheManagerInterface  cacheManager = INSTANCES.get(key);
                // The stores are wiped before the entry is removed, so the next getInstance for
                // this key opens a fresh instance.
                cacheManager.cleanCache(SalesforceSDKManager.getInstance().getAppContext());
                INSTANCES.remove(key);
            }
        }
    }

    /**
     * Clears CacheManagerInterface associated with given community id and user account.
     *
     * @param account UserAccount
     * @param communityId Community associated with CacheManagerInterface.
     */
    public static synchronized void reset(final UserAccount account, final String communityId) {
        // Same fallback as getInstance: a null account means the current user, and with no current
        // user nothing happens.
        UserAccount uacc = account;
        if (uacc == null) {
            uacc = SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser();
        }
        if (uacc == null) {
            return;
        }

        String uniqueId = uacc.getUserId();
        // Normalized the same way as in getInstance so the key removed below matches the one
        // getInstance stored.
        String uniqueCommunityId =
                ("000000000000000000".equals(communityId) || "000000000000000".equals(communityId)) ?
                        null : communityId;
        if (!TextUtils.isEmpty(uniqueCommunityId)) {
            uniqueId = uniqueId + uniqueCommunityId;
        }

        // getInstance creates and stores an instance if none exists, so the store for this account
        // and community is wiped even when no instance was cached yet.
        final CacheManagerInterface obj = getInstance(uacc, uniqueCommunityId);
        if (obj != null) {
            obj.cleanCache(SalesforceSDKManager.getInstance().getAppContext());
            if (INSTANCES == null) {
                return;
            }
            // Removing the entry makes the next getInstance build a new instance instead of
            // reusing this wiped one.
            INSTANCES.remove(uniqueId);
        }
    }

    /**
     * Creates an instance of CacheManagerImpl associated with given user account and community id.
     *
     * @param account User account associated with cache.
     * @param communityId Community associated with CacheManagerImpl.
     */
    protected CacheManagerImpl(final UserAccount account, final String communityId) {
        this.userAccount = account;
        this.communityId = communityId;
        // The store is looked up once here, and the maps start empty through resetInMemoryCache.
        selbeDex = getSelbeDex(this.userAccount, this.communityId);
        resetInMemoryCache();
    }

    /**
     * Creates and returns the smart-store instance associated with current user and current
     * user account.
     *
     * @param account Account object.
     * @param communityId Community associated with CacheManagerImpl.
     * @return selbeDex object
     */
    private SelbeDex getSelbeDex(final UserAccount account, final String communityId) {
        final SalesforceSDKManagerWithSelbeDex sdkMgr = SalesforceSDKManagerWithSelbeDex.getInstance();
        // Synchronized on the shared SDK manager object, so lookups made through this method run
        // one at a time.
        synchronized (sdkMgr)  {
            return sdkMgr.getSelbeDex(DB_BASE_NAME, account, communityId);
        }
    }

    @Override
    public boolean doesCacheExist(final String soupName) {
        // A null or blank name returns false without touching the store, and an
        // IllegalStateException from hasSoup is logged and also yields false.
        boolean succ = false;
        if (soupName == null || soupName.trim().isEmpty()) {
            return false;
        }
        try {
            if (selbeDex.hasSoup(soupName)) {
                succ = true;
            }
        } catch (final IllegalStateException ex) {
            Log.e(TAG, "IllegalStateException while attempting to read database.", ex);
        }
        return succ;
    }

    @Override
    public void cleanCache(final Context ctx) {
        // The order is: memory first, then the soups, then the database file. Soups are dropped
        // only while the SDK manager reports a SelbeDex. Both static reset paths remove this
        // instance from INSTANCES afterwards, so getInstance builds a fresh one with a new store.
        resetInMemoryCache();
        if (SalesforceSDKManagerWithSelbeDex.getInstance().hasSelbeDex()) {
            selbeDex.dropAllSoups();
        }

        // The database file is removed with the same base name, account and community that
        // getSelbeDex used to open it.
        DBOpenHelper.deleteDatabase(ctx, DB_BASE_NAME,
                    userAccount, communityId);
    }

    @Override
    public void removeCache(final String cacheType, final String cacheKey) {
        // A null or blank cacheType or cacheKey makes this a no-op.
        if (cacheType == null || cacheKey == null || cacheType.trim().isEmpty() || cacheKey.trim().isEmpty()) {
            return;
        }

        // Soup names are the trimmed type followed by the trimmed key: cacheType "objects" and
        // cacheKey " Account " give "objectsAccount".
        final String soupName = cacheType.trim() + cacheKey.trim();
        if (this.doesCacheExist(soupName)) {
            selbeDex.dropSoup(soupName);
            // All four in-memory maps are replaced, not just the entry for this key, so later
            // reads of any kind go back to the soups.
            resetInMemoryCache();
        }
    }

    @Override
    public boolean needToReloadCache(final boolean cacheExists,
                                     final CachePolicy cachePolicy,
                                     final long lastCachedTime,
                                     final long refreshIfOlderThan) {

        // The three policies here never reload, the three in the next branch always reload, and
        // any other policy reaches the age check. That check applies only when the cache exists
        // and both the limit and the stored time are positive; a missing cache, or a zero or
        // negative limit or time, falls through to true.
        if (cachePolicy == CachePolicy.IgnoreCacheData
                || cachePolicy == CachePolicy.ReturnCacheDataDontReload
                || cachePolicy == CachePolicy.InvalidateCacheDontReload) {

            // Don't reload for these cases.
            return false;

        } else if (cachePolicy == CachePolicy.ReloadAndReturnCacheData
                || cachePolicy == CachePolicy.ReloadAndReturnCacheOnFailure
                || cachePolicy == CachePolicy.InvalidateCacheAndReload){

            // Always reload for these cases.
            return true;

        } else if (cacheExists && refreshIfOlderThan > 0 && lastCachedTime > 0) {

            // With refreshIfOlderThan 60000 and data written 90000 ms ago, timeDiff is 90000 and
            // the result is true; data written 30000 ms ago gives false.
            final long timeDiff = System.currentTimeMillis() - lastCachedTime;
            return timeDiff > refreshIfOlderThan;
        }

        // If nothing above applied.
        return true;
    }

    @Override
    public long getLastCacheUpdateTime(final String cacheType, final String cacheKey) {
        // Zero is returned for invalid input, a missing soup, an empty result or any caught
        // failure, so a zero time means no usable timestamp.
        final long backupTimeInterval = 0;
        try {
            if (cacheType == null || cacheKey == null || cacheType.trim().isEmpty() || cacheKey.trim().isEmpty()) {
                return backupTimeInterval;
            }

            // Same soup naming as the write methods; "objects" plus "Account" gives
            // "objectsAccount".
            final String table = cacheType.trim() + cacheKey.trim();
            if (!doesCacheExist(table)) {
                return backupTimeInterval;
            }

            // For that soup and cacheKey "Account" the query is SELECT
            // {objectsAccount:cache_time_Account} FROM {objectsAccount}. The field part uses the
            // untrimmed cacheKey, as the write methods do when naming fields.
            final String sqlQuery = "SELECT {"+ table + ":" + String.format(CACHE_TIME_KEY,
                    cacheKey) + "} FROM {"+table+"}";
            // This first spec only feeds countQuery; it is then rebuilt with a page size equal to
            // the row count so page 0 returns every row.
            final int rowLimit = 10;
            QuerySpec querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, rowLimit);

            int countResults = selbeDex.countQuery(querySpec);
            if (countResults == 0) return backupTimeInterval;

            querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, countResults);
            // Each result row is a JSON array of the selected columns, so row 0, column 0 is the
            // stored time text.
            final JSONArray results = selbeDex.query(querySpec, 0);
            if (results == null || results.length() <= 0) {
                return backupTimeInterval;
            }

            final JSONArray array = results.optJSONArray(0);
            if (array == null || array.length() <= 0) {
                return backupTimeInterval;
            }

            final String res = array.optString(0);
            if (res == null || res.trim().isEmpty()) {
                return backupTimeInterval;
            }
            // The text is the System.currentTimeMillis() value a write method stored, parsed back
            // to a long.
            return Long.parseLong(res);

        } catch (final IllegalStateException e) {
            Log.e(TAG, "IllegalStateException occurred while attempting to read last cached time",
                    e);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException occurred while attempting to read last cached time", e);
        } catch (SelbeDex.SelbeDexException e) {
            Log.e(TAG, "SelbeDexException occurred while attempting to read last cached time", e);
        } catch (SQLiteException e) {
           Log.e(TAG, "SQLiteException occurred while attempting to read last cached time", e);
        }
        return backupTimeInterval;
    }

    @Override
    public List<SalesforceObjectType> readObjectTypes(final String cacheType, final String cacheKey) {
        // The read methods return null, never an empty list, for invalid keys, a missing soup, no
        // rows, an empty array or a caught failure.
        if (cacheType == null || cacheKey == null || cacheType.trim().isEmpty() || cacheKey.trim().isEmpty()) {
            return null;
        }

        final String table = cacheType.trim() + cacheKey.trim();

        // The soup check comes before the memory lookup, so a dropped soup yields null even if a
        // list for this key is still held in memory.
        if (!doesCacheExist(table)) {
            return null;
        }

        List<SalesforceObjectType> list;
        // A memory hit needs a non-empty list under the raw cacheKey.
        if (objectTypeCacheMap != null) {
            list = objectTypeCacheMap.get(cacheKey);

            if (list != null && list.size() > 0) {
                return list;
            }
        }

        // Selects the cache_data field, e.g. SELECT {objectsAccount:cache_data_Account} FROM
        // {objectsAccount}.
        final String sqlQuery = "SELECT {"+ table + ":" + String.format(CACHE_DATA_KEY,
                cacheKey) + "} FROM {"+table+"}";
        final int rowLimit = 10;
        QuerySpec querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, rowLimit);

        try {
            // Counted first, then queried again with the count as page size so one page holds all
            // rows.
            int countResults = selbeDex.countQuery(querySpec);
            if (countResults == 0) return null;

            querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, countResults);
            final JSONArray results = selbeDex.query(querySpec, 0);
            if (results == null || results.length() <= 0) {
                return null;
            }

            final JSONArray array = results.optJSONArray(0);
            if (array == null || array.length() <= 0) {
                return null;
            }

            // The stored array comes back as text and is parsed again below; only row 0, column 0
            // is used.
            final String res = array.optString(0);
            if (res == null || res.trim().length() <= 0) {
                return null;
            }

            // Elements that are not JSON objects are skipped in the loop rather than failing the
            // whole read.
            final JSONArray arr = new JSONArray(res);
            if (arr.length() <= 0) {
                return null;
            }

            list = new ArrayList<>();
            for (int j = 0; j < arr.length(); j++) {

                final JSONObject object = arr.optJSONObject(j);
                if (object == null) {
                    continue;
                }

                // Built from the raw data that writeObjectTypes stored with getRawData.
                final SalesforceObjectType objectType = new SalesforceObjectType(object, false);
                list.add(objectType);
            }

            // Only a non-empty list is kept in memory. If every stored element was not a JSON
            // object, null is returned and the next call queries SelbeDex again.
            if (list.size() > 0) {
                // Any entry already held for this key is replaced with the freshly parsed list.
                if (objectTypeCacheMap != null) {
                    if (objectTypeCacheMap.get(cacheKey) != null) {
                        objectTypeCacheMap.remove(cacheKey);
                    }
                    objectTypeCacheMap.put(cacheKey, list);
                }

                return list;
            }

        } catch (JSONException e) {
            Log.e(TAG, "JSONException occurred while attempting to read cached data", e);
        } catch (SelbeDex.SelbeDexException e) {
            Log.e(TAG, "SelbeDexException occurred while attempting to read cached data", e);
        }
        return null;
    }

    @Override
    public List<NetworkObjectType> readNetworkObjectTypes(final String cacheType, final String cacheKey) {
        // Same flow as readObjectTypes, with each stored element rebuilt as a NetworkObjectType;
        // only JSONException and SelbeDexException are caught here, unlike readObjects and
        // readObjectLayouts.
        if (cacheType == null || cacheKey == null || cacheType.trim().isEmpty() || cacheKey.trim().isEmpty()) {
            return null;
        }

        final String table = cacheType.trim() + cacheKey.trim();
        if (!doesCacheExist(table)) {
            return null;
        }

        List<NetworkObjectType> list;
        if (networkObjectTypeCacheMap != null) {
            list = networkObjectTypeCacheMap.get(cacheKey);
            // A memory hit needs a non-empty list under the raw cacheKey.
            if (list != null && list.size() > 0) {
                return list;
            }
        }

        final String sqlQuery = "SELECT {"+ table + ":" + String.format(CACHE_DATA_KEY, cacheKey) + "} FROM {"+table+"}";
        final int rowLimit = 10;
        QuerySpec querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, rowLimit);

        try {
            // Counted first, then queried again with the count as page size so page 0 holds all
            // rows.
            int countResults = selbeDex.countQuery(querySpec);
            if (countResults == 0) return null;

            querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, countResults);
            final JSONArray results = selbeDex.query(querySpec, 0);
            if (results == null || results.length() <= 0) {
                return null;
            }

            final JSONArray array = results.optJSONArray(0);
            if (array == null || array.length() <= 0) {
                return null;
            }

            final String res = array.optString(0);
            if (res == null || res.trim().length() <= 0) {
                return null;
            }

            final JSONArray arr = new JSONArray(res);
            if (arr.length() <= 0) return null;

            list = new ArrayList<>();
            for (int j = 0; j < arr.length(); j++) {
                final JSONObject object = arr.optJSONObject(j);

                if (object == null) {
                    continue;
                }
                // Each element is the raw data writeNetworkObjectTypes stored.
                final NetworkObjectType networkObjectType = new NetworkObjectType(object);
                list.add(networkObjectType);
            }

            if (list.size() > 0) {

                // The parsed list replaces any entry for this key in memory.
                if (networkObjectTypeCacheMap != null) {
                    if (networkObjectTypeCacheMap.get(cacheKey) != null) {
                        networkObjectTypeCacheMap.remove(cacheKey);
                    }
                    networkObjectTypeCacheMap.put(cacheKey, list);
                }

                return list;
            }

        } catch (JSONException e) {
            Log.e(TAG, "JSONException occurred while attempting to read cached data", e);
        } catch (SelbeDex.SelbeDexException e) {
            Log.e(TAG, "SelbeDexException occurred while attempting to read cached data", e);
        }

        return null;
    }

    @Override
    public List<SalesforceObject> readObjects(final String cacheType, final String cacheKey) {
        // Same flow as readObjectTypes, rebuilding each element as a SalesforceObject; an
        // SQLiteException from the store is also caught and logged.
        if (cacheType == null || cacheKey == null || cacheType.trim().isEmpty() || cacheKey.trim().isEmpty()) {
            return null;
        }

        final String table = cacheType.trim() + cacheKey.trim();
        if (!doesCacheExist(table)) {
            return null;
        }

        List<SalesforceObject> list;
        if (objectCacheMap != null) {
            list = objectCacheMap.get(cacheKey);
            // A memory hit needs a non-empty list under the raw cacheKey.
            if (list != null && list.size() > 0) {
                return list;
            }
        }

        final String sqlQuery = "SELECT {"+ table + ":" + String.format(CACHE_DATA_KEY,
                cacheKey) + "} FROM {"+table+"}";
        final int rowLimit = 10;
        QuerySpec querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, rowLimit);

        try {
            int countResults = selbeDex.countQuery(querySpec);
            if (countResults == 0) return null;

            querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, countResults);
            final JSONArray results = selbeDex.query(querySpec, 0);
            if (results == null || results.length() <= 0) {
                return null;
            }

            final JSONArray array = results.optJSONArray(0);
            if (array == null || array.length() <= 0) {
                return null;
            }

            final String res = array.optString(0);
            if (res == null || res.trim().length() <= 0) {
                return null;
            }

            final JSONArray arr = new JSONArray(res);
            // A stored array with no elements returns null.
            if (arr.length() <= 0) return null;

            list = new ArrayList<SalesforceObject>();
            for (int j = 0; j < arr.length(); j++) {
                final JSONObject object = arr.optJSONObject(j);
                if (object == null) {
                    continue;
                }
                // Each element is the raw data writeObjects stored.
                final SalesforceObject obj = new SalesforceObject(object);
                list.add(obj);
            }

            if (list.size() > 0) {

                if (objectCacheMap != null) {
                    if (objectCacheMap.get(cacheKey) != null) {
                        objectCacheMap.remove(cacheKey);
                    }
                    objectCacheMap.put(cacheKey, list);
                }

                return list;
            }

        } catch (JSONException e) {
            Log.e(TAG, "JSONException occurred while attempting to read cached data", e);
        } catch (SelbeDex.SelbeDexException e) {
            Log.e(TAG, "SelbeDexException occurred while attempting to read cached data", e);
        } catch (SQLiteException e) {
            Log.e(TAG, "SQLiteException occurred while attempting to read cached data", e);
        }

        return null;
    }

    @Override
    public List<SalesforceObjectTypeLayout> readObjectLayouts(
            final String cacheType,
            final String cacheKey) {
        // Same flow as the other readers, but each stored element is the wrapper
        // writeObjectLayouts builds, holding "rawData" and "type".
        if (cacheType == null || cacheKey == null || cacheType.trim().isEmpty() || cacheKey.trim().isEmpty()) {
            return null;
        }

        final String table = cacheType.trim() + cacheKey.trim();
        if (!doesCacheExist(table)) {
            return null;
        }

        List<SalesforceObjectTypeLayout> list;
        if (objectTypeLayoutCacheMap != null) {
            list = objectTypeLayoutCacheMap.get(cacheKey);
            if (list != null && list.size() > 0) {
                return list;
            }
        }

        final String sqlQuery = "SELECT {"+ table + ":" + String.format(CACHE_DATA_KEY,
                cacheKey) + "} FROM {"+table+"}";
        final int rowLimit = 10;
        QuerySpec querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, rowLimit);

        try {
            int countResults = selbeDex.countQuery(querySpec);
            if (countResults == 0) return null;

            querySpec = QuerySpec.buildSmartQuerySpec(sqlQuery, countResults);
            final JSONArray results = selbeDex.query(querySpec, 0);
            if (results == null || results.length() <= 0) {
                return null;
            }

            final JSONArray array = results.optJSONArray(0);
            if (array == null || array.length() <= 0) {
                return null;
            }

            final String res = array.optString(0);
            if (res == null || res.trim().length() <= 0) {
                return null;
            }

            final JSONArray arr = new JSONArray(res);
            if (arr.length() <= 0) return null;

            list = new ArrayList<>();
            for (int j = 0; j < arr.length(); j++) {
                final JSONObject object = arr.optJSONObject(j);
                if (object == null) {
                    continue;
                }
                // Elements missing rawData, or with a blank type, are skipped; org.json's
                // optString returns an empty string for a missing key, so the blank check is what
                // catches a missing type.
                final JSONObject rawData = object.optJSONObject("rawData");
                final String type = object.optString("type");
                if (rawData == null || type == null || type.trim().isEmpty()) {
                    continue;
                }
                // The stored type is passed back so each layout keeps the object type it was
                // written with.
                final SalesforceObjectTypeLayout network = new SalesforceObjectTypeLayout(type,
                        rawData);
                list.add(network);
            }
            if (list.size() > 0) {

                if (objectTypeLayoutCacheMap != null) {
                    if (objectTypeLayoutCacheMap.get(cacheKey) != null) {
                        objectTypeLayoutCacheMap.remove(cacheKey);
                    }
                    objectTypeLayoutCacheMap.put(cacheKey, list);
                }

                return list;
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException occurred while attempting to read cached data", e);
        } catch (SelbeDex.SelbeDexException e) {
            Log.e(TAG, "SelbeDexException occurred while attempting to read cached data", e);
        } catch (SQLiteException e) {
            Log.e(TAG, "SQLiteException occurred while attempting to read cached data", e);
        }

        return null;
    }

    @Override
    public void writeObjectTypes(final List<SalesforceObjectType> objects,
                                 final String cacheKey,
                                 final String cacheType) {
        // A null or empty list, or a null or blank key or type, stores nothing. The parameter
        // order here is key before type, the reverse of the read methods.
        if (objects == null
                || cacheType == null
                || cacheKey == null
                || cacheType.trim().isEmpty()
                || cacheKey.trim().isEmpty()
                || objects.size() == 0) {
            return;
        }

        final String soupName = cacheType.trim() + cacheKey.trim();

        // The memory map takes the list as given, null elements included, before anything is
        // written, so it holds the list even if the soup write fails.
        if (objectTypeCacheMap != null) {
            if (objectTypeCacheMap.get(cacheKey) != null) {
                objectTypeCacheMap.remove(cacheKey);
            }
            objectTypeCacheMap.put(cacheKey, objects);
        }

        // Null elements are skipped; each stored element is the object's raw data.
        final JSONArray data = new JSONArray();
        for (final SalesforceObjectType o : objects) {
            if (o == null) {
                continue;
            }
            data.put(o.getRawData());
        }

        // If every element was null nothing is written, and any earlier soup for this key stays in
        // place.
        if (data.length() > 0) {
            final JSONObject object = new JSONObject();
            try {
                object.put(String.format(CACHE_DATA_KEY, cacheKey), data);
                // The time is stored as decimal text, matching the string index registered for
                // this field and the parse in getLastCacheUpdateTime.
                object.put(String.format(CACHE_TIME_KEY, cacheKey),
                        System.currentTimeMillis() + "");

                // Replaces whatever this soup held before with this single entry.
                upsertData(soupName, object, cacheKey);
            } catch (JSONException e) {
                Log.e(TAG, "JSONException occurred while attempting to cache data", e);
            } catch (SelbeDex.SelbeDexException e) {
                Log.e(TAG, "SelbeDexException occurred while attempting to cache data", e);
            }
        }
    }

    @Override
    public void writeNetworkObjectTypes(
            final List<NetworkObjectType> objects,
            final String cacheKey,
            final String cacheType) {
        // Same checks and flow as writeObjectTypes, for NetworkObjectType lists.
        if (objects == null
                || cacheType == null
                || cacheKey == null
                || cacheType.trim().isEmpty()
                || cacheKey.trim().isEmpty()
                || objects.size() == 0) {
            return;
        }
        final String soupName = cacheType.trim() + cacheKey.trim();

        // Memory is updated before the soup write, as in writeObjectTypes.
        if (networkObjectTypeCacheMap != null) {
            if (networkObjectTypeCacheMap.get(cacheKey) != null) {
                networkObjectTypeCacheMap.remove(cacheKey);
            }
            networkObjectTypeCacheMap.put(cacheKey, objects);
        }

        final JSONArray data = new JSONArray();
        for (final NetworkObjectType o : objects) {
            if (o == null) {
                continue;
            }
            // Each stored element is the raw data that readNetworkObjectTypes later rebuilds from.
            data.put(o.getRawData());
        }

        if (data.length() > 0) {
            final JSONObject object = new JSONObject();
            try {
                object.put(String.format(CACHE_DATA_KEY, cacheKey), data);
                object.put(String.format(CACHE_TIME_KEY, cacheKey),
                        System.currentTimeMillis() + "");

                upsertData(soupName, object, cacheKey);
            } catch (JSONException e) {
                Log.e(TAG, "JSONException occurred while attempting to cache data", e);
            } catch (SelbeDex.SelbeDexException e) {
                Log.e(TAG, "SelbeDexException occurred while attempting to cache data", e);
            }
        }
    }

    @Override
    public void writeObjectLayouts(
            final List<SalesforceObjectTypeLayout> objects,
            final String cacheKey,
            final String cacheType) {
        // Same checks as the other write methods; nothing is stored for a null or empty list or a
        // blank key or type.
        if (objects == null
                || cacheType == null
                || cacheKey == null
                || cacheType.trim().isEmpty()
                || cacheKey.trim().isEmpty()
                || objects.size() == 0) {
            return;
        }
        final String soupName = cacheType.trim() + cacheKey.trim();

        if (objectTypeLayoutCacheMap != null) {
            if (objectTypeLayoutCacheMap.get(cacheKey) != null) {
                objectTypeLayoutCacheMap.remove(cacheKey);
            }
            objectTypeLayoutCacheMap.put(cacheKey, objects);
        }

        final JSONArray data = new JSONArray();
        for (final SalesforceObjectTypeLayout o : objects) {
            if (o == null) {
                continue;
            }
            // Each layout is wrapped with its object type, the shape readObjectLayouts expects; an
            // element whose wrapper fails to build is logged and left out while the rest are still
            // stored.
            final JSONObject obj = new JSONObject();
            try {
                obj.put("rawData", o.getRawData());
                obj.put("type", o.getObjectType()); // Saving objectType used to save this
                // SalesforceObjectTypeLayout, so that this field can
                // be used later to identify its type.
                data.put(obj);
            } catch (JSONException e) {
                Log.e(TAG, "JSONException occurred while attempting to cache data", e);
            }
        }

        // Written only if at least one wrapper was built.
        if (data.length() > 0) {
            final JSONObject object = new JSONObject();
            try {
                object.put(String.format(CACHE_DATA_KEY, cacheKey), data);
                object.put(String.format(CACHE_TIME_KEY, cacheKey),
                        System.currentTimeMillis() + "");

                upsertData(soupName, object, cacheKey);
            } catch (JSONException e) {
                Log.e(TAG, "JSONException occurred while attempting to cache data", e);
            } catch (SelbeDex.SelbeDexException e) {
                Log.e(TAG, "SelbeDexException occurred while attempting to cache data", e);
            }
        }
    }

    @Override
    public void writeObjects(final List<SalesforceObject> objects,
            final String cacheKey,
            final String cacheType) {
        // Same checks and flow as writeObjectTypes, for SalesforceObject lists.
        if (objects == null || cacheType == null || cacheKey == null
                || cacheType.trim().isEmpty() || cacheKey.trim().isEmpty()
                || objects.size() == 0) {
            return;
        }
        final String soupName = cacheType.trim() + cacheKey.trim();

        // Memory is updated before the soup write, with the list as given.
        if (objectCacheMap != null) {
            if (objectCacheMap.get(cacheKey) != null) {
                objectCacheMap.remove(cacheKey);
            }
            objectCacheMap.put(cacheKey, objects);
        }

        final JSONArray data = new JSONArray();
        for (final SalesforceObject o : objects) {
            if (o == null) {
                continue;
            }
            data.put(o.getRawData());
        }
        if (data.length() > 0) {
            final JSONObject object = new JSONObject();
            try {
                object.put(String.format(CACHE_DATA_KEY, cacheKey), data);
                object.put(String.format(CACHE_TIME_KEY, cacheKey),
                        System.currentTimeMillis() + "");

                upsertData(soupName, object, cacheKey);
            } catch (JSONException e) {
                Log.e(TAG, "JSONException occurred while attempting to cache data", e);
            } catch (SelbeDex.SelbeDexException e) {
                Log.e(TAG, "SelbeDexException occurred while attempting to cache data", e);
            }
        }
    }

    /**
     * Registers a soup with name {@code soupName} if it doesn't already exist.
     *
     * @param soupName Name of soup to register.
     */
    private void registerSoup(final String soupName, final String cacheKey) {
        // Both fields are indexed as strings so that Smart SQL can select them by path. The soup
        // is registered only when it does not already exist.
        if (!doesCacheExist(soupName)) {
            // Index paths use the untrimmed cacheKey, as do the field names in the written entry;
            // cacheKey "Account" gives indexes cache_data_Account and cache_time_Account.
            final IndexSpec[] indexSpecs = {
                    new IndexSpec(String.format(CACHE_DATA_KEY,
                            cacheKey), SelbeDex.Type.string),
                    new IndexSpec(String.format(CACHE_TIME_KEY,
                            cacheKey), SelbeDex.Type.string)};
            selbeDex.registerSoup(soupName, indexSpecs);
        }
    }

    /**
     * Upserts the data stored in {@code object} into the database table referenced by
     * {@code soupName}. If {@code object} is null or the soupName isn't valid no upsert operation
     * is performed.
     *
     * @param soupName Name of soup.
     * @param object   Data to be upserted.
     */
    private void upsertData(final String soupName,
                            final JSONObject object,
                            final String cacheKey) {
        // A null or blank soup name or a null object means no drop and no write.
        if (soupName == null || soupName.trim().isEmpty() || object == null) {
            return;
        }
        // Each soup holds the entry for one key only, so any earlier entry is dropped with its
        // soup before the new one is written.
        if (doesCacheExist(soupName)) {
            selbeDex.dropSoup(soupName);
        }
        // The soup was just dropped if it existed, so registerSoup normally finds none and
        // registers it afresh with indexes for this cacheKey.
        registerSoup(soupName, cacheKey);
        try {
            // The external ID path is the cache_data field. The soup is empty at this point, so
            // the write leaves a single row, which is the one the readers use.
            selbeDex.upsert(soupName,
                    object, String.format(CACHE_DATA_KEY, cacheKey));
        } catch (JSONException e) {
            Log.e(TAG, "JSONException occurred while attempting to cache data", e);
        } catch (SelbeDex.SelbeDexException e) {
            Log.e(TAG, "SelbeDexException occurred while attempting to cache data", e);
        }
    }

    /**
     * Resets the in memory cached data.
     */
    private synchronized void resetInMemoryCache() {
        // New maps are assigned instead of clearing the old ones, so lists already returned to
        // callers are untouched; the method is synchronized on this instance.
        objectCacheMap = new HashMap<>();
        objectTypeCacheMap = new HashMap<>();
        networkObjectTypeCacheMap = new HashMap<>();
        objectTypeLayoutCacheMap = new HashMap<>();
    }
}
