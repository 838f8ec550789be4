package com.salesforce.searchsdk.cache;

import android.content.Context;

import java.util.List;

import com.salesforce.searchsdk.datamodel.NetworkObjectType;
import com.salesforce.searchsdk.datamodel.SalesforceObject;
import com.salesforce.searchsdk.datamodel.SalesforceObjectType;
import com.salesforce.searchsdk.datamodel.SalesforceObjectTypeLayout;

public interface CacheManagerInterface {

    /**
     * How a load treats the cache: whether it reads it, reloads from the network, or drops it.
     */
    enum CachePolicy {
        IgnoreCacheData,
        ReloadAndReturnCacheOnFailure,
        ReturnCacheDataDontReload,
        ReloadAndReturnCacheData,
        ReloadIfExpiredAndReturnCacheData,
        InvalidateCacheDontReload,
        InvalidateCacheAndReload
    }

    List<SalesforceObjectType> readObjectTypes(String cacheType, String cacheKey);

    void writeObjectTypes(List<SalesforceObjectType> objectTypes, String cacheKey, String cacheType);

    void writeNetworkObjectTypes(List<NetworkObjectType> networkObjectTypes, String cacheKey, String cacheType);

    List<NetworkObjectType> readNetworkObjectTypes(String cacheType, String cacheKey);

    List<SalesforceObject> readObjects(String cacheType, String cacheKey);

    void writeObjects(List<SalesforceObject> objects, String cacheKey, String cacheType);

    List<SalesforceObjectTypeLayout> readObjectLayouts(String cacheType, String cacheKey);

    void writeObjectLayouts(List<SalesforceObjectTypeLayout> objectLayouts, String cacheKey, String cacheType);

    boolean doesCacheExist(String soupName);

    /**
     * Decides from whether a cache exists, the policy and the two times whether cached data
     * should be replaced from the network.
     */
    boolean needToReloadCache(boolean cacheExists, CachePolicy cachePolicy, long lastCachedTime, long refreshIfOlderThan);

    long getLastCacheUpdateTime(String cacheType, String cacheKey);

    /**
     * Takes a Context rather than a user or community, so it is not limited to one user's entries.
     */
    void cleanCache(Context context);

    void removeCache(String cacheType, String cacheKey);
}
