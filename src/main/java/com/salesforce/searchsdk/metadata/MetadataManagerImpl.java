/*
 * Loads and caches Salesforce metadata for one user and an optional community: the object-type
 * list, per-type describes, search layouts, the search scope order and the Network describe, plus
 * recently viewed records and list views. Each load reads the cache manager under a cache type and
 * key, lets the CachePolicy decide whether to send a GET through remoteServiceManager, parses the
 * JSON reply and writes it back to the cache when the policy allows. Instances sit in a static map
 * keyed by user ID plus community ID. The shouldCancel flag cuts multi-item loops short, and the
 * CacheMode overloads convert results through their raw JSON.
 */
package com.salesforce.searchsdk.metadata;

import android.text.TextUtils;
import android.util.Log;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.searchsdk.R;
import com.salesforce.searchsdk.cache.CacheManagerImpl;
import com.salesforce.searchsdk.cache.CacheManagerInterface;
import com.salesforce.searchsdk.datamodel.NetworkObjectType;
import com.salesforce.searchsdk.datamodel.SalesforceObject;
import com.salesforce.searchsdk.datamodel.SalesforceObjectLayoutColumn;
import com.salesforce.searchsdk.datamodel.SalesforceObjectType;
import com.salesforce.searchsdk.datamodel.SalesforceObjectTypeLayout;
import com.salesforce.searchsdk.network.NetworkServiceManager;
import com.salesforce.searchsdk.network.RemoteServiceManagerInterface;
import com.salesforce.searchsdk.util.SOQLBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fasterxml.jackson.databind.JsonNode;

import app.salesforce.FullObjectDescribe;
import app.salesforce.ObjectDescribe;
import app.salesforce.RecentRecord;
import app.salesforce.SearchObjectSpec;
import cache.CacheMode;

/**
 * The implementation class for MetadataManagerInterface
 */
public class MetadataManagerImpl implements MetadataManagerInterface {

    private static final String TAG = "SearchSDK: MdataMgrImpl";

    /**
     * A key for storing all objects metadata
     */
    private static final String ALL_OBJECTS = "all_objects";

    /**
     * Parsing key for records data
     */
    private static final String RECORDS_JSON_OBJECT = "records";

    /**
     * SalesforceObject type for global queries
     */
    private static final String RECORD_TYPE_GLOBAL = "global";

    /**
     * Path accessor for REST API MRU lookup
     */
    private static final String RECENT_USERS_GROUPS_PATH = "%s/%s/sobjects/%s";

    /**
     * Path accessor for REST API services
     */
    private static final String REST_API_PATH = "services/data";


    /**
     * Path format accessor without version for REST API SOQL
     */
    private static final String REST_API_SOQL_FORMAT = "%s/%s/query/";

    /**
     * Parsing key for recently accessed Users/Groups data
     */
    private static final String RECENT_ITEMS_ARRAY_NAME = "recentItems";

    /**
     * CacheContext key for recent lists collection for type
     */
    private static final String RECENT_LISTS_BY_TYPE = "recent_lists_for_%s";

    /**
     * CacheContext key for recent items collection for type
     */
    private static final String RECENT_OBJECTS_BY_OBJECT_TYPE = "mru_for_%s";

    /**
     * format for caching object info
     */
    public static final String OBJECT_BY_TYPE  = "object_info_%s";

    /**
     * Format to cache object layouts
     */
    private static final String OBJECT_LAYOUT_BY_TYPE  = "object_layout_%s";

    /**
     * CacheContext collection type for storing metadata
     */
    private static final String METADATA_CACHE_TYPE = "metadata";


    /**
     * CacheContext collection type for storing layouts
     */
    private static final String LAYOUT_CACHE_TYPE = "layout";


    /**
     * CacheContext collection type for storing recent lists info
     */
    private static final String LIST_CACHE_TYPE = "recent_lists";

    /**
     * CacheContext collection type for storing object of type info
     */
    private static final String MRU_CACHE_TYPE = "recent_objects";


    /**
     * CacheContext key for recently searched object types
     */
    private static final String RECENTLY_SEARCHED_OBJECT_TYPES_CACHE_KEY = "smart_search_scopes";


    /**
     * List View Table Name
     */
    private static final String LIST_VIEW_TABLE = "ListView";

    /**
     * Name of last viewed date field
     */
    private static final String LAST_VIEWED_DATE = "LastViewedDate";

    /**
     * Field name compared with the record type in the WHERE clause of the ListView query built by
     * loadRecentlyAccessedCustomLists.
     */
    private static final String SOBJECTTYPE = "SObjectType";

    /**
     * SOQL table queried for the mixed-type recent list, and for any type whose describe has no
     * LastViewedDate field.
     */
    private static final String RECENTLY_VIEWED = "RecentlyViewed";

    /**
     * Upper bound on how many records are asked for. A limit above it or below zero is replaced by
     * it, so 500 becomes 200 and -1 becomes 200, while 0 is kept as 0.
     */
    private static final int MAX_LIMIT = 200;

    /**
     * Singleton map of instances of the Metadata manager
     */
    private static Map<String, MetadataManagerInterface> INSTANCES;

    /**
     * An AtomicBoolean to indicate whether service request should be cancelled.
     */
    private final AtomicBoolean shouldCancel = new AtomicBoolean(false);

    // Placeholder IDs that are treated as no community
    public static final String UDD_EMPTY_KEY_15 = "000000000000000";
    /**
     * getInstance and reset compare community IDs with both lengths of this placeholder and turn a
     * match into null, so the instance is keyed by the user ID alone.
     */
    public static final String UDD_EMPTY_KEY_18 = "000000000000000000";

    /**
     * Reads and writes cached lists by cache type and key, and reports when a key was last
     * written; replaceable through setCacheManager.
     */
    private CacheManagerInterface cacheManager;

    /**
     * Sends every GET request. While it is null, the public load methods log an error and return
     * null without touching the cache.
     */
    private RemoteServiceManagerInterface remoteServiceManager;

    /**
     * Version segment of every REST path, for example "services/data/v38.0/sobjects". It is
     * changed by setApiVersion and swapped for one call by the specificFallback overload of
     * loadObjectType.
     */
    private String apiVersion;

    /**
     * When false, shouldCacheData is false for every policy, so results are still returned but
     * never written; cache reads are not affected.
     */
    private boolean cacheEnabled;

    /**
     * Hard-coded black-list and white-list of object types.
     *
     * Usage: an object is searchable if:
     *   !isBlacklisted && (isWhitelisted || isSearchable)
     *
     * Note: if an object is in both Lists, the black-list wins.
     */
    private final List<String> searchBlackList;
    /**
     * Consulted only in isObjectTypeSearchable, and only after the black-list. Task and Event
     * appear in both lists and therefore come out unsearchable.
     */
    private final List<String> searchWhiteList;

    /**
     * Community ID used for queries; null (default) or the Communities NetworkID.
     */
    private String communityId;

    /**
     * Set to false once the Network object is found not to exist.
     */
    private boolean hasNetworkObject = true;

    /**
     * Memo of the Network cache entry's last update time, with -1 meaning not read yet.
     * loadNetworkObjectType fills it once, and cacheNetworkObjectTypes sets it back to -1 after
     * each write so the next call reads the new time.
     */
    private long networkCacheTime = -1;

    /**
     * Internal Community ID String.
     */
    public static final String INTERNAL_COMMUNITY_STRING = "internal";

    /**
     * Set in test runs to key instances by a placeholder user ID
     */
    public static boolean isTestRun = false;

    /**
     * Takes its service and cache managers from those classes' instances for the same account and
     * community, starts at API version v38.0 with caching on, and fills the fixed search lists.
     * Callers are expected to go through getInstance so that there is one instance per key.
     */
    protected MetadataManagerImpl(UserAccount account, String communityId) {
        this.communityId = communityId;
        remoteServiceManager = NetworkServiceManager.getInstance(account, communityId);
        cacheManager = CacheManagerImpl.getInstance(account, communityId);
        apiVersion = "v38.0";
        cacheEnabled = true;
        searchBlackList = new ArrayList<>();
        searchBlackList.add("Task");
        searchBlackList.add("Event");
        searchBlackList.add("FeedItem");
        searchBlackList.add("FeedComment");
        searchBlackList.add("Note");
        searchWhiteList = new ArrayList<>();
        searchWhiteList.add("Account");
        searchWhiteList.add("Contact");
        searchWhiteList.add("Opportunity");
        searchWhiteList.add("Task");
        searchWhiteList.add("Event");
        searchWhiteList.add("Dashboard");
        searchWhiteList.add("User");
        searchWhiteList.add("UserProfile");
        searchWhiteList.add("CollaborationGroup");
        searchWhiteList.add("Case");
        searchWhiteList.add("Lead");
        searchWhiteList.add("Campaign");
        searchWhiteList.add("Contract");
        searchWhiteList.add("ContentVersion");
        searchWhiteList.add("LiveChatTranscript");
        searchWhiteList.add("ProcessInstanceStep");
        searchWhiteList.add("ExternalEvent");
    }

    /**
     * Returns the singleton instance for this class
     *
     * @param  account  Current user account
     * @return MetadataManagerInterface instance
     */
    public static synchronized MetadataManagerInterface getInstance(UserAccount account) {
        // Same as passing a null community, so the instance is keyed by the user ID alone.
        return getInstance(account, null);
    }

    /**
     * Returns the singleton instance for this class
     *
     * @param  account  Current user account
     * @param  communityId current user community Id
     * @return MetadataManagerInterface instance
     */

    public static synchronized MetadataManagerInterface getInstance(UserAccount account, String communityId) {
        // A null account is replaced by the SDK's current user. The key is that user's ID, or
        // UDD_EMPTY_KEY_15 while isTestRun is set, with a non-empty community ID appended. So user
        // "U1" with community "C1" maps to "U1C1", and with no community to "U1".
        String accountId;
        if (account == null) {
            account = SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser();
        }

        if (!isTestRun) {
            accountId = account.getUserId();
        } else {
            accountId = UDD_EMPTY_KEY_15;

        }

        // The placeholder community is cleared before it is used in the key and before it is
        // handed to the constructor, so the instance's own communityId is null as well.
        if (UDD_EMPTY_KEY_18.equals(communityId) || UDD_EMPTY_KEY_15.equals(communityId)) {
            communityId = null;
        }

        // Allow clients to store multiple managers for the same user working with internal and partner dashboards
        if (!TextUtils.isEmpty(communityId)) {
            accountId += communityId;
        }

        MetadataManagerInterface instance;
        // The map is created on the first call together with that call's instance. After that, a
        // lookup miss leaves instance null, and the check below creates and stores a new instance
        // for the key.
        if (INSTANCES == null) { // If singleton map has not been initialized
            INSTANCES = new HashMap<String, MetadataManagerInterface>();
            instance = new MetadataManagerImpl(account, communityId);
            INSTANCES.put(accountId, instance);
        } else {
            instance = INSTANCES.get(accountId);
        }

        // If no instance was found for these credentials, create a new one
        if (instance == null) {
            // The new instance is stored under the key it was looked up by, so a later call with
            // the same user and community gets this same object back.
            instance = new MetadataManagerImpl(account, communityId);
            INSTANCES.put(accountId, instance);
        }
        return instance;
    }

    /**
     * Destroys the singleton instance for the specified account.
     *
     * @param account  Current user account
     */
    public static synchronized void reset(UserAccount account) {
        // Removes only the instance keyed by the user ID with no community; instances for that
        // user's communities stay in the map.
        reset(account, null);
    }


    /**
     * Destroys the singleton instance for the specified account and community.
     *
     * @param account  Current user account
     */
    public static synchronized void reset(UserAccount account, String communityId) {
        // Builds the key the same way as getInstance and removes that entry only; data already in
        // the cache manager stays. The next getInstance for the key creates a fresh instance with
        // the constructor's defaults. With no account and no current user, nothing happens.
        if (account == null) {
            account = SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser();
        }
        if (account != null) {
            String accountId = account.getUserId();

            if (UDD_EMPTY_KEY_18.equals(communityId) || UDD_EMPTY_KEY_15.equals(communityId)) {
                communityId = null;
            }

            if (!TextUtils.isEmpty(communityId)) {
                accountId += communityId;
            }

            if (INSTANCES != null) {
                INSTANCES.remove(accountId);
            }
        }
    }

    /**
     * Destroys all singleton instances for the specified account.
     *
     * @param account  Current user account
     */
    public static synchronized void resetAll(UserAccount account) {
        // Drops the user's plain instance and every community instance: any key that begins with
        // the user ID is removed, so "U1" and "U1C1" both go.
        if (account == null) {
            account = SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser();
        }
        if (account != null) {
            String accountId = account.getUserId();
            if (INSTANCES != null) {
                Set<String> keys = INSTANCES.keySet();
                if (keys != null) {
                    Iterator<String> keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        if (key != null && key.startsWith(accountId)) {
                            // Removing through the key-set iterator removes the entry from
                            // INSTANCES itself and avoids the ConcurrentModificationException that
                            // removing from the map inside this loop would raise.
                            keyIterator.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the current remote service interface
     */
    @Override
    public void setRemoteServiceManager(RemoteServiceManagerInterface remoteServMgr) {
        // Replaces the transport used by all later loads. A null value makes the public load
        // methods log an error and return null.
        this.remoteServiceManager = remoteServMgr;
    }

    /**
     * Sets the current cache manager
     */
    @Override
    public void setCacheManager(CacheManagerInterface sfCacheMgr) {
        this.cacheManager = sfCacheMgr;
    }

    /**
     * Sets whether cache is enabled
     */
    @Override
    public void setCacheEnabled(boolean enableCache) {
        this.cacheEnabled = enableCache;
    }

    /**
     * Sets the api version for requests
     *
     * @param apiVersion  New api version to use in REST calls
     */
    @Override
    public void setApiVersion(String apiVersion) {
        // Takes effect on the next path built. The value is placed as given between
        // "services/data/" and the resource name.
        this.apiVersion = apiVersion;
    }

    @Override
    public String getApiVersion() {
        return this.apiVersion;
    }

    /**
     *
     * Returns the list of object types that the user can search for the Smart Scopes by
     *
     * @param cachePolicy The cache policy to use with this request
     * @param refreshCacheIfOlderThan The duration in milliseconds of the age of the cache that can be returned
     * @return List of SalesforceObjectTypes
     */
    @Override
    public List<SalesforceObjectType> loadRecentlySearchedObjectTypes(final CacheManagerInterface.CachePolicy cachePolicy,
                                                      final long refreshCacheIfOlderThan) {
        List<SalesforceObjectType> cachedData = null;
        if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot load smart scopes with an invalid remote service manager");
        } else if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheDontReload) { // If we're invalidating the cache and not reloading, return immediately with null.
            cacheManager.removeCache(MRU_CACHE_TYPE, RECENTLY_SEARCHED_OBJECT_TYPES_CACHE_KEY);
        } else {
            if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheAndReload) { // If we're invalidating the cache and reloading, then continue and reload cache after that.
                cacheManager.removeCache(MRU_CACHE_TYPE, RECENTLY_SEARCHED_OBJECT_TYPES_CACHE_KEY);
            }

            // The stored update time is read before the data so that needToReloadCache can judge
            // the entry's age; after the InvalidateCacheAndReload removal above, the entry no
            // longer exists.
            final long cachedTime = cacheManager.getLastCacheUpdateTime(MRU_CACHE_TYPE, RECENTLY_SEARCHED_OBJECT_TYPES_CACHE_KEY);
            cachedData = cachedObjectTypes(cachePolicy, MRU_CACHE_TYPE, RECENTLY_SEARCHED_OBJECT_TYPES_CACHE_KEY);

            // No reload happens under ReturnCacheDataDontReload, which returns the cache or null.
            // Any other policy reloads when the cache is null or empty, when it is
            // ReloadAndReturnCacheOnFailure (which always asks the server first), or when
            // needToReloadCache judges the entry too old.
            if (cachePolicy != CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload && (cachedData == null || cachedData.size() <= 0 ||
                    cachePolicy == CacheManagerInterface.CachePolicy.ReloadAndReturnCacheOnFailure || cacheManager.needToReloadCache(cachedData != null, cachePolicy, cachedTime, refreshCacheIfOlderThan))) {
                // loadSearchScopesViaRest never returns null: after a failure it uses the cache or
                // a default list of eight types, and it writes its result to the cache when the
                // policy allows.
                cachedData = loadSearchScopesViaRest(cachePolicy, refreshCacheIfOlderThan);
            }
        }
        return cachedData;
    }

    /**
     * Returns the recent objects whose name starts with the filter term, or has a word starting with it.
     *
     * @return The filtered recent objects given by filterTerm.
     */
    public List<SalesforceObject> getFilteredRecentSalesforceObjects(final String filterTerm, final List<SalesforceObject> recentObjects) {
        // A null or empty input gives null rather than an empty list. A null or blank filter
        // returns the input list itself, unchanged.
        if (recentObjects == null || recentObjects.size() == 0) {
            return null;
        }

        List<SalesforceObject> resultList = recentObjects;

        if (filterTerm != null && !filterTerm.trim().isEmpty()) {
            // Matching is case-insensitive on trimmed text and must start a word. Filter "ac"
            // matches "Acme Corp" by prefix and "Big Account" through " ac", but not "Bacon".
            final String filter = filterTerm.trim().toLowerCase();
            // Also match the filter at the start of any later word in the name
            final String filterTermPrecededByWhitespace = " " + filter;
            resultList = new ArrayList<SalesforceObject>();

            for (SalesforceObject obj : recentObjects) {

                // A cancel stops the scan. The matches found so far are returned, or null if there
                // were none.
                if (shouldCancel.get()) {
                    break;
                }

                if (obj != null) {
                    String name = obj.getName();

                    // A record with no usable name falls back to the value of its type's name
                    // field in its raw JSON. That describe is loaded with a refresh age of
                    // 604800000 ms, which is seven days, so this may send a network request.
                    if (name == null || name.trim().isEmpty()){
                        final String type = obj.getObjectType();

                        if (type != null && !type.trim().isEmpty()) {
                            final SalesforceObjectType objectType =  loadObjectType(type, CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData,
                                    604800000L);
                            if (objectType != null) {
                                final String nameField = objectType.getNameField();
                                final JSONObject rawData = obj.getRawData();
                                if (nameField != null && !nameField.trim().isEmpty() && rawData != null) {
                                    name = rawData.optString(nameField);
                                }
                            }
                        }
                    }

                    if (name != null && !name.trim().isEmpty()) {
                        name = name.trim().toLowerCase();

                        if (name.startsWith(filter) || name.contains(filterTermPrecededByWhitespace)) {
                            resultList.add(obj);
                        }
                    }
                }
            }

            // No matches gives null, the same as the empty-input case.
            if (resultList.size() == 0) {
                resultList = null;
            }
        }
        return resultList;
    }

    /**
     * Loads the list of objects that the user has most recently accessed
     *
     * @return List of SalesforceObject
     */
    @Override
    public List<SalesforceObject> loadRecentlyAccessedObjects(String objectTypeName, final int limit,
                                                  final CacheManagerInterface.CachePolicy cachePolicy,
                                                  final long refreshCacheIfOlderThan) {
        List<SalesforceObject> cachedData = null;

        if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot load recently accessed objects with an invalid remote service manager");
        } else {
            // A searchLimit of 0 is kept. The cached list is then returned uncut, because subList
            // is only applied when 0 < searchLimit < size, and 0 is passed to the query builder as
            // the limit.
            final int searchLimit = (limit > MAX_LIMIT || limit < 0) ? MAX_LIMIT : limit;

            boolean globalMRU = false;

            // A null or blank type selects the mixed-type list cached under "mru_for_global".
            // Otherwise the key embeds the type, for example "mru_for_Account".
            String cacheKeyForObject;
            if (objectTypeName == null || objectTypeName.trim().isEmpty()) {
                globalMRU = true;
                cacheKeyForObject = String.format(RECENT_OBJECTS_BY_OBJECT_TYPE, RECORD_TYPE_GLOBAL);
            } else {
                cacheKeyForObject = String.format(RECENT_OBJECTS_BY_OBJECT_TYPE, objectTypeName);
            }

            if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheDontReload) { // If we're invalidating the cache and not reloading, return immediately with null.
                cacheManager.removeCache(MRU_CACHE_TYPE, cacheKeyForObject);
            } else {
                if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheAndReload) { // If we're invalidating the cache and reloading, then continue and reload
                                                    // cache after that.
                    cacheManager.removeCache(MRU_CACHE_TYPE, cacheKeyForObject);
                }

                final long cachedTime = cacheManager.getLastCacheUpdateTime(MRU_CACHE_TYPE, cacheKeyForObject);

                // cachedObjects returns null for IgnoreCacheData and for both Invalidate policies,
                // so those policies always reach the server request below.
                cachedData = cachedObjects(cachePolicy, MRU_CACHE_TYPE, cacheKeyForObject);
                // Return immediately if return cache data don't reload
                if (cachePolicy == CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload) {
                    if (cachedData != null && searchLimit > 0 && searchLimit < cachedData.size()) {
                        // subList returns a view of the cached list holding its first searchLimit
                        // entries, for example 10 of 50.
                        cachedData = cachedData.subList(0, searchLimit);
                    }
                    return cachedData;
                } else if (cachedData != null && cachedData.size() > 0 && cachePolicy != CacheManagerInterface.CachePolicy.ReloadAndReturnCacheOnFailure && !cacheManager.needToReloadCache(cachedData != null, cachePolicy, cachedTime, refreshCacheIfOlderThan)) {
                    if (searchLimit > 0 && searchLimit < cachedData.size()) {
                        cachedData = cachedData.subList(0, searchLimit);
                    }
                    return cachedData;
                } else {
                    // loadRecentObjects queries through SOQL and handles its own caching and cache
                    // fallback. It returns null on a read or parse error, or when the request
                    // fails and the policy allows no fallback; an empty but successful reply comes
                    // back as an empty list.
                    List<SalesforceObject> recentObjects = loadRecentObjects(objectTypeName, globalMRU, searchLimit, cachePolicy, cacheKeyForObject);

                    if (recentObjects == null) {
                        // Fall back to the recent items of the object type's sobjects resource
                        recentObjects = loadRecentUsersAndGroupsExternal(objectTypeName, searchLimit, cachePolicy, cacheKeyForObject);
                    }
                    // The fallback reads the type's sobjects resource, for example
                    // "services/data/v38.0/sobjects/User", and keeps at most searchLimit of its
                    // recentItems.
                    cachedData = recentObjects;
                }
            }
        }
        return cachedData;
    }

    /**
     * Loads the list views of a record type that the user has most recently viewed
     *
     * @return List of SalesforceObject
     */
    @Override
    public List<SalesforceObject> loadRecentlyAccessedCustomLists(final String recordType, final int limit,
                                                                  final CacheManagerInterface.CachePolicy cachePolicy,
                                                                  final long refreshCacheIfOlderThan) {
        List<SalesforceObject> cachedData;

        // There is no mixed-type list here: a null recordType returns null at once, and "User"
        // returns null through isListViewSupported.
        if (remoteServiceManager == null || recordType == null) {
            Log.e(TAG, "Cannot load recently accessed objects with an invalid remote service manager");
            cachedData = null;
        } else {
            if (recordType != null && !isListViewSupported(recordType)) {
                return null;
            }

            final int searchLimit = (limit > MAX_LIMIT || limit < 0) ? MAX_LIMIT : limit;

            final String cacheKeyForObject;
            // For "Account" the key is "recent_lists_for_Account". A blank but non-null type gets
            // the "global" key and the unfiltered ListView query below.
            if (recordType == null || recordType.trim().isEmpty()) {
                cacheKeyForObject = String.format(RECENT_LISTS_BY_TYPE, RECORD_TYPE_GLOBAL);
            } else {
                cacheKeyForObject = String.format(RECENT_LISTS_BY_TYPE, recordType);
            }

            // The cache is read before the switch, so policies that break out to the query still
            // hold whatever cachedObjects returned. That is null for IgnoreCacheData and
            // InvalidateCacheAndReload.
            cachedData = cachedObjects(cachePolicy, LIST_CACHE_TYPE, cacheKeyForObject);
            switch (cachePolicy) {
                case InvalidateCacheDontReload:
                    cacheManager.removeCache(LIST_CACHE_TYPE, cacheKeyForObject);
                    return null;
                // InvalidateCacheAndReload clears the entry and falls through to the break
                // together with the two Reload policies and IgnoreCacheData, so these four always
                // run the query.
                case InvalidateCacheAndReload:
                    cacheManager.removeCache(LIST_CACHE_TYPE, cacheKeyForObject);
                case ReloadAndReturnCacheData:
                case ReloadAndReturnCacheOnFailure:
                case IgnoreCacheData:
                    break;
                case ReturnCacheDataDontReload:
                    if (cachedData != null && searchLimit > 0 && searchLimit < cachedData.size()) {
                        cachedData = cachedData.subList(0, searchLimit);
                    }
                    return cachedData;
                // Only policies not named above, such as ReloadIfExpiredAndReturnCacheData, reach
                // default. They serve non-empty cached data that needToReloadCache calls fresh,
                // and otherwise go on to the query.
                default:

                    final long cachedTime = cacheManager.getLastCacheUpdateTime(LIST_CACHE_TYPE, cacheKeyForObject);
                    if (cachedData != null && cachedData.size() > 0 &&
                            cachePolicy != CacheManagerInterface.CachePolicy.ReloadAndReturnCacheOnFailure &&
                            !cacheManager.needToReloadCache(cachedData != null, cachePolicy, cachedTime,
                                    refreshCacheIfOlderThan)) {
                        if (searchLimit > 0 && searchLimit < cachedData.size()) {
                            cachedData = cachedData.subList(0, searchLimit);
                        }
                        return cachedData;
                    }
            }

            final String soql;
            final SOQLBuilder queryBuilder;
            queryBuilder = SOQLBuilder.getInstanceWithFields("Id, Name");

            if (recordType != null && !recordType.trim().isEmpty()) {
                final String fromClause = String.format("%s", LIST_VIEW_TABLE);
                queryBuilder.from(fromClause);

                // For "Account" the query selects Id and Name from ListView where SObjectType =
                // 'Account', IsSoqlCompatible is true and LastViewedDate is not NULL, newest
                // viewed first. The type is escaped so a quote in it cannot end the literal early.
                final String whereClause = String.format("%s = '%s' AND IsSoqlCompatible = true AND %s != " +
                        "NULL", SOBJECTTYPE, escapeSoqlLiteral(recordType), LAST_VIEWED_DATE);
                queryBuilder.where(whereClause);

                final String orderBy = String.format(LAST_VIEWED_DATE + " DESC NULLS LAST");
                queryBuilder.orderBy(orderBy);
            } else {
                final String fromClause = String.format("%s", LIST_VIEW_TABLE);
                queryBuilder.from(fromClause);
            }

            // The limit is set for the unfiltered query too. The SOQL text goes in the "q"
            // parameter of a GET to "services/data/<version>/query/".
            queryBuilder.limit(searchLimit);
            soql = queryBuilder.build();

            final Map<String, Object> queryParams = new HashMap<String, Object>();
            queryParams.put("q", soql);

            final String path = String.format(REST_API_SOQL_FORMAT, REST_API_PATH, apiVersion);

            final List<SalesforceObject> customLists = new ArrayList<SalesforceObject>();

            final RestResponse response = remoteServiceManager.makeRemoteGETRequest(path, queryParams);
            // Each object in "records" becomes one SalesforceObject. A read or parse error is only
            // logged; the records gathered before it are then cached and returned if there are
            // any.
            if (response != null && response.isSuccess()) {
                try {
                    JSONObject responseJSON = response.asJSONObject();
                    if (responseJSON != null) {
                        JSONArray records = responseJSON.optJSONArray(RECORDS_JSON_OBJECT);

                        if (records != null) {
                            for (int i = 0; i < records.length(); i++) {
                                JSONObject rec = records.optJSONObject(i);
                                if (rec != null) {
                                    SalesforceObject sfObj = new SalesforceObject(rec);
                                    customLists.add(sfObj);
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    Log.e(TAG, "IOException occurred while reading data", e);
                } catch (JSONException e) {
                    Log.e(TAG, "JSONException occurred while parsing", e);
                }
            } else {
                // When the request fails, the fallback policies re-read and return the cache,
                // which may be null. Other policies end with null through the empty-list check
                // below.
                if (shouldFallBackOnCache(cachePolicy)) {
                    cachedData = cachedObjects(cachePolicy, LIST_CACHE_TYPE, cacheKeyForObject);
                    return cachedData;
                }
            }
            // An empty result is returned as null and is not written, so an earlier cached list
            // for this key stays in place.
            if (customLists.size() > 0) {
                if (shouldCacheData(cachePolicy)){
                    cacheObjects(customLists, LIST_CACHE_TYPE, cacheKeyForObject);
                }
                cachedData = customLists;
            } else {
                cachedData = null;
            }
        }
        return cachedData;
    }

    /**
     * Returns the cached version of the object types supported by Salesforce, or null if there is no cache
     *
     * @return List of cached SalesforceObjectType
     */
    @Override
    public List<SalesforceObjectType> cachedAllObjectTypes() {
        // Reads only the cache and never the server. Returns null when nothing is stored under
        // "all_objects".
        return cachedObjectTypes(CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload,
                METADATA_CACHE_TYPE, ALL_OBJECTS);
    }

    /**
     * Returns the list of object types supported by Salesforce
     *
     * @param cachePolicy The cache policy to use with this request
     * @param refreshCacheIfOlderThan The duration in milliseconds of the age of the cache that can be returned
     * @return List of SalesforceObjectType
     */
    @Override
    public List<SalesforceObjectType> loadAllObjectTypes(final CacheManagerInterface.CachePolicy cachePolicy,
												  final long refreshCacheIfOlderThan) {
        List<SalesforceObjectType> cachedData;
        if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot load recently accessed objects with an invalid remote service manager");
            cachedData = null;
        } else {
            if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheDontReload) { // If we're invalidating the cache and not reloading, return immediately with null.
                cacheManager.removeCache(METADATA_CACHE_TYPE, ALL_OBJECTS);
                cachedData = null;
            } else {
                if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheAndReload) { // If we're invalidating the cache and reloading, then continue and reload
                    // cache after that.
                    cacheManager.removeCache(METADATA_CACHE_TYPE, ALL_OBJECTS);
                }

                final long cachedTime = cacheManager.getLastCacheUpdateTime(METADATA_CACHE_TYPE, ALL_OBJECTS);
                cachedData = cachedObjectTypes(cachePolicy, METADATA_CACHE_TYPE, ALL_OBJECTS);
                // Same reload rule as loadRecentlySearchedObjectTypes: never under
                // ReturnCacheDataDontReload; otherwise when the cache is empty, when the policy is
                // ReloadAndReturnCacheOnFailure, or when the entry is too old.
                if (cachePolicy != CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload && (cachedData == null || cachedData.size() <= 0 ||
                        cachePolicy == CacheManagerInterface.CachePolicy.ReloadAndReturnCacheOnFailure
                        || cacheManager.needToReloadCache(cachedData != null, cachePolicy, cachedTime, refreshCacheIfOlderThan))) {
                    final List<SalesforceObjectType> returnList = new ArrayList<SalesforceObjectType>();
                    // Lists every sobject of the org. Entries flagged deprecatedAndHidden are
                    // skipped, and every other entry becomes a SalesforceObjectType built from
                    // that summary JSON alone.
                    final String path = String.format("%s/%s/sobjects", REST_API_PATH, apiVersion);

                    final RestResponse response = remoteServiceManager.makeRemoteGETRequest(path, null);
                    if (response != null && response.isSuccess()) {
                        try {
                            JSONObject responseJSON = response.asJSONObject();
                            if (responseJSON != null) {
                                JSONArray objectTypes = responseJSON.optJSONArray("sobjects");
                                if (objectTypes != null) {
                                    // Cancelling ends the loop early, and the partial list is
                                    // still cached and returned.
                                    for (int i = 0; i < objectTypes.length() && !shouldCancel.get(); i++) {
                                        JSONObject metadata = objectTypes.optJSONObject(i);
                                        if (metadata != null) {
                                            final boolean hidden = metadata.optBoolean("deprecatedAndHidden", false);
                                            if (!hidden) { // Exclude hidden objects
                                                final SalesforceObjectType objType = new SalesforceObjectType(metadata);
                                                returnList.add(objType);
                                            }
                                        }
                                    }

                                    if (returnList.size() > 0 && shouldCacheData(cachePolicy)) {
                                        cacheObjectTypes(returnList, METADATA_CACHE_TYPE, ALL_OBJECTS);
                                    }
                                }
                            }

                        } catch (IOException e) {
                            Log.e(TAG, "IOException occurred while reading data", e);
                        } catch (JSONException e) {
                            Log.e(TAG, "JSONException occurred while parsing", e);
                        }
                    } else {
                        // After a failed request, a fallback policy returns the list read from the
                        // cache above, which may be null. Other policies end with null because
                        // returnList is empty.
                        if (shouldFallBackOnCache(cachePolicy)) {
                            return cachedData;
                        }
                    }
                    // A reply with no visible types, or one that failed to parse, gives null
                    // rather than an empty list.
                    if (returnList.size() == 0) {
                        cachedData = null;
                    } else {
                        cachedData = returnList;
                    }
                }
            }
        }

        return cachedData;
    }

    /**
     * Returns object type info for a particular type
     *
     * @param objectTypeName The object type name to get the object type info
     * @return Cached SalesforceObjectType
     */
    @Override
    public SalesforceObjectType cachedObjectType(String objectTypeName) {
        // Reads the one-element list that loadObjectType stores under "object_info_<type>" (for
        // example "object_info_Account") in the metadata cache. The server is never called.
        SalesforceObjectType type = null;
        if (objectTypeName != null && !objectTypeName.trim().isEmpty()) {
            List<SalesforceObjectType> objectTypes = cachedObjectTypes(CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload,
									   METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, objectTypeName));

            if (objectTypes != null && objectTypes.size() > 0) {
                type = objectTypes.get(0);
            }
        }

        return type;
    }

    /**
     * Returns object type info for a particular type
     *
     * @param objectTypeName The object type name to get the object type info
     * @param cachePolicy The cache policy to use with this request
     * @param refreshCacheIfOlderThan The duration in milliseconds of the age of the cache that can be returned
     * @return SalesforceObjectType
     */
    @Override
    public SalesforceObjectType loadObjectType(final String objectTypeName,
                                              final CacheManagerInterface.CachePolicy cachePolicy,
                                              final long refreshCacheIfOlderThan) {
        SalesforceObjectType cachedData;

        if (objectTypeName == null || objectTypeName.trim().isEmpty() || remoteServiceManager == null) {
            Log.e(TAG, "Cannot load object metadata with an invalid remote service manager");
            cachedData = null;
        } else {
            if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheDontReload) { // If we're invalidating the cache and not reloading, return immediately with null.
                cacheManager.removeCache(METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, objectTypeName));
                cachedData = null;
            } else {
                if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheAndReload) { // If we're invalidating the cache and reloading, then continue and reload
                    // cache after that.
                    cacheManager.removeCache(METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, objectTypeName));
                }
                final long cachedTime = cacheManager.getLastCacheUpdateTime(METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, objectTypeName));
                // cachedObjectType reads whatever is stored, whatever the policy. So
                // IgnoreCacheData can still see a cached describe here and skip the request if
                // needToReloadCache allows. InvalidateCacheAndReload has just removed the entry
                // and always sees null.
                cachedData = cachedObjectType(objectTypeName);

                if (cachePolicy != CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload && (cachedData == null || cachePolicy == CacheManagerInterface.CachePolicy.ReloadAndReturnCacheOnFailure
                        || cacheManager.needToReloadCache(cachedData != null, cachePolicy, cachedTime, refreshCacheIfOlderThan))) {
                    // Fetches the full describe, for example
                    // "services/data/v38.0/sobjects/Account/describe", which includes the fields
                    // list used by doesFieldExist and loadRecentObjects.
                    final String path = String.format("%s/%s/sobjects/%s/describe", REST_API_PATH, apiVersion, objectTypeName);

                    final RestResponse response = remoteServiceManager.makeRemoteGETRequest(path, null);
                    if (response != null && response.isSuccess()) {
                        try {
                            JSONObject responseJSON = response.asJSONObject();
                            if (responseJSON != null) {
                                final SalesforceObjectType objType = new SalesforceObjectType(responseJSON);

                                // A successful describe is returned at once, cached as a
                                // one-element list when the policy allows. A read or parse error
                                // falls through to null even if an older describe was cached.
                                if (shouldCacheData(cachePolicy)) {
                                    List<SalesforceObjectType> objList = new ArrayList<SalesforceObjectType>();
                                    objList.add(objType);
                                    cacheObjectTypes(objList, METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, objectTypeName));
                                }
                                cachedData = objType;
                                return cachedData;
                            }

                        } catch (IOException e) {
                            Log.e(TAG, "IOException occurred while reading data", e);
                        } catch (JSONException e) {
                            Log.e(TAG, "JSONException occurred while parsing", e);
                        }
                    } else {
                        // After a failed request, the fallback policies return the describe read
                        // from the cache above, which may be null.
                        if (shouldFallBackOnCache(cachePolicy)) {
                            return cachedData;
                        }
                    }
                    cachedData = null;
                }
            }
        }
        return cachedData;
    }

    /**
     * Returns the most recently cached object layout for a particular object type
     *
     * @param objectType The object type to get the object layout for
     * @return SalesforceObjectLayout for this object type
     */
    @Override
    public SalesforceObjectTypeLayout cachedObjectLayout(final SalesforceObjectType objectType) {
        // Reads the one-element list stored by loadObjectTypeLayout under "object_layout_<type>"
        // in the layout cache; no request is made.
        SalesforceObjectTypeLayout layout = null;
        if (objectType != null) {
            final String objectTypeName = objectType.getName();

            if (objectTypeName != null && !objectTypeName.trim().isEmpty()) {

                final List<SalesforceObjectTypeLayout> objectTypes = cachedObjectLayouts(CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload,
                        LAYOUT_CACHE_TYPE, String.format(OBJECT_LAYOUT_BY_TYPE, objectTypeName));

                if (objectTypes != null && objectTypes.size() > 0) {
                    layout = objectTypes.get(0);
                }
            }
        }

        return layout;
    }

    /**
     * Reads the Network describe that loadNetworkObjectType stores in the metadata cache under
     * "object_info_<name>", the same key pattern as ordinary describes.
     */
    private NetworkObjectType cachedNetworkObjectType(String objectTypeName) {
        NetworkObjectType type = null;
        if (objectTypeName != null && !objectTypeName.trim().isEmpty()) {
            final List<NetworkObjectType> objectTypes = cacheManager.readNetworkObjectTypes(METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, objectTypeName));

            if (objectTypes != null && objectTypes.size() > 0) {
                type = objectTypes.get(0);
            }
        }

        return type;
    }

    /**
     * Decides whether layout columns may replace the static field lists. Five names are refused
     * outright. The rest must pass isObjectTypeSearchable with ReloadAndReturnCacheData and age 0,
     * which can load the describe, and also the type's own layoutable and searchable flags. For
     * example "Task" is refused by the black-list.
     */
    private boolean canLoadLayoutForObjectType(final SalesforceObjectType objType) {
        boolean canLoad = false;

        if (objType != null) {
            final String name;
            if (objType.getName() == null) {
                name = "";
            } else {
                name = objType.getName().trim();
            }

            canLoad = !("ContentVersion".equals(name) || "User".equals(name) || "ContentNote".equals(name) ||
                    "CollaborationGroup".equals(name) || "Dashboard".equals(name)) &&
                    isObjectTypeSearchable(objType, CacheManagerInterface.CachePolicy.ReloadAndReturnCacheData, 0) &&
                    objType.isLayoutable() && objType.isSearchable();
        }

        return canLoad;
    }

    /**
     * Loads the object layout for a particular object type
     *
     * @param objectType The object type to get the object layout for
     * @param cachePolicy The cache policy to use with this request
     * @param refreshCacheIfOlderThan The duration in milliseconds of the age of the cache that can be returned
     * @return SalesforceObjectLayout for this object type
     */
    @Override
    public SalesforceObjectTypeLayout loadObjectTypeLayout(SalesforceObjectType objectType,
                                                          final CacheManagerInterface.CachePolicy cachePolicy,
                                                          final long refreshCacheIfOlderThan) {
        SalesforceObjectTypeLayout objTypeLayout;

        if (objectType == null) {
            Log.e(TAG, "Cannot load object layout with an invalid object type");
            objTypeLayout = null;
        } else if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot load object layout with an invalid remote service manager");
            objTypeLayout = null;
        } else {
            final String objectTypeName = objectType.getName();

            if (objectTypeName == null || objectTypeName.trim().isEmpty()) {
                Log.e(TAG, "Cannot load object layout with an invalid object type");
                objTypeLayout = null;
            } else {
                if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheDontReload) { // If we're invalidating the cache and not reloading, return immediately with null.
                    cacheManager.removeCache(LAYOUT_CACHE_TYPE, String.format(OBJECT_LAYOUT_BY_TYPE, objectTypeName));
                    objTypeLayout = null;
                } else {
                    if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheAndReload) { // If we're invalidating the cache and reloading, then continue and reload
                        // cache after that.
                        cacheManager.removeCache(LAYOUT_CACHE_TYPE, String.format(OBJECT_LAYOUT_BY_TYPE, objectTypeName));
                    }

                    // hasResponse records whether a layout request is still needed. It is cleared
                    // when cached data is served or when the type cannot have a layout.
                    boolean hasResponse = true;
                    SalesforceObjectTypeLayout cachedData = null;
                    final long cachedTime = cacheManager.getLastCacheUpdateTime(LAYOUT_CACHE_TYPE, String.format(OBJECT_LAYOUT_BY_TYPE, objectTypeName));
                    // The cache is read with ReturnCacheDataDontReload whatever the policy, so
                    // even IgnoreCacheData can be answered from it when needToReloadCache allows.
                    // Only InvalidateCacheAndReload, having just removed the entry, always finds
                    // it empty.
                    final List<SalesforceObjectTypeLayout> cachedList = cachedObjectLayouts(CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload,
                            LAYOUT_CACHE_TYPE, String.format(OBJECT_LAYOUT_BY_TYPE, objectTypeName));

                    if (cachePolicy == CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload) {
                        if (cachedList != null && cachedList.size() > 0) {
                            cachedData = cachedList.get(0);
                        }
                        hasResponse = false;
                    } else if (cachedList != null && cachedList.size() > 0 &&
                            cachePolicy != CacheManagerInterface.CachePolicy.ReloadAndReturnCacheOnFailure &&
                            !cacheManager.needToReloadCache(cachedList != null,
                                    cachePolicy, cachedTime, refreshCacheIfOlderThan)) {
                        cachedData = cachedList.get(0);
                        hasResponse = false;
                    } else {
                        // A type without raw data is only a name, so its describe is loaded to
                        // learn its searchable and layoutable flags. A null describe, or either
                        // flag false, ends without a request, and the method returns null.
                        if (objectType.getRawData() == null) { // Get full object type and re-check
                            objectType = loadObjectType(objectTypeName, cachePolicy, refreshCacheIfOlderThan);
                        }

                        if (objectType == null || !objectType.isSearchable() || !objectType.isLayoutable()) {
                            hasResponse = false;
                        }
                    }

                    if (hasResponse) {
                        // Sends the type name as "q" to "services/data/<version>/search/layout"
                        // and uses only the first element of the returned array.
                        final String path = String.format("%s/%s/search/layout", REST_API_PATH, apiVersion);
                        final Map<String, Object> params = new HashMap<String, Object>();
                        params.put("q", objectTypeName);

                        final RestResponse response = remoteServiceManager.makeRemoteGETRequest(path, params);
                        if (response != null && response.isSuccess()) {
                            try {
                                JSONArray responseJSON = response.asJSONArray();
                                if (responseJSON != null && responseJSON.length() > 0) {
                                    final JSONObject objJSON = responseJSON.optJSONObject(0);
                                    if (objJSON != null) {
                                        final SalesforceObjectTypeLayout objType = new SalesforceObjectTypeLayout(objectTypeName, objJSON);

                                        if (shouldCacheData(cachePolicy)) {
                                            List<SalesforceObjectTypeLayout> objList = new ArrayList<SalesforceObjectTypeLayout>();
                                            objList.add(objType);
                                            cacheObjectLayouts(objList, LAYOUT_CACHE_TYPE, String.format(OBJECT_LAYOUT_BY_TYPE, objectTypeName));
                                        }
                                        cachedData =  objType;
                                    }
                                }
                            } catch (IOException e) {
                                Log.e(TAG, "IOException occurred while reading data", e);
                            } catch (JSONException e) {
                                Log.e(TAG, "JSONException occurred while parsing", e);
                            }
                        } else {
                            // After a failed request, the fallback policies return a cached layout
                            // if one exists; otherwise the result is null. A parse error likewise
                            // leaves the result null.
                            if (shouldFallBackOnCache(cachePolicy) && cachedList != null && cachedList.size() > 0) {
                                return cachedList.get(0);
                            }
                            cachedData = null;
                        }
                    }
                    objTypeLayout = cachedData;
                }
            }
        }
        return objTypeLayout;
    }

    /**
     * Loads the object type info for each of the given object type names
     *
     * @param cachePolicy The cache policy to use with this request
     * @param refreshCacheIfOlderThan The duration in milliseconds of the age of the cache that can be returned
     * @param objectTypeNames The object type names to get the object type info for
     * @return List of SalesforceObjectType's
     */
    @Override
    public List<SalesforceObjectType> loadObjectTypes(final List<String> objectTypeNames, final CacheManagerInterface.CachePolicy cachePolicy,
										          final long refreshCacheIfOlderThan) {
        // Loads each describe in turn with the same policy and age, skipping null or blank names
        // and failed loads. A cancel stops early and keeps what was loaded. An empty input, or no
        // successful load, gives null.
        List<SalesforceObjectType> results = null;
        if (objectTypeNames != null && objectTypeNames.size() != 0) {
            results = new ArrayList<SalesforceObjectType>();

            for (final String objectTypeName : objectTypeNames) {
                if (shouldCancel.get()) {
                    break;
                }

                if (objectTypeName != null && !objectTypeName.trim().isEmpty()) {
                    final SalesforceObjectType object = loadObjectType(objectTypeName, cachePolicy, refreshCacheIfOlderThan);

                    if (object != null) {
                        results.add(object);
                    }
                }
            }

            if (results.size() == 0) {
                results = null;
            }
        }
        return results;
    }

    /**
     * Loads the layouts for the given object types, skipping ContentVersion, User and CollaborationGroup
     *
     * @param cachePolicy The cache policy to use with this request
     * @param refreshCacheIfOlderThan The duration in milliseconds of the age of the cache that can be returned
     * @param objectTypes List of SalesforceObjectType's to query from
     * @return List of SalesforceObjectTypeLayout's
     */
    @Override
    public List<SalesforceObjectTypeLayout> loadObjectTypesLayout(List<SalesforceObjectType> objectTypes,
                                                         final CacheManagerInterface.CachePolicy cachePolicy,
                                                         final long refreshCacheIfOlderThan) {

        // ContentVersion, User and CollaborationGroup are skipped before any layout is requested.
        // A type with a null name is not skipped; loadObjectTypeLayout logs and returns null for
        // it. Results follow the input order, without failures.
        List<SalesforceObjectTypeLayout> results = null;
        if (objectTypes != null && objectTypes.size() != 0) {
            results = new ArrayList<SalesforceObjectTypeLayout>();

            for (final SalesforceObjectType objectType: objectTypes) {
                if (shouldCancel.get()) {
                    break;
                }

                if (objectType != null && (objectType.getName() == null || (!objectType.getName().trim().equals("ContentVersion") &&
                        !objectType.getName().trim().equals("User") && !objectType.getName().trim().equals("CollaborationGroup")))) {
                    final SalesforceObjectTypeLayout layout = loadObjectTypeLayout(objectType, cachePolicy, refreshCacheIfOlderThan);

                    if (layout != null) {
                        results.add(layout);
                    }
                }
            }

            if (results.size() == 0) {
                results = null;
            }
        }
        return results;
    }

    /**
     * Caches a list of SalesforceObject
     *
     * @param objects The list to cache
     * @param cacheType The cache type to use
     * @param cacheKey The key to cache
     */
    private void cacheObjects(List<SalesforceObject> objects, String cacheType, String cacheKey) {
        // Null or empty lists are never written, so a load that produced nothing cannot blank an
        // existing entry. The cache manager takes the key before the type.
        if (objects != null && objects.size() > 0 && cacheType != null && cacheKey != null) {
            cacheManager.writeObjects(objects, cacheKey, cacheType);
        }
    }

    /**
     * Caches a list of SalesforceObjectType's
     *
     * @param objectTypes The list to cache
     * @param cacheType The cache type to use
     * @param cacheKey The key to cache
     */
    private void cacheObjectTypes(List<SalesforceObjectType> objectTypes, String cacheType, String cacheKey) {
        if (objectTypes != null && objectTypes.size() > 0 && cacheType != null && cacheKey != null) {
            cacheManager.writeObjectTypes(objectTypes, cacheKey, cacheType);
        }
    }

    /**
     * Caches a list of NetworkObjectType's
     *
     * @param objectTypes The list to cache
     * @param cacheType The cache type to use
     * @param cacheKey The key to cache
     */
    private void cacheNetworkObjectTypes(List<NetworkObjectType> objectTypes, String cacheType, String cacheKey) {
        if (objectTypes != null && objectTypes.size() > 0 && cacheType != null && cacheKey != null) {
            cacheManager.writeNetworkObjectTypes(objectTypes, cacheKey, cacheType);
            // The memoized update time is now stale, so it is cleared to make the next
            // loadNetworkObjectType read it again.
            networkCacheTime = -1;
        }
    }

    /**
     * Caches a list of SalesforceObjectTypeLayout's
     *
     * @param objects The list to cache
     * @param cacheType The cache type to use
     * @param cacheKey The key to cache
     */
    private void cacheObjectLayouts(List<SalesforceObjectTypeLayout> objects, String cacheType, String cacheKey) {
        if (objects != null && objects.size() > 0 && cacheType != null && cacheKey != null) {
            cacheManager.writeObjectLayouts(objects, cacheKey, cacheType);
        }
    }

    /**
     * Fetches a list of objects based on cache policy
     *
     * @param cachePolicy The cache policy to use with this request
     * @param cacheType The cache type to use
     * @param cacheKey The key to cache
     */
    private List<SalesforceObject> cachedObjects(CacheManagerInterface.CachePolicy cachePolicy,
                                                    String cacheType, String cacheKey) {
        // The three policies that must not see old data read as "no cache". Every other policy
        // reads the stored list, which may be null.
        if (cachePolicy == CacheManagerInterface.CachePolicy.IgnoreCacheData ||
                cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheAndReload || cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheDontReload) {
            return null;
        }
        return cacheManager.readObjects(cacheType, cacheKey);
    }

    /**
     * Fetches a list of object types based on cache policy
     *
     * @param cachePolicy The cache policy to use with this request
     * @param cacheType The cache type to use
     * @param cacheKey The key to cache
     */
    private List<SalesforceObjectType> cachedObjectTypes(CacheManagerInterface.CachePolicy cachePolicy,
                                                     String cacheType, String cacheKey) {
        if (cachePolicy == CacheManagerInterface.CachePolicy.IgnoreCacheData ||
                cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheAndReload || cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheDontReload) {
            return null;
        }
        return cacheManager.readObjectTypes(cacheType, cacheKey);
    }

    /**
     * Fetches a list of object layouts based on cache policy
     *
     * @param cachePolicy The cache policy to use with this request
     * @param cacheType The cache type to use
     * @param cacheKey The key to cache
     */
    private List<SalesforceObjectTypeLayout> cachedObjectLayouts(CacheManagerInterface.CachePolicy cachePolicy,
                                                         String cacheType, String cacheKey) {
        if (cachePolicy == CacheManagerInterface.CachePolicy.IgnoreCacheData ||
                cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheAndReload || cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheDontReload) {
            return null;
        }
        return cacheManager.readObjectLayouts(cacheType, cacheKey);
    }

    /**
     * Returns comma delimited string of query fields
     *
     * @param objectTypeName Object type name to return fields for
     * @return Comma delimited query fields
     */
    private String returnFieldsForObjectType(String objectTypeName) {
        // Builds the SELECT list for a type's MRU query: the extra fields first, then Id and the
        // describe's name field if not already present. Extras ["Name", "BillingCity"] with name
        // field "Name" give "Name,BillingCity,Id". Id is always added, so get(0) always succeeds
        // and a non-null type never yields null.
        String result;
        if (objectTypeName == null) {
            result = null;
        } else {
            final SalesforceObjectType objectType = cachedObjectType(objectTypeName);
            final List<String> returnFields = new ArrayList<String>();

            final List<String> extraValues = extraReturnFieldsForObjectType(objectTypeName);
            if (extraValues != null && extraValues.size() > 0) {
                for (String extraValue: extraValues) {
                    if (extraValue != null && !extraValue.trim().isEmpty()) {
                        returnFields.add(extraValue);
                    }
                }
            }
            if (!returnFields.contains("Id")) {
                returnFields.add("Id");
            }

            if (objectType != null) {
                final String nameField = objectType.getNameField();
                if (nameField != null) {
                    if (!returnFields.contains(nameField)) {
                        returnFields.add(nameField);
                    }
                }
            }

            final StringBuilder builder = new StringBuilder();
            builder.append(returnFields.get(0));
            for (int i = 1; i < returnFields.size(); i++) {
                final String resultField = returnFields.get(i);
                if (resultField != null && !resultField.trim().isEmpty()) {
                    builder.append(",");
                    builder.append(resultField);
                }
            }
            result = builder.toString().trim().isEmpty() ? null : builder.toString();
        }
        return result;
    }
    
    /**
     * Returns the extra fields to query for an object type, taken from its search layout
     * when that can be loaded, otherwise from a static list
     *
     * @param objectTypeName Object type name to return fields for
     * @return List of field names
     */
    @Override
    public List<String> extraReturnFieldsForObjectType(String objectTypeName) {
        List<String> list;
        if (objectTypeName == null || objectTypeName.trim().isEmpty()) {
            list = null;
        } else {
            // The cached describe is preferred. A describe is loaded (refresh age seven days) only
            // when none is cached, and a missing describe gives null.
            SalesforceObjectType objType = cachedObjectType(objectTypeName);
            
            if (objType == null) {
                objType = loadObjectType(objectTypeName, CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData,
                            604800000L);
            }

            if (objType == null) {
                list = null;
            } else {
                // Layout columns are used when the type qualifies, and otherwise the static list
                // filtered against the describe. The layout branch reads only the cached layout,
                // so it gives null until loadObjectTypeLayout has stored one for the type.
                if (canLoadLayoutForObjectType(objType)) {
                    list = serverLayoutFieldsForObjectType(objType);
                } else {
                    list = staticReturnFieldsForObjectType(objType);
                }
            }
        }
        return list;
    }

    /**
     * Returns exactly what extraReturnFieldsForObjectType returns for the same name.
     */
    @Override
    public List<String> extraQueryFieldsForObjectType(String objTypeName) {
        return extraReturnFieldsForObjectType(objTypeName);
    }

    /**
     * Collects the non-blank column names of the cached search layout, in column order. Gives null
     * when no layout is cached or no column has a usable name.
     */
    private List<String> serverLayoutFieldsForObjectType(final SalesforceObjectType type) {
        List<String> results;
        if (type == null) {
            results = null;
        } else {
            final SalesforceObjectTypeLayout layout = cachedObjectLayout(type);
            if (layout == null) {
                results = null;
            } else {
                final List<SalesforceObjectLayoutColumn> columns = layout.getColumns();
                if (columns == null || columns.size() == 0) {
                    results = null;
                } else {
                    results = new ArrayList<String>();

                    for (SalesforceObjectLayoutColumn col: columns) {
                        if (col != null) {
                            String name = col.getName();
                            if (name != null && !name.trim().isEmpty()) {
                                results.add(name);
                            }
                        }
                    }

                    if (results.size() == 0) {
                        results = null;
                    }
                }
            }
        }
        return results;
    }

    /**
     * Known types get fixed field lists; any other type gets LastModifiedDate and
     * LastModifiedBy.Name. Each field is then kept only if doesFieldExist accepts it for the
     * describe, and an empty result becomes null.
     */
    private List<String> staticReturnFieldsForObjectType(SalesforceObjectType objectType) {
        List<String> list = null;
        if (objectType != null) {
            final String objectTypeName = objectType.getName();
            if (objectTypeName != null && !objectTypeName.trim().isEmpty()) {

                final List<String> extraFields = new ArrayList<String>();
                if (objectTypeName.trim().equals("Account")) {
                    extraFields.add("Name");
                    extraFields.add("BillingCity");
                    extraFields.add("BillingState");
                    extraFields.add("BillingCountry");
                    extraFields.add("Owner.Name");
                    extraFields.add("LastActivityDate");
                } else if (objectTypeName.trim().equals("Contact")) {
                    extraFields.add("Name");
                    extraFields.add("Title");
                    extraFields.add("Account.Name");
                    extraFields.add("MailingCity");
                    extraFields.add("MailingState");
                    extraFields.add("MailingCountry");
                } else if (objectTypeName.trim().equals("Lead")) {
                    extraFields.add("Name");
                    extraFields.add("Title");
                    extraFields.add("Company");
                    extraFields.add("City");
                    extraFields.add("State");
                    extraFields.add("Country");
                    extraFields.add("Status");
                } else if (objectTypeName.trim().equals("Opportunity")) {
                    extraFields.add("Name");
                    extraFields.add("Amount");
                    extraFields.add("StageName");
                    extraFields.add("Account.Name");
                    extraFields.add("CloseDate");
                } else if (objectTypeName.trim().equals("Case")) {
                    extraFields.add("Subject");
                    extraFields.add("CaseNumber");
                    extraFields.add("Priority");
                    extraFields.add("Status");
                    extraFields.add("Account.Name");
                } else if (objectTypeName.trim().equals("User")) {
                    extraFields.add("Name");
                    extraFields.add("Email");
                    extraFields.add("Title");
                    extraFields.add("UserType");
                    extraFields.add("SmallPhotoUrl");
                    extraFields.add("FullPhotoUrl");
                    extraFields.add("Profile.Name");
                } else if (objectTypeName.trim().equals("CollaborationGroup")) {
                    extraFields.add("Name");
                    extraFields.add("Description");
                    extraFields.add("CanHaveGuests");
                    extraFields.add("SmallPhotoUrl");
                    extraFields.add("FullPhotoUrl");
                    extraFields.add("MemberCount");
                } else if (objectTypeName.trim().equals("ContentVersion")) {
                    extraFields.add("Title");
                    extraFields.add("ContentSize");
                    extraFields.add("FileType");
                    extraFields.add("VersionNumber");
                    extraFields.add("ContentDocumentId");
                    extraFields.add("LastModifiedDate");
                    extraFields.add("Owner.Name");
                } else if (objectTypeName.trim().equals("Dashboard")) {
                    extraFields.add("Title");
                    extraFields.add("Folder.Name");
                } else if (objectTypeName.trim().equals("KnowledgeArticleVersion")) {
                    extraFields.add("Title");
                    extraFields.add("ArticleType");
                    extraFields.add("LastPublishedDate");
                } else if (objectTypeName.trim().equals("ContentNote")) {
                    extraFields.add("Title");
                    extraFields.add("LastModifiedDate");
                } else {
                    extraFields.add("LastModifiedDate");
                    extraFields.add("LastModifiedBy.Name");
                }

                if (extraFields.size() != 0) {
                    List<String> returnFields = new ArrayList<String>();
                    returnFields.addAll(extraFields);

                    // The loop runs over extraFields while removing from the copy, so the list
                    // being iterated is never changed. Each name appears once per list, so remove
                    // drops that single entry.
                    for (String field: extraFields) {
                        if (!doesFieldExist(field, objectType)) {
                            returnFields.remove(field);
                        }
                    }

                    returnFields = returnFields.size() == 0 ? null : returnFields;
                    list = returnFields;
                }
            }
        }
        return list;
    }

    /**
     * A dotted path is checked through its ID field: "Owner.Name" becomes "OwnerId" and
     * "Folder.Name" becomes "FolderId", and that must equal a field "name" exactly. A dot at index
     * 0 is not rewritten.
     */
    private boolean doesFieldExist(String field, SalesforceObjectType objectType) {
        boolean exists = true;

        if (objectType == null || TextUtils.isEmpty(field)) {
            exists = false;
        } else {
            final JSONArray fieldsArr = objectType.getFields();

            if (fieldsArr == null || fieldsArr.length() == 0) {
                // Without field metadata the field is assumed to exist
                exists = true;
            } else {
                final int separatorIndex = field.indexOf(".");

                if (separatorIndex > 0) {
                    field = field.substring(0, separatorIndex);
                    field = String.format("%sId", field);
                }
                exists = false;

                for (int i = 0; i < fieldsArr.length(); i++) {
                    JSONObject fieldObj = fieldsArr.optJSONObject(i);

                    if (fieldObj != null) {
                        String fieldName = fieldObj.optString("name", "");

                        if (fieldName.equals(field)) {
                            exists = true;
                            break;
                        }
                    }
                }
            }
        }

        return exists;
    }

    /**
     * Nothing is written when caching is off, or under the three policies that must not change
     * stored data. Every reload policy writes.
     */
    private boolean shouldCacheData(CacheManagerInterface.CachePolicy cachePolicy) {
        return cacheEnabled && cachePolicy != CacheManagerInterface.CachePolicy.IgnoreCacheData &&
                cachePolicy != CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload &&
                cachePolicy != CacheManagerInterface.CachePolicy.InvalidateCacheDontReload;
    }

    // Escapes a value for use inside a quoted SOQL string literal
    private static String escapeSoqlLiteral(String value) {
        // Backslashes are doubled first and quotes escaped second, so "it's" becomes "it\'s". In
        // the other order, the backslash just added before the quote would be doubled as well.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Returns the query Where Clause to be used for a specific object type, when querying for object types
     *
     */
    @Override
    public String extraWhereClause(String objTypeName) {
        // Returns a condition that loadRecentObjects ANDs onto its WHERE clause; unlisted types
        // get null. Names are trimmed before comparing. The article language comes from
        // Locale.getDefault().toString(), for example "en_US".
        String whereClause = null;
        if (objTypeName != null) {
            if (objTypeName.trim().equals("User")) {
                whereClause = "isActive = true";
            } else if (objTypeName.trim().equals("ContentVersion")) {
                whereClause = "IsLatest = true";
            } else if (objTypeName.trim().equals("KnowledgeArticleVersion")) {
                // Grab only the published articles
                 whereClause = "PublishStatus = 'Online' AND Language = '" + Locale.getDefault() + "'";
            } else if (objTypeName.trim().equals("Lead")) {
                whereClause = "IsConverted = false";
            }
        }
        return whereClause;
    }

    /**
     * Returns subtitle fields in an ArrayList
     *
     */
    @Override
    public List<String> fieldsForSubtitle(String objTypeName) {
        // Names are compared exactly, without trimming. An unknown type builds an empty list,
        // which is returned as null.
        List<String> extraFields = null;
        if (objTypeName != null) {
            extraFields = new ArrayList<String>();

            if (objTypeName.equals("Account")) {
                extraFields.add("BillingCity");
                extraFields.add("Phone");
            } else if (objTypeName.equals("Contact")) {
                extraFields.add("Email");
            } else if (objTypeName.equals("Opportunity")) {
                extraFields.add("StageName");
                extraFields.add("Probability");
            } else if (objTypeName.equals("Case")) {
                extraFields.add("Subject");
                extraFields.add("Status");
            } else if (objTypeName.equals("User")) {
                extraFields.add("Email");
                extraFields.add("Title");
            } else if (objTypeName.equals("CollaborationGroup")) {
                extraFields.add("Description");
            } else if (objTypeName.equals("Dashboard")) {
                extraFields.add("Folder.Name");
            }
        }

        if (extraFields == null || extraFields.size() == 0) {
            extraFields = null;
        }

        return extraFields;
    }

    /**
     * Returns the name to be used for a specific object
     *
     */
    @Override
    public String nameForObject(final SalesforceObject sfObj) {
        String name;
        if (sfObj == null) {
            name = null;
        } else {
            name = sfObj.getName();

            // A record whose ID starts with "0D5" takes the "text" of its raw JSON's "preamble"
            // object, or of "body" when there is no preamble, and that text is returned if it is
            // not blank. Otherwise the normal lookup below runs with name reset to null.
            if (sfObj.getObjectId() != null && sfObj.getObjectId().startsWith("0D5")) {
                final JSONObject firstPreamble = sfObj.getRawData().optJSONObject("preamble");
                JSONObject rootObj = firstPreamble == null ? sfObj.getRawData().optJSONObject("body") : firstPreamble;

                if (rootObj != null) {
                    name = rootObj.optString("text");
                }

                if (name != null && name.trim().length() > 0) {
                    return name;
                } else {
                    name = null;
                }
            }

            // When the type's describe is cached and names a name field, that field's raw JSON
            // value replaces the record's own name. optString gives an empty string, not null, for
            // a missing key, and the final blank check turns that into null.
            if (sfObj.getObjectType() != null) {
                final SalesforceObjectType objTypeInfo = cachedObjectType(sfObj.getObjectType());

                if (objTypeInfo != null) {
                    final String nameField = objTypeInfo.getNameField();

                    if (nameField != null && !nameField.trim().isEmpty()) {
                        final JSONObject rawData = sfObj.getRawData();

                        name = rawData.optString(nameField);
                    }
                }
            }

            if (name == null) {
                name = sfObj.getName();
            }

            if (name == null) {
                name = sfObj.getRawData().optString("Name");
            }

            if (name == null || name.trim().length() <= 0) {
                name = null;
            }
        }

        return name;
    }

    /**
     * Returns the subtitle to be used for a specific object
     *
     */
    @Override
    public String subTitleForObject(final SalesforceObject sfObj, String fieldSeparator) {
        String result = null;
        if (sfObj == null || sfObj.getObjectType() == null) {
            result = null;
        } else {
            if (fieldSeparator == null) {
                fieldSeparator = " - ";
            }

            final StringBuilder subTitle = new StringBuilder();
            // A type starting with "0D5" yields "<type><separator><createdDate>", taken from the
            // raw JSON.
            if (sfObj.getObjectType().startsWith("0D5")) {
                subTitle.append(sfObj.getObjectType());
                subTitle.append(fieldSeparator);
                subTitle.append(sfObj.getRawData().optString("createdDate"));
                result = subTitle.toString();
            } else {
                final SalesforceObjectType objectTypeInfo = cachedObjectType(sfObj.getObjectType());

                // The base result is the type's label, or the raw type name when no describe is
                // cached. It is replaced only if some subtitle field is non-blank. For an Account
                // with BillingCity "Paris", no Phone and the default separator, the result is
                // "Paris" + " - " + " ".
                result = objectTypeInfo == null ? sfObj.getObjectType() : objectTypeInfo.getLabel();

                final List<String> extraFields = fieldsForSubtitle(sfObj.getObjectType());

                if (extraFields != null && extraFields.size() != 0 && sfObj.getRawData() != null &&
                        sfObj.getRawData().length() != 0) {

                    boolean hasNonEmptyValue = false;
                    JSONObject rawData = sfObj.getRawData();

                    // A non-blank "id" key marks a record with lowercase keys, so "BillingCity" is
                    // looked up as "billingcity" using the default locale's lowercasing.
                    boolean isConnectApiSyntax = rawData.optString("id") != null && rawData.optString("id").trim().length() > 0;

                    for (String field: extraFields) {
                        if (field != null && !field.trim().isEmpty()) {
                            if (subTitle.length() > 0) {
                                subTitle.append(fieldSeparator);
                            }
                            final String fieldName = isConnectApiSyntax ? field.toLowerCase(Locale.getDefault()) : field;
                            String fieldValue = rawData.optString(fieldName);
                            // A blank value is written as a single space so that the field
                            // positions between separators stay aligned.
                            if (fieldValue == null || fieldValue.trim().isEmpty()) {
                                fieldValue = " ";
                            }
                            if (!fieldValue.trim().isEmpty()) {
                                hasNonEmptyValue = true;
                            }
                            subTitle.append(fieldValue);
                        }
                    }

                    if (hasNonEmptyValue) {
                        result = subTitle.toString();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Determines if the object is searchable
     *
     * @param cachePolicy The cache policy to use with this request
     * @param refreshCacheIfOlderThan The duration in milliseconds of the age of the cache that can be returned
     * @param objectType SalesforceObjectType to check for indexing
     * @return true or false
     */
    @Override
    public boolean isObjectTypeSearchable(SalesforceObjectType objectType, final CacheManagerInterface.CachePolicy cachePolicy,
                                          final long refreshCacheIfOlderThan) {
        boolean searchable = false;
        if (objectType != null) {
            String objectName;
            if (objectType.getName() == null) {
                objectName = "";
            } else {
                objectName = objectType.getName().trim();
            }

            if (!objectName.isEmpty()) {
                // A name-only type is replaced by its loaded describe. If that load fails, the
                // answer is false, even for a white-listed name.
                if (objectType.getRawData() == null) { // Load full details first
                    objectType = loadObjectType(objectName, cachePolicy, refreshCacheIfOlderThan);
                }

                if (objectType != null) {
                    // Lists are matched on the trimmed name, with exact case: black-list first,
                    // then white-list, then the describe's own searchable flag.
                    if (searchBlackList.contains(objectName)) {
                        searchable = false;
                    } else if (searchWhiteList.contains(objectName)) {
                        searchable = true;
                    } else {
                        searchable = objectType.isSearchable();
                    }
                }
            }
        }
        return searchable;
    }

    // Loads the search scope order from the server, falling back to the cache or a default list of object types
    private List<SalesforceObjectType> loadSearchScopesViaRest(final CacheManagerInterface.CachePolicy cachePolicy,
                                                       final long refreshCacheIfOlderThan) {
        // Each "type" in the scopeOrder array is kept, in server order, when
        // isObjectTypeSearchable accepts it; that check may load one describe per type. The kept
        // types carry only a name.
        String path = String.format("%s/%s/search/scopeOrder", REST_API_PATH, apiVersion);

        RestResponse response = remoteServiceManager.makeRemoteGETRequest(path, null);

        List<SalesforceObjectType> recentItems = new ArrayList<SalesforceObjectType>();
        if (response != null && response.isSuccess()) {
            try {
                JSONArray responseJSON = response.asJSONArray();
                if (responseJSON != null) {
                    for (int i = 0; i < responseJSON.length(); i++) {
                        JSONObject object = responseJSON.optJSONObject(i);
                        if (object != null) {
                            String name = object.optString("type");
                            if (name != null && !name.trim().isEmpty()) {
                                SalesforceObjectType sfObj = new SalesforceObjectType(name);
                                if (isObjectTypeSearchable(sfObj, cachePolicy, refreshCacheIfOlderThan)) {
                                    recentItems.add(sfObj);
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "IOException occurred while reading data", e);
            } catch (JSONException e) {
                Log.e(TAG, "JSONException occurred while parsing", e);
            }
        } else {
            // When the request fails and the policy allows fallback, the cached scopes replace the
            // list. A null from the cache becomes an empty list just below.
            if (shouldFallBackOnCache(cachePolicy)) {
                recentItems = cachedObjectTypes(cachePolicy, MRU_CACHE_TYPE, RECENTLY_SEARCHED_OBJECT_TYPES_CACHE_KEY);
            }
        }

        if (recentItems == null) {
            recentItems = new ArrayList<SalesforceObjectType>();
        }

        // With nothing from the server or the cache, these eight types are used in this order. The
        // default list is also cached when the policy allows, so later reads of the cache return
        // it.
        if (recentItems.size() == 0) {
            recentItems.add(new SalesforceObjectType("Contact"));
            recentItems.add(new SalesforceObjectType("Account"));
            recentItems.add(new SalesforceObjectType("Opportunity"));
            recentItems.add(new SalesforceObjectType("CollaborationGroup"));
            recentItems.add(new SalesforceObjectType("User"));
            recentItems.add(new SalesforceObjectType("ContentVersion"));
            recentItems.add(new SalesforceObjectType("Lead"));
            recentItems.add(new SalesforceObjectType("Case"));
        }

        if (shouldCacheData(cachePolicy)) {
            // Save recent scopes to cache
            cacheObjectTypes(recentItems, MRU_CACHE_TYPE, RECENTLY_SEARCHED_OBJECT_TYPES_CACHE_KEY);
        }
        return recentItems;
    }

    private List<SalesforceObject>
    loadRecentUsersAndGroupsExternal(String objectTypeName,
                                     int searchLimit,
                                     CacheManagerInterface.CachePolicy cachePolicy,
                                     String cacheKeyForObject) {


        // The reply's "recentItems" array is read, keeping at most searchLimit entries, for
        // example 3 of 10 with a limit of 3. A limit of 0 keeps none, so the result is null.
        final String path = String.format(RECENT_USERS_GROUPS_PATH, REST_API_PATH, apiVersion, objectTypeName);
        final RestResponse response = remoteServiceManager.makeRemoteGETRequest(path, null);

        List<SalesforceObject> results = new ArrayList<SalesforceObject>();

        if (response != null && response.isSuccess()) {
            try {
                JSONObject responseAsJson =  response.asJSONObject();

                if (responseAsJson != null) {
                    JSONArray resultArray =  responseAsJson.optJSONArray(RECENT_ITEMS_ARRAY_NAME);
                    if (resultArray != null) {
                        int returnArraySize = Math.min(resultArray.length(), searchLimit);
                        for (int i = 0; i < returnArraySize; i++) {
                            final JSONObject jsonObject = resultArray.optJSONObject(i);
                            if (jsonObject != null) {

                                SalesforceObject object = new SalesforceObject(jsonObject);

                                if (object != null ) {
                                    results.add(object);
                                }
                            }
                        }
                    }
                }
            }  catch (IOException | JSONException e) {
                Log.e(TAG, "Error occurred while attempting to fetch recently viewed", e);
            }
        } else {
            // A failed request under a fallback policy returns the cached list as read, without
            // the empty-to-null step below.
            if (shouldFallBackOnCache(cachePolicy)) {
                return cachedObjects(cachePolicy, MRU_CACHE_TYPE, cacheKeyForObject);
            }
        }

        if (results.size() > 0) {
            if (shouldCacheData(cachePolicy)) {
                cacheObjects(results, MRU_CACHE_TYPE, cacheKeyForObject);
            }
        } else {
            results = null;
        }
        return results;
    }

    // Loads the MRU for any supported type. Use the globalMRU flag for returning all mixed typed records.
    private List<SalesforceObject> loadRecentObjects(String objectTypeName, boolean globalMRU, int limit, CacheManagerInterface.CachePolicy cachePolicy,
                                                     String cacheKey) {
        // The community is read through getCommunityId, so a value set by setCommunityId after
        // construction is used in the filters.
        final String communityId = getCommunityId();
        final String soql;
        final SOQLBuilder queryBuilder;

        List<SalesforceObject> recentItems = new ArrayList<SalesforceObject>();

        // The mixed-type query selects Id, Name and Type from RecentlyViewed where LastViewedDate
        // is not NULL, plus NetworkId equal to the escaped community ID when one is set. It has no
        // ORDER BY.
        if (globalMRU) { // to get us the mixture of different object types
            queryBuilder = SOQLBuilder.getInstanceWithFields("Id, Name, Type");
            final String fromClause = String.format("%s", RECENTLY_VIEWED);
            queryBuilder.from(fromClause);
            String whereClause = String.format(LAST_VIEWED_DATE + " != NULL");
            if (communityId != null) {
                whereClause = String.format("%s AND NetworkId = '%s'", whereClause, escapeSoqlLiteral(communityId));
            }
            queryBuilder.where(whereClause);

            queryBuilder.limit(limit);
        } else {
            boolean objContainsLastViewedDate = false;
            final String retFields;
            // The describe (refresh age seven days) decides the query form. If its fields include
            // LastViewedDate, the type is queried directly in MRU scope. ContentNote uses the same
            // scope ordered by LastModifiedDate. Any other type is read from RecentlyViewed,
            // filtered on Type.
            SalesforceObjectType objType = loadObjectType(objectTypeName, CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData,
                                                           604800000L);

            if (objType != null) {
                final JSONArray fields = objType.getFields();

                if (fields != null) {
                    for (int i = 0; i < fields.length(); i++) {
                        final JSONObject obj = fields.optJSONObject(i);
                        if (obj != null) {
                            final String nameField = obj.optString("name");
                            if (nameField != null) {
                                if (LAST_VIEWED_DATE.equals(nameField.trim())) {
                                    objContainsLastViewedDate = true;
                                }
                            }
                        }
                    }
                }
            }

            // Only the two direct-query forms use returnFieldsForObjectType; the RecentlyViewed
            // form selects Id, Name and Type.
            retFields = (objContainsLastViewedDate || "ContentNote".equals(objectTypeName)) ? returnFieldsForObjectType(objectTypeName) : null;

            queryBuilder = SOQLBuilder.getInstanceWithFields(retFields == null ? "Id, Name, Type" : retFields);

            // construction of from clause and where clause
            String whereClause;
            if ((objContainsLastViewedDate)) {
                // For Account with a LastViewedDate field: FROM "Account using SCOPE MRU", WHERE
                // "LastViewedDate != NULL", ORDER BY LastViewedDate DESC, with the clamped limit.
                final String fromClause = String.format("%s using SCOPE MRU", objectTypeName);
                queryBuilder.from(fromClause);
                whereClause = String.format(LAST_VIEWED_DATE + " != NULL");
                final String orderBy = String.format("LastViewedDate DESC");
                queryBuilder.orderBy(orderBy);
                queryBuilder.limit(limit);
            } else if ("ContentNote".equals(objectTypeName)) {
                final String fromClause = String.format("%s using SCOPE MRU", objectTypeName);
                queryBuilder.from(fromClause);
                whereClause = "";
                queryBuilder.orderBy("LastModifiedDate DESC");
                queryBuilder.limit(limit);
            } else {
                final String fromClause = String.format("%s", RECENTLY_VIEWED);
                queryBuilder.from(fromClause);
                whereClause = String.format(LAST_VIEWED_DATE + " != NULL and Type = '%s'", escapeSoqlLiteral(objectTypeName));
                queryBuilder.limit(limit);
            }

            // Per-type conditions are ANDed on first and the community filter after them. For Lead
            // the clause becomes "LastViewedDate != NULL AND IsConverted = false". The community
            // filter needs the describe to name a network field.
            if (objectTypeName != null) {
                String extraWhereClause = extraWhereClause(objectTypeName);

                if (extraWhereClause != null) {
                    whereClause = String.format("%s AND %s", whereClause, extraWhereClause);
                }
            }
            if (communityId != null && objType != null) {
                String networkFieldName = objType.getNetworkFieldName();

                if (networkFieldName != null) {
                    whereClause = String.format("%s AND %s = '%s'", whereClause, networkFieldName, escapeSoqlLiteral(communityId));
                }
            }

            queryBuilder.where(whereClause);
        }

        soql = queryBuilder.build();

        final Map<String, Object> queryParams = new HashMap<String, Object>();
        queryParams.put("q", soql);

        final String path = String.format(REST_API_SOQL_FORMAT, REST_API_PATH, apiVersion);

        final RestResponse response = remoteServiceManager.makeRemoteGETRequest(path, queryParams);

        if (response != null && response.isSuccess()) {
            // gets response as json object from response

            try {
                JSONObject responseJSON = response.asJSONObject();
                if (responseJSON != null) {
                    JSONArray records = responseJSON.optJSONArray(RECORDS_JSON_OBJECT);

                    if (records != null) {

                        for (int i = 0; i < records.length(); i++) {
                            JSONObject rec = records.optJSONObject(i);
                            if (rec != null) {
                                SalesforceObject sfObj = new SalesforceObject(rec);
                                // In the mixed list, ContentDocument records are relabelled
                                // ContentVersion. In a typed list every record gets the requested
                                // type, and a name that is missing, blank or the text "null" is
                                // replaced by the type's name-field value when the cached describe
                                // gives one.
                                if (globalMRU) {
                                    if (sfObj != null && sfObj.getObjectType() != null && sfObj.getObjectType().equals("ContentDocument")) {
                                        sfObj.setObjectType("ContentVersion");
                                    }
                                } else {
                                    String sfObjName = null;
                                    if (sfObj != null) {
                                        sfObj.setObjectType(objectTypeName);
                                        sfObjName = sfObj.getName();
                                    }

                                    if (sfObjName == null || sfObjName.trim().isEmpty() || "null".equals(sfObjName.trim())) {
                                        // Use the object type's name field when the record has no name
                                        final SalesforceObjectType objType = cachedObjectType(objectTypeName);

                                        if (objType != null) {
                                            final String nameField = objType.getNameField();

                                            if (nameField != null && !nameField.trim().isEmpty()) {
                                                final String scopedName = rec.optString(nameField);
                                                if (sfObj != null && scopedName != null) {
                                                    sfObj.setName(scopedName);
                                                }
                                            }
                                        }
                                    }
                                }

                                recentItems.add(sfObj);
                            }
                        }
                    }
                }
            } catch (IOException | JSONException e) {
                // A read or parse failure returns null at once and discards the records already
                // parsed, so loadRecentlyAccessedObjects goes on to its recentItems fallback.
                Log.e(TAG, "Exception occurred while reading data", e);
                return null;
            }

            // An empty successful result is returned as an empty list, not null, and is not
            // cached, so the caller does not try its fallback.
            if (recentItems.size() > 0 && shouldCacheData(cachePolicy)) {
                cacheObjects(recentItems, MRU_CACHE_TYPE, cacheKey);
            }
        } else {
            // After a failed request, the fallback policies return the cache as read (possibly
            // null); other policies return null.
            if (shouldFallBackOnCache(cachePolicy)) {
                recentItems = cachedObjects(cachePolicy, MRU_CACHE_TYPE, cacheKey);
            } else {
                recentItems = null;
            }
        }

        return recentItems;
    }

    /**
     * Policies that may return stored data after a failed request. IgnoreCacheData and both
     * Invalidate policies are not among them.
     */
    private boolean shouldFallBackOnCache(CacheManagerInterface.CachePolicy cachePolicy) {
        return cachePolicy == CacheManagerInterface.CachePolicy.ReloadAndReturnCacheData ||
                cachePolicy == CacheManagerInterface.CachePolicy.ReloadAndReturnCacheOnFailure ||
                cachePolicy == CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload ||
                cachePolicy == CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData;
    }

    /**
     * objectTypeName must not be null. Only an exact "User" gives false.
     */
    public boolean isListViewSupported(String objectTypeName) {
        // Do not show list views for user object
        return !objectTypeName.equals("User");
    }

    /**
     * Returns the current Community Id for the user, for queries.
     *
     */
    @Override
    public String getCommunityId() {
        return communityId;
    }

    /**
     * Sets the current Community Id for the user, for queries.
     *
     */
    @Override
    public void setCommunityId(String communityId) {
        // A UDD_EMPTY_KEY_18 value is stored as UDD_EMPTY_KEY_15, and any other value, null
        // included, is stored as given. The instance's key in INSTANCES does not change.
        this.communityId = UDD_EMPTY_KEY_18.equals(communityId) ? UDD_EMPTY_KEY_15 : communityId;
    }

    @Override
    public NetworkObjectType loadNetworkObjectType(final CacheManagerInterface.CachePolicy cachePolicy,
                                                   final long refreshCacheIfOlderThan) {
        NetworkObjectType cachedData;

        if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot load network object metadata with an invalid remote service manager");
            cachedData = null;
        } else if (!hasNetworkObject) {
           cachedData = null;
        } else {
            if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheDontReload) { // If we're invalidating the cache and not reloading, return immediately with null.
                cacheManager.removeCache(METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, "Network"));
                cachedData = null;
            } else {
                if (cachePolicy == CacheManagerInterface.CachePolicy.InvalidateCacheAndReload) { // If we're invalidating the cache and reloading, then continue and reload
                    // cache after that.
                    cacheManager.removeCache(METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, "Network"));
                }

                // The update time is read from the cache only while the memo holds -1; later calls
                // reuse it until the next cache write clears it.
                if (networkCacheTime == -1) {
                    networkCacheTime = cacheManager.getLastCacheUpdateTime(METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, "Network"));
                }

                cachedData = cachedNetworkObjectType("Network");

                if (cachePolicy != CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload && (cachedData == null || cachePolicy == CacheManagerInterface.CachePolicy.ReloadAndReturnCacheOnFailure
                        || cacheManager.needToReloadCache(cachedData != null, cachePolicy, networkCacheTime, refreshCacheIfOlderThan))) {
                    final String path = String.format("%s/%s/sobjects/%s/describe", REST_API_PATH, apiVersion, "Network");

                    final RestResponse response = remoteServiceManager.makeRemoteGETRequest(path, null);
                    if (response != null) {
                        if (response.isSuccess()) {
                            try {
                                JSONObject responseJSON = response.asJSONObject();
                                if (responseJSON != null) {
                                    final NetworkObjectType objType = new NetworkObjectType(responseJSON);

                                    if (shouldCacheData(cachePolicy)) {
                                        List<NetworkObjectType> objList = new ArrayList<NetworkObjectType>();
                                        objList.add(objType);
                                        cacheNetworkObjectTypes(objList, METADATA_CACHE_TYPE, String.format(OBJECT_BY_TYPE, "Network"));
                                    }
                                    cachedData = objType;
                                    return cachedData;
                                }
                            } catch (IOException e) {
                                Log.e(TAG, "IOException occurred while reading data", e);
                            } catch (JSONException e) {
                                Log.e(TAG, "JSONException occurred while parsing", e);
                            }
                        } else {
                            // A 404 marks the Network object as absent for this instance before
                            // the cache fallback is considered. Other failure codes only fall back
                            // or end in null.
                            if (response.getStatusCode() == 404) {
                                hasNetworkObject = false;
                            }
                            if (shouldFallBackOnCache(cachePolicy)) {
                                return cachedData;
                            }
                        }
                    } else {
                        if (shouldFallBackOnCache(cachePolicy)) {
                            return cachedData;
                        }
                    }
                    cachedData = null;
                }
            }
        }

        return cachedData;
    }

    /**
     * Tells this object to stop all processing and return as quickly as possible, because the work it is doing is going to be ignored
     */
    @Override
    public synchronized void cancel() {
        // Sets the flag checked between items in the filtering and multi-type loops. A single
        // request already in flight is not interrupted, and the flag stays set until
        // resetCancellationStatus.
        shouldCancel.set(true);
    }

    /**
     * Tells this object to reset any cancellation flags and be prepared to do more work
     */
    @Override
    public synchronized void resetCancellationStatus() {
        shouldCancel.set(false);
    }

    // The interface's forms (cache.CacheMode and the app's describe, record and layout types) beside
    // the written ones: each runs the written load and converts through the same raw JSON.

    @Override
    public List<ObjectDescribe> loadObjectTypes(List<String> sobjectTypeList, CacheMode priority, long cacheTtlMs) {
        // Each describe loaded with full JSON becomes a full ObjectDescribe. A null in the list
        // stays null.
        return convertAll(loadObjectTypes(sobjectTypeList, policy(priority), cacheTtlMs), MetadataManagerImpl::describe);
    }

    @Override
    public ObjectDescribe loadObjectType(String sobjectType, CacheMode priority, long cacheTtlMs) {
        return describe(loadObjectType(sobjectType, policy(priority), cacheTtlMs));
    }

    /**
     * With the flag set, the describe is requested with FALLBACK_API_VERSION; the version in use is
     * put back afterwards.
     */
    @Override
    public ObjectDescribe loadObjectType(String sobjectType, CacheMode priority, long cacheTtlMs, boolean specificFallback) {
        if (!specificFallback) {
            return loadObjectType(sobjectType, priority, cacheTtlMs);
        }
        // apiVersion is instance state, so every request this instance builds while the override
        // is in place uses it. The finally block restores the earlier value even if the load
        // throws.
        final String version = apiVersion;
        apiVersion = FALLBACK_API_VERSION;
        try {
            return loadObjectType(sobjectType, priority, cacheTtlMs);
        } finally {
            apiVersion = version;
        }
    }

    @Override
    public List<SearchObjectSpec> loadObjectTypesLayout(List<ObjectDescribe> objectTypes, CacheMode priority, long cacheTtlMs) {
        // The input describes are turned into JSON-backed types and their layouts loaded under the
        // mapped policy. A layout without raw data becomes a null entry in the result.
        return convertAll(loadObjectTypesLayout(convertAll(objectTypes, MetadataManagerImpl::salesforceObjectType), policy(priority), cacheTtlMs),
                MetadataManagerImpl::searchObjectSpec);
    }

    @Override
    public SearchObjectSpec loadObjectTypeLayout(ObjectDescribe sobjectType, CacheMode priority, long cacheTtlMs) {
        return searchObjectSpec(loadObjectTypeLayout(salesforceObjectType(sobjectType), policy(priority), cacheTtlMs));
    }

    @Override
    public List<RecentRecord> loadRecentlyAccessedObjects(String objectTypeName, int maxObjectsToReturn, CacheMode priority, long cacheTtlMs) {
        // recentRecord copies the type and name after building the record from raw JSON, so names
        // filled in from name fields during loading survive the conversion.
        return convertAll(loadRecentlyAccessedObjects(objectTypeName, maxObjectsToReturn, policy(priority), cacheTtlMs), MetadataManagerImpl::recentRecord);
    }

    @Override
    public List<RecentRecord> loadRecentlyAccessedCustomLists(String recordType, int maxObjectsToReturn, CacheMode priority, long cacheTtlMs) {
        return convertAll(loadRecentlyAccessedCustomLists(recordType, maxObjectsToReturn, policy(priority), cacheTtlMs), MetadataManagerImpl::recentRecord);
    }

    @Override
    public FullObjectDescribe loadNetworkObjectType(CacheMode priority, long cacheTtlMs) {
        final NetworkObjectType networkType = loadNetworkObjectType(policy(priority), cacheTtlMs);
        // A missing type or missing raw JSON gives null. Otherwise the describe JSON is parsed
        // again into a JsonNode.
        return networkType == null || networkType.getRawData() == null ? null : new FullObjectDescribe(jsonNode(networkType.getRawData()));
    }

    @Override
    public List<ObjectDescribe> loadRecentlySearchedObjectTypes(CacheMode priority, long cacheTtlMs) {
        return convertAll(loadRecentlySearchedObjectTypes(policy(priority), cacheTtlMs), MetadataManagerImpl::describe);
    }

    @Override
    public String nameForObject(RecentRecord recent) {
        // The record becomes a SalesforceObject carrying its raw JSON, type and name, and the
        // other overload's name rules are then applied to it.
        return nameForObject(salesforceObject(recent));
    }

    /**
     * No color resource is kept for any object type, so this is always 0.
     */
    @Override
    public int getColorResourceForObjectType(String objectType) {
        return 0;
    }

    @Override
    public SearchObjectSpec cachedObjectLayout(ObjectDescribe objectType) {
        return searchObjectSpec(cachedObjectLayout(salesforceObjectType(objectType)));
    }

    @Override
    public boolean isObjectTypeSearchable(ObjectDescribe objectType, CacheMode priority, long cacheTtlMs) {
        return isObjectTypeSearchable(salesforceObjectType(objectType), policy(priority), cacheTtlMs);
    }

    /**
     * Filters with the written filter and returns the given records (not copies) that it kept.
     */
    @Override
    public List<RecentRecord> getFilteredRecentObjects(String filterTerm, List<RecentRecord> recentRecords) {
        if (recentRecords == null) {
            return null;
        }
        // Each record is converted once and mapped back to its original, in input order. The
        // filter returns the same SalesforceObject instances it was given, so the lookup returns
        // the caller's RecentRecord objects.
        final Map<SalesforceObject, RecentRecord> records = new LinkedHashMap<SalesforceObject, RecentRecord>();
        for (RecentRecord record : recentRecords) {
            records.put(salesforceObject(record), record);
        }
        return convertAll(getFilteredRecentSalesforceObjects(filterTerm, new ArrayList<SalesforceObject>(records.keySet())), records::get);
    }

    private static CacheManagerInterface.CachePolicy policy(CacheMode mode) {
        // Maps the CacheMode constant to the CachePolicy with the same name. valueOf throws
        // IllegalArgumentException for a name CachePolicy lacks, and a null mode gives a null
        // policy.
        return mode == null ? null : CacheManagerInterface.CachePolicy.valueOf(mode.name());
    }

    /**
     * Keeps order and size, including null results from convert; a null list stays null.
     */
    private static <A, B> List<B> convertAll(List<A> items, Function<A, B> convert) {
        if (items == null) {
            return null;
        }
        final List<B> result = new ArrayList<B>(items.size());
        for (A item : items) {
            result.add(convert.apply(item));
        }
        return result;
    }

    private static JsonNode jsonNode(JSONObject json) {
        try {
            // Converts by writing the JSON to text and parsing it with ObjectDescribe.MAPPER. A
            // parse failure is rethrown unchecked as IllegalStateException.
            return json == null ? null : ObjectDescribe.MAPPER.readTree(json.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject jsonObject(JsonNode node) {
        try {
            // Reverse conversion through text; a JSONException is rethrown as
            // IllegalStateException.
            return node == null ? null : new JSONObject(node.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ObjectDescribe describe(SalesforceObjectType type) {
        if (type == null) {
            return null;
        }
        // A type with raw JSON becomes a full describe. A name-only type becomes a describe
        // holding just the name, which salesforceObjectType turns back into a name-only type.
        return type.getRawData() == null ? new ObjectDescribe(type.getName()) : new ObjectDescribe(null, jsonNode(type.getRawData()), false, false);
    }

    private static SalesforceObjectType salesforceObjectType(ObjectDescribe describe) {
        if (describe == null) {
            return null;
        }
        // A describe without raw data yields a name-only type, which later loads treat as needing
        // a describe fetch.
        return describe.rawData == null ? new SalesforceObjectType(describe.name) : new SalesforceObjectType(jsonObject(describe.rawData));
    }

    private static SearchObjectSpec searchObjectSpec(SalesforceObjectTypeLayout layout) {
        // The layout keeps its object type name alongside the JSON; a layout without raw JSON
        // converts to null.
        return layout == null || layout.getRawData() == null ? null : new SearchObjectSpec(layout.getObjectType(), jsonNode(layout.getRawData()));
    }

    private static RecentRecord recentRecord(SalesforceObject object) {
        if (object == null || object.getRawData() == null) {
            return null;
        }
        // The record is built from the raw JSON; type and name are then overwritten only when the
        // object has non-null values for them.
        final RecentRecord record = new RecentRecord(jsonNode(object.getRawData()));
        if (object.getObjectType() != null) {
            record.type = object.getObjectType();
        }
        if (object.getName() != null) {
            record.name = object.getName();
        }
        return record;
    }

    private static SalesforceObject salesforceObject(RecentRecord record) {
        if (record == null) {
            return null;
        }
        // The type and name are set from the record even when they are null, replacing whatever
        // the SalesforceObject constructor read from the JSON.
        final SalesforceObject object = new SalesforceObject(jsonObject(record.rawData));
        object.setObjectType(record.type);
        object.setName(record.name);
        return object;
    }
}
