package com.salesforce.searchsdk.metadata;

import app.di3.ComponentHolder;
import app.di3.ComponentBootstrap;

import com.salesforce.searchsdk.cache.CacheManagerInterface;
import com.salesforce.searchsdk.datamodel.NetworkObjectType;
import com.salesforce.searchsdk.datamodel.SalesforceObject;
import com.salesforce.searchsdk.datamodel.SalesforceObjectType;
import com.salesforce.searchsdk.datamodel.SalesforceObjectTypeLayout;
import com.salesforce.searchsdk.network.RemoteServiceManagerInterface;

import java.util.List;

import featureflags.FeatureFlagAccess;

import cache.CacheMode;

import app.salesforce.FullObjectDescribe;
import app.salesforce.ObjectDescribe;
import app.salesforce.RecentRecord;
import app.salesforce.SearchObjectSpec;

/**
 * Specifies the operations involved for managing metadata related to standard objects, custom objects
 * etc.
 */
public interface MetadataManagerInterface {

    // API versions depend on the "is254Enabled" feature flag
    String DEFAULT_API_VERSION = FeatureFlagAccess.forComponent(ComponentBootstrap.component).flags.value("is254Enabled") ? "v63.0" : "v62.0";
    /**
     * Always one version below DEFAULT_API_VERSION: with the flag on the pair is v63.0/v62.0, and
     * with it off, v62.0/v61.0. Both values are computed once, when the interface is first
     * initialized, so a later flag change has no effect in the running process. This line reads
     * the flag through ComponentHolder, while the default uses ComponentBootstrap. If those
     * components disagree, the two versions may no longer be one apart.
     */
    String FALLBACK_API_VERSION = ComponentHolder.getComponent().feature().flags.value("is254Enabled") ? "v62.0" : "v61.0";

    // types for standard objects are defined here
    String ACCOUNT_TYPE = "Account"; // accounts
    /**
     * These strings are compared against object type names, so they must match the names exactly,
     * including case.
     */
    String CAMPAIGN_TYPE = "Campaign"; // campaigns
    String CASE_TYPE = "Case"; // cases
    String CONTACT_TYPE = "Contact"; // contacts / people
    String LEAD_TYPE = "Lead"; // leads
    String ASSET_TYPE = "Asset"; // assets
    String OPPORTUNITY_TYPE = "Opportunity"; // opportunities
    String OPPORTUNITY_LINE_ITEM_TYPE = "OpportunityLineItem"; // opportunity line items
    String USER_TYPE = "User"; // user
    /**
     * This is distinct from USER_TYPE even though both carry the same note; keep them separate.
     */
    String USER_PROFILE_TYPE = "UserProfile"; // user
    String TASK_TYPE = "Task"; // tasks
    String EVENT_TYPE = "Event"; // events
    /**
     * This is a separate type from EVENT_TYPE even though both are described as events.
     */
    String EXTERNAL_EVENT_TYPE = "ExternalEvent"; // events
    String NOTE_TYPE = "Note"; // notes
    /**
     * ContentNote is listed apart from NOTE_TYPE, so a check for one does not match the other.
     */
    String NEW_NOTE_TYPE = "ContentNote"; // content notes
    /**
     * ContentDocument covers both content notes and files, so it may overlap with NEW_NOTE_TYPE.
     */
    String CONTENT_TYPE = "ContentDocument"; // files (content notes and files)
    String CONTENT_VERSION_TYPE = "ContentVersion"; // files (content versions)
    String GROUP_TYPE = "CollaborationGroup"; // groups
    String FEED_ITEM_TYPE = "FeedItem"; // feeds/updates
    /**
     * This is a key prefix, not a type name; it must not be mixed into lists of object type names.
     */
    String FEED_ITEM_KEY_PREFIX = "0D5";
    String FEED_COMMENT_TYPE = "FeedComment"; // comments
    String LIVE_CHAT_TRANSCRIPT_TYPE = "LiveChatTranscript"; // live agent chat transcript
    String KNOWLEDGE_ARTICLE_VERSION_TYPE = "KnowledgeArticleVersion"; // knowledge
    String WORK_ORDER_TYPE = "WorkOrder"; // work orders
    String PROCESS_INSTANCE_STEP_TYPE = "ProcessInstanceStep"; // process approval (Approval History)
    String REPORT_TYPE = "Report";
    String DASHBOARD_TYPE = "Dashboard";
    String CONTRACT_TYPE = "Contract";

    // default refresh interval for metadata is 7 days
    long DEFAULT_METADATA_REFRESH_INTERVAL = 7 * 24 * 60 * 60 * 1000;

    /**
     * Dependency injection for the actual remote service manager to be used.
     *
     * @param remoteServiceManager Specifies the remote service manager to be used
     */
    void setRemoteServiceManager(RemoteServiceManagerInterface remoteServiceManager);

    /**
     * Dependency injection for the actual cache manager to be used.
     *
     * @param cacheManager Specifies the cache manager to be used
     */
    void setCacheManager(CacheManagerInterface cacheManager);

    /**
     * Sets the community ID to be used.
     *
     * @param communityId Specifies the community ID in context
     */
    void setCommunityId(String communityId);

    /**
     * Enables or disables the cache.
     *
     * @param shouldEnableCache <code>true</code> if the cache should be enabled, <code>false</code> otherwise
     */
    void setCacheEnabled(boolean shouldEnableCache);

    /**
     * Retrieves the community ID being used.
     *
     * @return Community ID being used
     */
    String getCommunityId();

    /**
     * Loads all the object describes (such as Account, Opportunity, etc) for the filter provided.
     *
     * @param sobjectTypeList List of SObject types (ie: Account, Opportunity) to be described.
     * @param priority        Specifies which data source should be used in case the data requested is found in both
     *                        the network and the local cache
     * @param cacheTtlMs      Number of milliseconds that the cache entries are considered valid
     * @return List of object describes upon success
     */
    List<ObjectDescribe> loadObjectTypes(List<String> sobjectTypeList, CacheMode priority, long cacheTtlMs);

    /**
     * Loads the object describe (such as Account, Opportunity, etc) for the object type provided.
     *
     * @param sobjectType Specifies the object describe requested (ie: Account, Opportunity)
     * @param priority    Specifies which data source should be used in case the data requested is found in both
     *                    the network and the local cache
     * @param cacheTtlMs  Number of milliseconds that the cache entries are considered valid
     * @return Object describe upon success
     */
    ObjectDescribe loadObjectType(String sobjectType, CacheMode priority, long cacheTtlMs);


    /**
     * Loads the object describe (such as Account, Opportunity, etc) for the object type provided.
     *
     * @param sobjectType     Specifies the object describe requested (ie: Account, Opportunity)
     * @param priority        Specifies which data source should be used in case the data requested is found in both
     *                        the network and the local cache
     * @param cacheTtlMs      Number of milliseconds that the cache entries are considered valid
     * @param specificFallback apply fallback API version (instead of the default API version)
     * @return Object describe upon success
     */
    ObjectDescribe loadObjectType(String sobjectType, CacheMode priority, long cacheTtlMs, boolean specificFallback);


    /**
     * Sets the API version to be used for all search requests.
     *
     * @param apiVersion API version to be used by all search requests, in the following format "v35.0"
     */
    void setApiVersion(String apiVersion);

    /**
     * Returns the API version to be used.
     *
     * @return API version used by all search requests
     */
    String getApiVersion();

    /**
     * Loads the layouts for the list of object describes provided.
     *
     * @param objectTypes List of object describes requested
     * @param priority    Specifies which data source should be used in case the data requested is found in both
     *                    the network and the local cache
     * @param cacheTtlMs  Number of milliseconds that the cache entries are considered valid
     * @return List of object layouts upon success
     */
    List<SearchObjectSpec> loadObjectTypesLayout(List<ObjectDescribe> objectTypes, CacheMode priority, long cacheTtlMs);

    /**
     * Loads the layout for a given object describe.
     *
     * @param sobjectType Object describe requested
     * @param priority    Specifies which data source should be used in case the data requested is found in both
     *                    the network and the local cache
     * @param cacheTtlMs  Number of milliseconds that the cache entries are considered valid
     * @return Layout of the object describe upon success
     */
    SearchObjectSpec loadObjectTypeLayout(ObjectDescribe sobjectType, CacheMode priority, long cacheTtlMs);

    /**
     * Loads the recently viewed object for the last X days given.
     *
     * @param lastXDays  Specifies the number of days to retrieve recent objects for
     * @param priority   Specifies which data source should be used in case the data requested is found in both
     *                   the network and the local cache
     * @param cacheTtlMs Number of milliseconds that the cache entries are considered valid
     * @param maxObjectsToReturn Specifies the maximum number of objects to be returned
     * @return List of recently viewed objects upon success
     */
    List<RecentRecord> loadRecentlyAccessedObjects(String lastXDays, int maxObjectsToReturn, CacheMode priority, long cacheTtlMs);

    /***
     * Load recently accessed lists
     *
     * @param lastXDays  which duration of lists to fetch
     * @param maxObjectsToReturn Max number of lists to return
     * @param priority Specifies which data source should be used
     * @param cacheTtlMs how long to use the cache value
     * @return List of recently accessed lists
     */
    List<RecentRecord> loadRecentlyAccessedCustomLists(String lastXDays, int maxObjectsToReturn, CacheMode priority, long cacheTtlMs);

    /**
     * Loads the network object describe.
     *
     * @param priority   Specifies which data source should be used in case the data requested is found in both
     *                   the network and the local cache
     * @param cacheTtlMs Number of milliseconds that the cache entries are considered valid
     * @return Network object describe upon success
     */
    FullObjectDescribe loadNetworkObjectType(CacheMode priority, long cacheTtlMs);

    /***
     * Load recently searched object types
     *
     * @param priority Specifies which data source should be used
     * @param cacheTtlMs how long to use the cache value
     * @return Recently searched object types
     */
    List<ObjectDescribe> loadRecentlySearchedObjectTypes(CacheMode priority, long cacheTtlMs);

    /**
     * Retrieves the name of a given record.
     *
     * @param recent Specifies the recent object to retrieve the name for
     * @return Name of the object
     */
    String nameForObject(RecentRecord recent);

    /**
     * Retrieves the list of fields to be used for the subtitle of a given object type
     *
     * @param objectType Specifies the object type to retrieve the subtitle fields for
     * @return List of fields representing the subtitle
     */
    List<String> fieldsForSubtitle(String objectType);

    /**
     * Retrieves the list of additional fields to be used for queries for a given object type
     *
     * @param objectType Specifies the object type to retrieve the additional fields for
     * @return List of fields needed in queries for the given object type
     */
    List<String> extraQueryFieldsForObjectType(String objectType);

    /**
     * Retrieves the list of additional fields to be returned for queries for a given object type
     *
     * @param objectType Specifies the object type to retrieve the additional fields for
     * @return List of fields needed in queries for the given object type
     */
    List<String> extraReturnFieldsForObjectType(String objectType);

    /**
     * Retrieves the additional where clause for the given object type
     *
     * @param objectType Specifies the object type to retrieve the where clause for
     * @return Where clause to include in the query
     */
    String extraWhereClause(String objectType);

    /**
     * Returns the color resource ID for the object type provided.
     *
     * @param objectType Specifies the type of the object (ie: "Account", "Opportunity", etc)
     * @return Resource ID of the color to be used for the object type passed
     */
    int getColorResourceForObjectType(String objectType);

    /**
     * Cancels the operations of the metadata manager.
     */
    void cancel();

    /**
     * Returns the cached object describe for the object type.
     */
    SalesforceObjectType cachedObjectType(String objectType);

    /**
     * Returns the cached layout for the object describe.
     */
    SearchObjectSpec cachedObjectLayout(ObjectDescribe objectType);

    /**
     * Resets the cancellation status set by cancel().
     */
    void resetCancellationStatus();

    // Use this method to determine whether the caller is allowed to search for this object type
    boolean isObjectTypeSearchable(final ObjectDescribe objectType, CacheMode priority, long cacheTtlMs);

    // Filters the recent records for the given object type
    List<RecentRecord> getFilteredRecentObjects(String objectType, List<RecentRecord> recentRecords);

    // The search SDK's own forms (its cache policy and data model), which the search manager and
    // the record utilities call and the implementation declares.
    List<SalesforceObjectType> loadObjectTypes(List<String> objectTypeNames, CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    SalesforceObjectType loadObjectType(String objectTypeName, CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    List<SalesforceObjectTypeLayout> loadObjectTypesLayout(List<SalesforceObjectType> objectTypes, CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    SalesforceObjectTypeLayout loadObjectTypeLayout(SalesforceObjectType objectType, CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    SalesforceObjectTypeLayout cachedObjectLayout(SalesforceObjectType objectType);

    List<SalesforceObject> loadRecentlyAccessedObjects(String objectTypeName, int limit, CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    List<SalesforceObject> loadRecentlyAccessedCustomLists(String recordType, int limit, CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    List<SalesforceObjectType> loadRecentlySearchedObjectTypes(CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    List<SalesforceObjectType> cachedAllObjectTypes();

    List<SalesforceObjectType> loadAllObjectTypes(CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    NetworkObjectType loadNetworkObjectType(CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    boolean isObjectTypeSearchable(SalesforceObjectType objectType, CacheManagerInterface.CachePolicy cachePolicy, long refreshCacheIfOlderThan);

    String nameForObject(SalesforceObject sfObj);

    String subTitleForObject(SalesforceObject sfObj, String fieldSeparator);
}
