package com.salesforce.searchsdk.cache;

import android.content.Context;

import java.util.List;

import searchcache.CacheMode;

import app.salesforce.FullObjectDescribe;
import app.salesforce.ObjectDescribe;
import app.salesforce.RecentRecord;
import app.salesforce.SearchObjectSpec;

public interface CacheManagerInterface {

    List<ObjectDescribe> readObjectTypes(String userId, String communityId);

    void writeObjectTypes(List<ObjectDescribe> objectTypes, String userId, String communityId);

    void writeNetworkObjectTypes(List<FullObjectDescribe> networkObjectTypes, String userId, String communityId);

    List<FullObjectDescribe> readNetworkObjectTypes(String userId, String communityId);

    List<RecentRecord> readObjects(String userId, String communityId);

    void writeObjects(List<RecentRecord> objects, String userId, String communityId);

    List<SearchObjectSpec> readObjectLayouts(String userId, String communityId);

    void writeObjectLayouts(List<SearchObjectSpec> objectLayouts, String userId, String communityId);

    /**
     * Takes only the user id, unlike the per-community read and write methods.
     */
    boolean doesCacheExist(String userId);

    /**
     * Decides from the enabled flag, the data-source priority and the two timestamps whether
     * cached data should be replaced from the network.
     */
    boolean needToReloadCache(boolean cacheEnabled, CacheMode priority, long currentTimestamp, long lastTimestamp);

    long getLastCacheUpdateTime(String userId, String communityId);

    /**
     * Takes a Context rather than a user or community, so it is not limited to one user's entries.
     */
    void cleanCache(Context context);

    void removeCache(String userId, String communityId);
}
