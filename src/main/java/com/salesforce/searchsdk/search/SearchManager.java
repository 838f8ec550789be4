package com.salesforce.searchsdk.search;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.searchsdk.cache.CacheManagerInterface;
import com.salesforce.searchsdk.datamodel.SalesforceObject;
import com.salesforce.searchsdk.datamodel.SalesforceObjectType;
import com.salesforce.searchsdk.metadata.MetadataManagerImpl;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;
import com.salesforce.searchsdk.network.NetworkServiceManager;
import com.salesforce.searchsdk.network.RemoteServiceManagerInterface;
import com.salesforce.searchsdk.util.SOQLBuilder;
import com.salesforce.searchsdk.util.SOSLBuilder;
import com.salesforce.searchsdk.util.SOSLReturningBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class manages all interactions with the Salesforce REST API search
 * endpoints.
 *
 */
public class SearchManager {

    private static final String TAG = "SearchSDK: SearchManager";

    private RemoteServiceManagerInterface remoteServiceManager;

    private MetadataManagerInterface metadataManager;

    private final AtomicBoolean shouldCancel = new AtomicBoolean(false);

    private static final String HTTP_HEADER_X_CHATTER_ENTITY_ENCODING = "X-Chatter-Entity-Encoding";

    private static final String REST_API_PATH = "services/data";

    private static final int MAX_SEARCH_LIMIT = 50;

    // Metadata cache expiry: 7 days in milliseconds.
    private static final long METADATA_EXPIRY_MILLIS = 604800000L;

    private String feedSearchToken;

    private final String FEED_SEARCH_API_VERSION = "v30.0";

    private String apiVersion;

    private static Map<String,SearchManager> INSTANCES;

    /**
     * Returns the instance of this class associated with this user account,
     * and optionally, the community ID associated with this user account.
     *
     * @param account User account.
     * @param communityId Optional community ID.
     * @return Instance of this class.
     */
    public synchronized static SearchManager getInstance(UserAccount account, String communityId) {
        if (account == null) {
            account = SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser();
        }

        // This returns null when no account is given and no user is currently signed in.
        if (account == null) {
            return null;
        }

        String accountIdentifier = account.getUserId();
        // Both all-zero community IDs, 18 and 15 characters long, are treated as no community.
        // They therefore map to the same cache key as the plain user.
        if ("000000000000000000".equals(communityId) ||
                "000000000000000".equals(communityId)) {
            communityId = null;
        }
        // The cache key is the user ID with the community ID appended, for example "005A" + "0DBB"
        // gives "005A0DBB". A null or empty community ID leaves the bare user ID.
        if (!TextUtils.isEmpty(communityId)) {
            accountIdentifier += communityId;
        }

        SearchManager instance;
        // The map is created lazily on the first call. All access goes through synchronized static
        // methods, which keeps the HashMap consistent across threads.
        if (INSTANCES == null) {
            INSTANCES = new HashMap<>();
            instance = new SearchManager(account, communityId);
            INSTANCES.put(accountIdentifier,instance);
        }
        else {
            instance = INSTANCES.get(accountIdentifier);
        }

        // A missing entry is created and stored, so for a given user and community, repeated calls
        // return the same instance until reset.
        if (instance == null) {
            instance = new SearchManager(account, communityId);
            INSTANCES.put(accountIdentifier,instance);
        }

        return instance;
    }


    /**
     * Returns the instance of this class associated with this user account.
     *
     * @param account User account.
     * @return Instance of this class.
     */
    public synchronized static SearchManager getInstance(UserAccount account) {
        return getInstance(account, null);
    }

    /**
     * Resets the instances of this class associated with this user account,
     * and optionally, the community ID associated with this user account.
     *
     * @param account User account.
     * @param communityId Optional community ID.
     */
    public synchronized static void reset(UserAccount account, String communityId) {
        if (account == null) {
            account = SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser();
        }

        if (account != null) {
            String accountIdentifier = account.getUserId();
            // The same normalization and key rule as getInstance are applied here, so reset
            // removes exactly the entry that getInstance created.
            if ("000000000000000000".equals(communityId) ||
                    "000000000000000".equals(communityId)) {
                communityId = null;
            }
            if (!TextUtils.isEmpty(communityId)) {
                accountIdentifier += communityId;
            }
            if (INSTANCES != null) {
                INSTANCES.remove(accountIdentifier);
            }
        }
    }

    /**
     * Resets the instance of this class associated with this user account.
     *
     * @param account User account.
     */
    public synchronized static void reset(UserAccount account) {
        reset(account, null);
    }

    /**
     * Resets all the instances associated with this user account.
     *
     * @param account User account.
     */
    public synchronized static void resetAll(UserAccount account) {
        if (account == null) {
            account = SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser();
        }

        if (account != null) {
            String accountIdentifier = account.getUserId();
            if (INSTANCES != null) {
                Set<String> keys = INSTANCES.keySet();
                if (keys != null) {
                    Iterator<String> keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        // Every key that starts with the user ID is removed, covering the
                        // plain-user instance and every community instance for that user. Removal
                        // goes through the iterator so the map is not modified during iteration.
                        if (key != null && key.startsWith(accountIdentifier)) {
                            keyIterator.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Private constructor - cannot be instantiated without a valid user
     * account to be used for making REST requests.
     *
     * @param account User account.
     * @param communityId Optional community ID.
     */
    private SearchManager(UserAccount account, String communityId) {
        // Both managers are fetched per user and community. apiVersion is read once here and
        // refreshed only by setMetadataManager.
        remoteServiceManager = NetworkServiceManager.getInstance(account, communityId);
        metadataManager = MetadataManagerImpl.getInstance(account, communityId);
        apiVersion = metadataManager.getApiVersion();
    }

    /**
     * Replace the current remote service manager that is used to execute
     * REST calls.
     *
     * @param rsm Remote service manager.
     */
    public void setRemoteServiceManager(RemoteServiceManagerInterface rsm) {
        remoteServiceManager = rsm;
    }

    /**
     * Replace the current metadata manager that is used to fetch metadata
     * related to the user.
     *
     * @param mm Metadata manager.
     */
    public void setMetadataManager(MetadataManagerInterface mm) {
        metadataManager = mm;
        // Setting null keeps the previous apiVersion. The search methods then reject the call
        // because the manager is null.
        if (metadataManager != null) {
            apiVersion = metadataManager.getApiVersion();
        }
    }

    /**
     * This methods executes search on the Salesforce instance for the
     * specified search term on the specified record types. An optional
     * limit may also be specified.
     *
     * @param searchTerm Term to search.
     * @param recordTypes List of types to search against.
     * @param recordLimit Maximum number of records to return (between 1 and 50). 50 if invalid.
     * @param searchGroup Enum specifying search mode.
     * @param searchFilter String containing search filter.
     * @return List of search results as SalesforceObject objects, if successful.
     */
    public List<SalesforceObject> search(String searchTerm, List<String> recordTypes,
                                         int recordLimit, SOSLBuilder.SearchGroup searchGroup, String searchFilter) {

        // Cannot run a search without a valid list of record types, a valid search term
        // or a valid remote service manager.
        if (searchTerm == null || searchTerm.trim().length() < 2) {
            Log.e(TAG, "Cannot perform search with the supplied search term");
            return null;
        } else if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot perform search with an invalid remote service manager");
            return null;
        } else if (metadataManager == null) {
            Log.e(TAG, "Cannot perform search with an invalid metadata manager");
            return null;
        } else if (recordTypes == null || recordTypes.size() == 0) {
            Log.e(TAG, "Cannot perform search without any specified record types");
            return null;
        }

        // A limit of zero or less, or one above 50, becomes 50. For example, 0 becomes 50, 75
        // becomes 50, and 20 stays 20.
        if (recordLimit <= 0 || recordLimit > MAX_SEARCH_LIMIT) {
            recordLimit = MAX_SEARCH_LIMIT;
        }
        String searchStr = searchTerm;
        List<SalesforceObject> refinedSearchResults;
        List<SalesforceObjectType> requestedFieldSearchModel;
        List<SalesforceObject> searchResults = new ArrayList<>();
        requestedFieldSearchModel = new ArrayList<>();

        // Load the object types and their layouts, then search the searchable ones
        List<SalesforceObjectType> modelFromRequestedFields = metadataManager.loadObjectTypes(recordTypes,
                CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData, METADATA_EXPIRY_MILLIS);
        if (modelFromRequestedFields != null && modelFromRequestedFields.size() > 0) {
            metadataManager.loadObjectTypesLayout(modelFromRequestedFields, CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData,
                    METADATA_EXPIRY_MILLIS);
            for (SalesforceObjectType obj : modelFromRequestedFields) {
                // After cancellation, the remaining types are skipped, but a search over the types
                // already collected still runs.
                if (shouldCancel.get() || obj == null) {
                    continue;
                }
                String objName = obj.getName();
                // FeedItem is never included in the SOSL search, even when it is requested.
                if ((objName == null) || (objName.trim().equals("FeedItem"))) {
                    continue;
                }
                boolean searchable = metadataManager.isObjectTypeSearchable(obj,
                        CacheManagerInterface.CachePolicy.ReloadAndReturnCacheData, 0);
                if (searchable) {
                    requestedFieldSearchModel.add(obj);
                }
                else {
                    Log.w(TAG, "Cannot perform search since this object is marked not searchable");
                }
            }
            if (requestedFieldSearchModel.size() > 0) {
                refinedSearchResults = performSearch(requestedFieldSearchModel, searchGroup, searchStr, searchFilter, recordLimit);
                if (refinedSearchResults != null && refinedSearchResults.size() > 0) {
                    searchResults.addAll(refinedSearchResults);
                }
            }
        }

        // An empty result is reported as null rather than an empty list. The other search methods
        // follow the same convention.
        if (searchResults.size() > 0) {
            return searchResults;
        }

        return null;
    }

    /**
     * Method to search for other users given a specific search term.
     *
     * @param searchTerm Term to search.
     * @param recordLimit Maximum number of records to return (between 1 and 50). 50 if invalid.
     * @return List of matching users (represented by SalesforceObject objects), if successful.
     */
    public List<SalesforceObject> searchUsers(String searchTerm, int recordLimit) {
        List<SalesforceObject> searchResults;

        if (searchTerm == null || searchTerm.trim().isEmpty()) {
            Log.e(TAG, "Cannot run a user search with the supplied search term");
            return null;
        } else if (metadataManager == null) {
            Log.e(TAG, "Cannot run a user search with an invalid metadata manager");
            return null;
        } else if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot run a query with an invalid remote service manager");
            return null;
        } else {
            if (recordLimit <= 0 || recordLimit > MAX_SEARCH_LIMIT) {
                recordLimit = MAX_SEARCH_LIMIT;
            }

            // A null community ID selects the non-community endpoint. An all-zero ID is not
            // normalized here, unlike in feed search. The metadataManager has been checked for
            // null above.
            String communityId = metadataManager.getCommunityId();
            String userSearchEndpoint;
            if (communityId != null) {
                userSearchEndpoint = String.format("%s/%s/connect/communities/%s/chatter/users",
                        REST_API_PATH, apiVersion, communityId);
            } else {
                userSearchEndpoint = String.format("%s/%s/chatter/users", REST_API_PATH,
                        apiVersion);
            }

            Map<String, Object> searchParams = new HashMap<>();
            // The term is percent-encoded before it is placed in the parameter map.
            searchParams.put("q", Uri.encode(searchTerm));
            // The service is always asked for the first page, page 0, with up to recordLimit
            // entries.
            searchParams.put("pageSize", String.format("%d", recordLimit));
            searchParams.put("page", "0");

            // Make the remote REST API call, and parse the results.
            RestResponse response = remoteServiceManager.makeRemoteGETRequest(userSearchEndpoint,
                    searchParams, getChatterEncodingHeader());
            searchResults = new ArrayList<>();
            JSONObject responseAsJson;
            if (response != null && response.isSuccess()) {
                try {
                    responseAsJson = response.asJSONObject();
                    if (responseAsJson != null) {
                        JSONArray arr = responseAsJson.optJSONArray("users");
                        if (arr != null && arr.length() > 0) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject json = arr.optJSONObject(i);
                                if (json != null) {
                                    searchResults.add(new SalesforceObject(json));
                                }
                            }
                        }
                    }
                } catch (IOException | JSONException ex) {
                    Log.e(TAG, "Error occurred while attempting to execute user search", ex);
                }
            }
        }

        // Failed requests, parse errors and empty arrays all come back as null.
        if (searchResults.size() == 0) {
            searchResults = null;
        }

        return searchResults;
    }

    /**
     * Method to search for groups given a specific search term.
     *
     * @param searchTerm Term to search.
     * @param recordLimit Maximum number of records to return (between 1 and 50). 50 if invalid.
     * @return List of matching groups (represented by SalesforceObject objects), if successful.
     */
    public List<SalesforceObject> searchGroups(String searchTerm, int recordLimit) {
        List<SalesforceObject> searchResults;

        if (searchTerm == null || searchTerm.trim().isEmpty()) {
            Log.e(TAG, "Cannot run a group search with the supplied search term");
            return null;
        } else if (metadataManager == null) {
            Log.e(TAG, "Cannot run a group search with an invalid metadata manager");
            return null;
        } else if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot run a query with an invalid remote service manager");
            return null;
        } else {
            if (recordLimit <= 0 || recordLimit > MAX_SEARCH_LIMIT) {
                recordLimit = MAX_SEARCH_LIMIT;
            }

            String communityId = metadataManager.getCommunityId();
            String groupSearchEndpoint;
            if (communityId != null) {
                groupSearchEndpoint = String.format("%s/%s/connect/communities/%s/chatter/groups",
                        REST_API_PATH, apiVersion, communityId);
            } else {
                groupSearchEndpoint = String.format("%s/%s/chatter/groups", REST_API_PATH,
                        apiVersion);
            }

            Map<String, Object> searchParams = new HashMap<>();
            searchParams.put("q", Uri.encode(searchTerm));
            searchParams.put("pageSize", String.format("%d", recordLimit));
            searchParams.put("page", "0");

            // Make the remote REST API call, and parse the results.
            RestResponse response = remoteServiceManager.makeRemoteGETRequest(groupSearchEndpoint,
                    searchParams, getChatterEncodingHeader());
            searchResults = new ArrayList<>();
            JSONObject responseAsJson;
            if (response != null && response.isSuccess()) {
                try {
                    responseAsJson = response.asJSONObject();
                    if (responseAsJson != null) {
                        JSONArray arr = responseAsJson.optJSONArray("groups");
                        if (arr != null && arr.length() > 0) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject json = arr.optJSONObject(i);
                                if (json != null) {
                                    searchResults.add(new SalesforceObject(json));
                                }
                            }
                        }
                    }
                } catch (IOException | JSONException ex) {
                    Log.e(TAG, "Error occurred while attempting to execute user search", ex);
                }
            }
        }

        // A failed request, a parse error or an empty "groups" array all return null.
        if (searchResults.size() == 0) {
            searchResults = null;
        }

        return searchResults;
    }

    /**
     * This method executes search on the Salesforce instance for the specified
     * search term. The search results are returned as FeedItems. An optional
     * maximum record limit can be specified.
     *
     * @param searchTerm Term to search.
     * @param feedType Feed type to search.
     * @param sortString String to sort against (e.g. CreatedDateDesc). Optional.
     * @param recordLimit Maximum number of records to return (between 1 and 50). 50 if invalid.
     * @param isFirstPage Specifies if this is the first page request; otherwise the page token
     * stored from the previous response is sent.
     * @return List of matching posts (represented by SalesforceObject), if successful. The "page"
     * token of the response's nextPageUrl is stored for the next request.
     */
    public List<SalesforceObject> searchFeed(String searchTerm, String feedType, String sortString, int recordLimit,
                                             boolean isFirstPage) {
        if (feedType == null || feedType.isEmpty()) {
            feedType = "news/me";
        }
        List<SalesforceObject> searchResults;

        if (searchTerm == null || searchTerm.trim().length() < 2) {
            Log.e(TAG, "Cannot run a feed search with the supplied search term");
            return null;
        } else if (metadataManager == null) {
            Log.e(TAG, "Cannot run a feed search with an invalid metadata manager");
            return null;
        } else if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot run a query with an invalid remote service manager");
            return null;
        } else {
            if (recordLimit <= 0 || recordLimit > MAX_SEARCH_LIMIT) {
                recordLimit = MAX_SEARCH_LIMIT;
            }

            String communityId = metadataManager.getCommunityId();
            // Feed search maps these two all-zero community IDs to the literal community
            // "internal". getInstance maps the same values to null instead.
            if ("000000000000000".equals(communityId) ||
                    "000000000000000000".equals(communityId)) {
                communityId = "internal";
            }
            String feedSearchEndPoint;
            // The feed search always uses the fixed FEED_SEARCH_API_VERSION, not the apiVersion
            // reported by the metadata manager.
            if (communityId != null) {
                feedSearchEndPoint = String.format("%s/%s/connect/communities/%s/chatter/feeds/%s/feed-items",
                        REST_API_PATH, FEED_SEARCH_API_VERSION, communityId, feedType);
            } else {
                feedSearchEndPoint = String.format("%s/%s/chatter/feeds/%s/feed-items", REST_API_PATH,
                        FEED_SEARCH_API_VERSION, feedType);
            }

            Map<String, Object> searchParams = new HashMap<>();
            searchParams.put("q", Uri.encode(searchTerm));
            if (sortString != null) {
                searchParams.put("sort", sortString);
            }
            searchParams.put("pageSize", String.format("%d", recordLimit));

            // Only later pages send the token stored from the previous response. If an earlier
            // response had no nextPageUrl, the token is null and is sent as the page value.
            if (!isFirstPage) {
                searchParams.put("page", feedSearchToken);
            }

            // Make the remote REST API call, and parse the results.
            RestResponse response = remoteServiceManager.makeRemoteGETRequest(feedSearchEndPoint,
                    searchParams, getChatterEncodingHeader());
            JSONObject responseJSON;
            if (response != null && response.isSuccess()) {
                try {
                    responseJSON = response.asJSONObject();
                    if (responseJSON != null) {
                        // optString gives "" when nextPageUrl is absent. Parsing "" yields no
                        // "page" parameter, so the stored token becomes null.
                        String nextPageUrl = responseJSON.optString("nextPageUrl");
                        Uri searchUri = Uri.parse(nextPageUrl);
                        // The token is saved on every successful response, even when the "items"
                        // array is empty. The shared field means concurrent feed searches on one
                        // instance overwrite each other's paging.
                        feedSearchToken = searchUri.getQueryParameter("page");

                        JSONArray resultArr = responseJSON.optJSONArray("items");
                        if (resultArr != null && resultArr.length() > 0) {
                            searchResults = new ArrayList<>();
                            int resultArrSize = resultArr.length();
                            for (int i = 0; i < resultArrSize; i++) {
                                JSONObject obj = resultArr.optJSONObject(i);
                                if (obj != null) {
                                    searchResults.add(new SalesforceObject(obj));
                                }
                            }

                            if (searchResults.size() > 0) {
                                return searchResults;
                            }
                        }
                    }
                } catch (IOException | JSONException ex) {
                    Log.e(TAG, "Error occurred while parsing query results", ex);
                }
            }
        }

        return null;
    }

    /**
     * This method executes query on the Salesforce instance for the specified
     * search term and specified record type.
     *
     * @param queryTerm The term to query.
     * @param recordType Type of record to query.
     * @param recordLimit Maximum number of records to return (between 1 and 50). 50 if invalid.
     * @param queryFilter Search filter, if any was specified.
     * @return List of matching records, if successful.
     */
    public List<SalesforceObject> query(String queryTerm, String recordType, int recordLimit,
                                        String queryFilter) {

        if (queryTerm == null || queryTerm.trim().length() < 2) {
            Log.e(TAG, "Cannot run a query search with the supplied query term");
            return null;
        } else if (metadataManager == null) {
            Log.e(TAG, "Cannot run a query with an invalid metadata manager");
            return null;
        } else if (remoteServiceManager == null) {
            Log.e(TAG, "Cannot run a query with an invalid remote service manager");
            return null;
        } else if (recordType == null || recordType.trim().isEmpty()) {
            Log.e(TAG, "Cannot run a query with an invalid object type");
            return null;
        }

        if (recordLimit <= 0 || recordLimit > MAX_SEARCH_LIMIT) {
            recordLimit = MAX_SEARCH_LIMIT;
        }

        // Get the object type
        SalesforceObjectType objectType = metadataManager.loadObjectType(recordType,
                CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData, METADATA_EXPIRY_MILLIS);
        if (objectType == null) {
            return null;
        }

        // Get the return fields and query fields for the record
        String fields = returnFieldsForObjectType(objectType);
        // This may be null when the type has neither extra query fields nor a name field. In that
        // case a non-blank queryFilter becomes the entire WHERE clause.
        String whereClause = whereClauseFor(queryTerm, objectType);

        if (queryFilter != null && !queryFilter.trim().isEmpty()) {
            if (whereClause != null && !whereClause.trim().isEmpty()) {
                whereClause = String.format("(%s) AND (%s)", whereClause, queryFilter);
            } else {
                whereClause = queryFilter;
            }
        }

        // Execute the query with the above parameters and return the result
        String queryStr = null;
        // When no return fields could be built, queryStr stays null and performQuery returns null
        // without a request.
        if (fields != null && !fields.trim().isEmpty()) {
            SOQLBuilder queryBuilder = SOQLBuilder.getInstanceWithFields(fields);
            if (objectType.getName() != null && !objectType.getName().trim().isEmpty()) {
                queryBuilder.from(objectType.getName());
            }

            String communityId = metadataManager.getCommunityId();
            if (communityId != null) {
                String networkFieldName = objectType.getNetworkFieldName();
                if (networkFieldName != null) {
                    // The community test is joined with AND to any existing whereClause, or
                    // becomes the whole clause when there is none.
                    if (whereClause == null) {
                        whereClause = String.format("%s = '%s'", networkFieldName, communityId);
                    } else {
                        whereClause = String.format("(%s) AND %s = '%s'", whereClause, networkFieldName, communityId);
                    }
                }
            }

            if (whereClause != null && !whereClause.trim().isEmpty()) {
                queryBuilder.where(whereClause);
            }

            queryBuilder.limit(recordLimit);
            // Results are sorted ascending by the type's name field when the type has one.
            if (objectType.getNameField() != null && !objectType.getNameField().trim().isEmpty()) {
                queryBuilder.orderBy(String.format("%s ASC", objectType.getNameField()));
            }

            queryStr = queryBuilder.build();
        }

        return performQuery(queryStr);
    }

    /**
     * This method executes a query on a Salesforce instance for the specified search term,
     * from the specified record with the given filter clause.
     *
     * @param selectTerm Term that needs to be queried.
     * @param fromTerm The object that needs to be selected.
     * @param whereClause The where clause to filter the records.
     * @return A list of SalesforceObject if records are found, null otherwise.
     */
    public List<SalesforceObject> query(String selectTerm, String fromTerm, String whereClause) {

        // selectTerm, fromTerm and whereClause are placed into the query as given, with no
        // escaping.
        if (selectTerm == null || fromTerm == null) {
            return null;
        }

        SOQLBuilder queryBuilder = SOQLBuilder.getInstanceWithFields(selectTerm);
        queryBuilder.from(fromTerm);

        if (whereClause != null) {
            queryBuilder.where(whereClause);
        }

        String queryString = queryBuilder.build();
        return performQuery(queryString);
    }

    /**
     * This method performs a query for the specified query string, fetches, deserializes
     * and returns the associated records. The query string needs to contain all the fields
     * and the objects information.
     *
     * @param queryStr The query string with all the details of the query to be executed including
     *                 the fields and the table to be selected.
     * @return A list of SalesforceObject if records are found, null otherwise.
     */
    private List<SalesforceObject> performQuery(String queryStr) {

        // Nothing is sent for a null or blank query.
        if (queryStr == null || queryStr.trim().isEmpty()) {
            return null;
        }

        String queryEndpoint = String.format("%s/%s/query/", REST_API_PATH, apiVersion);

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("q", queryStr);

        // Execute the query and return the results parsed using the object type specified.
        RestResponse response = remoteServiceManager.makeRemoteGETRequest(queryEndpoint, queryParams);
        JSONObject responseJSON;
        if (response != null && response.isSuccess()) {

            try {
                responseJSON = response.asJSONObject();
                if (responseJSON != null) {
                    JSONArray arr = responseJSON.optJSONArray("records");
                    if (arr != null && arr.length() > 0) {
                        List<SalesforceObject> searchResults = new ArrayList<>();
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject objJSON = arr.optJSONObject(i);
                            if (objJSON != null) {
                                SalesforceObject obj = new SalesforceObject(objJSON);
                                searchResults.add(obj);
                            }
                        }

                        if (searchResults.size() > 0) {
                            return searchResults;
                        }
                    }
                }
            } catch (IOException | JSONException ex) {
                Log.e(TAG, "Error occurred while parsing query results", ex);
            }
        }

        return null;
    }

    /**
     * Marks the specified record as viewed.
     *
     * @param recordId Record ID.
     * @param recordType Record type.
     */
    public void markObjectAsViewed(String recordId, String recordType) {
        if (null == recordId || null == recordType || recordId.trim().length() == 0
                || recordType.trim().length() == 0) {
            Log.w(TAG, "Cannot mark object as viewed");
            return;
        }

        /**
         * Salesforce files cannot be marked as viewed.
         */
        if (recordType.trim().equals("ContentVersion")
                || recordType.trim().equals("ContentDocument")) {
            Log.w(TAG, "Cannot mark object as viewed");
            return;
        }

        SalesforceObjectType result = metadataManager.loadObjectType(recordType,
                CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData, METADATA_EXPIRY_MILLIS);

        SOQLBuilder queryBuilder = SOQLBuilder.getInstanceWithFields("Id").from(recordType);
        try {
            // The record ID is escaped before it is placed inside quotes in the SOQL string.
            String escapedRecordId = escapeSoqlLiteral(recordId);
            String whereClause;
            if (result != null) {
                // FOR VIEW is added only for types that are known and searchable, and that clause
                // is what records the view. An unknown or unsearchable type is still queried, but
                // without it.
                if (metadataManager.isObjectTypeSearchable(result, CacheManagerInterface.CachePolicy.ReloadAndReturnCacheData, 0)) {
                    whereClause = String.format("Id = '%s' FOR VIEW", escapedRecordId);
                } else {
                    whereClause = String.format("Id = '%s'", escapedRecordId);
                }
            } else {
                whereClause = String.format("Id = '%s'", escapedRecordId);
            }

            String communityId = metadataManager.getCommunityId();
            if (communityId != null && result != null) {
                String networkFieldName = result.getNetworkFieldName();
                if (networkFieldName != null) {
                    whereClause = String.format("%s AND %s = '%s'", whereClause, networkFieldName, communityId);
                }
            }

            queryBuilder.where(whereClause);
            String queryString = queryBuilder.build();

            String queryEndpoint = String.format("%s/%s/query/", REST_API_PATH, apiVersion);
            Map<String, Object> queryParams = new HashMap<String, Object>();
            queryParams.put("q", queryString);

            RestResponse response = remoteServiceManager.makeRemoteGETRequest(queryEndpoint, queryParams);
            if (response != null && response.isSuccess()) {
                JSONObject responseJSON = response.asJSONObject();
                if (responseJSON != null) {
                    JSONArray records = responseJSON.optJSONArray("records");
                    // An empty result means the ID matched no record, so only an error is logged.
                    // No exception is raised.
                    if (records == null || records.length() == 0) {
                        Log.e(TAG, "Failed to mark object " + recordId + " as viewed, since object no longer exists");
                    }
                }
            }
        } catch (JSONException ex) {
            Log.e(TAG, "Error occurred while attempting to mark object " + recordId + " as viewed", ex);
        } catch (IOException ex) {
            Log.e(TAG, "Error occurred while attempting to mark object " + recordId + " as viewed", ex);
        }
    }

    /**
     * Cancels ongoing operations.
     */
    public synchronized void cancel() {
        // The flag is not cleared automatically after a search. Later searches on this instance
        // keep skipping types until resetCancellationStatus is called.
        shouldCancel.set(true);
    }

    /**
     * Resets cancellation status.
     */
    public synchronized void resetCancellationStatus() {
        shouldCancel.set(false);
    }

    /**
     * This method builds the comma-separated list of return fields for the specified
     * object type: the extra return fields from the metadata manager, plus Id and the
     * name field.
     *
     * @param objectType Object type whose return fields are being built.
     * @return Comma-separated return fields, or null if there are none.
     */
    private String returnFieldsForObjectType(SalesforceObjectType objectType) {
        List<String> fields = new ArrayList<>();
        List<String> extraReturnFields;
        if (objectType != null) {
            if (metadataManager != null) {
                // When the type carries no field list, the cached copy is used instead. If nothing
                // is cached, the extras are skipped and only Id is added.
                if (objectType.getFields() == null || objectType.getFields().length() == 0) {
                    objectType = metadataManager.cachedObjectType(objectType.getName());
                }
                if (objectType != null && objectType.getName() != null) {
                    extraReturnFields = metadataManager.extraReturnFieldsForObjectType(objectType.getName());
                    if (extraReturnFields != null && extraReturnFields.size() > 0) {
                        for (String s : extraReturnFields) {
                            if (s != null && !s.trim().isEmpty()) {
                                fields.add(s);
                            }
                        }
                    }
                }
            }

            // Id is always present, and the name field is added once without duplicates. For
            // example, extras ["Title"] with name field "Name" give "Title,Id,Name".
            if (!fields.contains("Id")) {
                fields.add("Id");
            }
            if (objectType != null && objectType.getNameField() != null &&
                    !fields.contains(objectType.getNameField())) {
                fields.add(objectType.getNameField());
            }
        }

        StringBuilder fieldsFormatted = null;
        if (fields.size() > 0) {
            fieldsFormatted = new StringBuilder();

            int i = 0;
            // Fields are joined with commas and no trailing comma. The loop stops one entry short,
            // and the last entry is appended after it.
            while (i < fields.size() - 1) {
                fieldsFormatted.append(fields.get(i));
                fieldsFormatted.append(",");
                i++;
            }
            fieldsFormatted.append(fields.get(i));
        }

        return (fieldsFormatted != null ? fieldsFormatted.toString() : null);
    }

    /**
     * This method generates a SOQL where clause for the search term and the specified
     * object type. The extra values for this type are retrieved from the metadata manager.
     *
     * @param searchTerm Search term.
     * @param objectType Object type being queried.
     * @return SOQL where clause.
     */
    private String whereClauseFor(String searchTerm, SalesforceObjectType objectType) {
        List<String> queryFields = new ArrayList<>();
        if (objectType != null) {
            if (metadataManager != null) {
                if (objectType.getFields() == null || objectType.getFields().length() == 0) {
                    objectType = metadataManager.cachedObjectType(objectType.getName());
                }
                if (objectType != null && objectType.getName() != null) {
                    List<String> extraReturnFields = metadataManager.extraQueryFieldsForObjectType(objectType.getName());
                    if (extraReturnFields != null && extraReturnFields.size() > 0) {
                        for (String s : extraReturnFields) {
                            if (s != null && !s.trim().isEmpty()) {
                                queryFields.add(s);
                            }
                        }
                    }
                }
            }

            // The name field is searched in addition to the extra query fields, without
            // duplicates.
            if (objectType != null && objectType.getNameField() != null && !queryFields.contains(objectType.getNameField())) {
                queryFields.add(objectType.getNameField());
            }
        }

        StringBuilder whereClause = null;
        if (queryFields.size() > 0) {
            whereClause = new StringBuilder();
            String escapedSearchTerm = escapeSoqlLiteral(searchTerm);
            for (String queryField : queryFields) {
                if (whereClause.length() > 0) {
                    whereClause.append(" OR ");
                }
                // Each field gets a contains-match, and the fields are joined with OR. For
                // example, the term "ab" and fields Name and Title give "Name LIKE '%ab%' OR Title
                // LIKE '%ab%'".
                whereClause.append(String.format("%s LIKE '%%%s%%'", queryField, escapedSearchTerm));
            }

            if (objectType != null && objectType.getName() != null) {
                String extraWhereClause = metadataManager.extraWhereClause(objectType.getName());
                if (extraWhereClause != null) {
                    // The OR chain is wrapped in parentheses before the extra clause is appended,
                    // so the extra clause applies to every OR term.
                    whereClause.insert(0, "(").append(")");
                    whereClause.append(String.format(" AND %s", extraWhereClause));
                }
            }
        }

        return (whereClause != null ? whereClause.toString() : null);
    }

    // Escapes backslashes and single quotes so the value can sit inside a SOQL string literal.
    private static String escapeSoqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again. For example, a'b\ becomes a\'b\\.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * This method performs a search for the specified search term and the specified types.
     * The type of search is whatever is specified in searchGroup. Deserialized search
     * results are returned.
     *
     * @param searchableModel Array of models to search for.
     * @param searchGroup Search group being searched.
     * @param searchStr Term to search.
     * @param whereClause Where clause in search.
     * @param recordLimit Maximum number of records to return.
     * @return List of search results, or null if there are none.
     */
    private List<SalesforceObject> performSearch(List<SalesforceObjectType> searchableModel, SOSLBuilder.SearchGroup searchGroup,
                                                 String searchStr, String whereClause, int recordLimit) {
        if (searchableModel == null || searchableModel.size() == 0) {
            return null;
        }

        SOSLBuilder queryBuilder = SOSLBuilder.getInstanceWithSearchTerm(searchStr);
        queryBuilder.searchGroup(searchGroup.toString());
        for (SalesforceObjectType typeModel : searchableModel) {
            // Once cancel() has been called, every remaining type is skipped and no RETURNING
            // clause is added for it. The SOSL query is still built from the types added before
            // cancellation.
            if (shouldCancel.get()) {
                continue;
            }

            if (typeModel == null) {
                continue;
            }
            String typeName = typeModel.getName();
            if (typeName == null || typeName.trim().isEmpty()) {
                continue;
            }
            SOSLReturningBuilder returnBuild;
            // get the metadata for typeName object to get the fields
            SalesforceObjectType modelToUse = metadataManager.loadObjectType(typeName,
                    CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData, METADATA_EXPIRY_MILLIS);
            if (modelToUse != null) {
                returnBuild = SOSLReturningBuilder.getInstanceWithObjectName(modelToUse.getName());
                String fields = returnFieldsForObjectType(modelToUse);
                String where = metadataManager.extraWhereClause(modelToUse.getName());

                if (whereClause != null && !whereClause.trim().isEmpty()) {
                    // The metadata manager's extra clause comes first and the caller's filter
                    // second, joined with AND. Either one is used alone when the other is null or
                    // blank.
                    if (where != null && !where.trim().isEmpty()) {
                        where = String.format("%s AND %s", where, whereClause);
                    } else {
                        where = whereClause;
                    }
                }

                String communityId = metadataManager.getCommunityId();
                if (communityId != null) {
                    // An 18-character community ID is cut to its first 15 characters before it
                    // goes into the SOSL clauses below, so "0DBxxxxxxxxxxxxAAA" becomes
                    // "0DBxxxxxxxxxxxx". IDs of any other length pass through unchanged.
                    if (communityId.length() == 18) {
                        communityId = communityId.substring(0, (communityId.length() - 3));
                    }

                    // User and FeedItem are scoped through the RETURNING builder's network option.
                    // Every other type is scoped only when its metadata names a network field, by
                    // adding an equality test on that field to its own WHERE clause.
                    if ("User".equals(modelToUse.getName()) || "FeedItem".equals(modelToUse.getName())) {
                        returnBuild.withNetwork(communityId);
                    } else {
                        String networkFieldName = modelToUse.getNetworkFieldName();

                        if (networkFieldName != null) {
                            // No WHERE clause exists yet for this type, so the network test
                            // becomes the whole clause rather than being joined with AND.
                            if (where == null) {
                                where = String.format("%s = '%s'", networkFieldName, communityId);
                            } else {
                                where = String.format("%s AND %s = '%s'", where, networkFieldName, communityId);
                            }
                        }
                    }
                }

                if (fields != null && !fields.trim().isEmpty()) {
                    returnBuild.fields(fields);
                }

                returnBuild.limit(recordLimit);
                if (where != null && !where.trim().isEmpty()) {
                    returnBuild.where(where);
                }

                queryBuilder.returning(returnBuild);
            }
        }

        // Create the SOSL query from the builders.
        String searchString = queryBuilder.build();
        // If the builder produces an empty query, for example when every type was skipped, the
        // method returns without making a network call.
        if (searchString == null || searchString.trim().isEmpty()) {
            return null;
        }

        // Given the SOSL query, search using the remote service manager and parse the search results.
        String searchEndpoint = String.format("%s/%s/search/", REST_API_PATH, apiVersion);
        Map<String, Object> searchParams = new HashMap<>();
        searchParams.put("q", searchString);

        RestResponse response = remoteServiceManager.makeRemoteGETRequest(searchEndpoint, searchParams);
        JSONArray responseJSON;
        if (response != null && response.isSuccess()) {
            List<SalesforceObject> searchResults = new ArrayList<>();

            try {
                // getJSONArray throws JSONException when "searchRecords" is missing, and that
                // exception is caught below, so the method returns null. If asJSONObject returns
                // null, the call throws a NullPointerException, which is not caught here.
                responseJSON = response.asJSONObject().getJSONArray("searchRecords");
                if (responseJSON != null && responseJSON.length() > 0) {
                    for (int i = 0; i < responseJSON.length(); i++) {
                        JSONObject res = responseJSON.optJSONObject(i);
                        if (res != null) {
                            SalesforceObject searchRes = new SalesforceObject(res);
                            String sfObjName = searchRes.getName();
                            // A name that is missing, blank or the literal text "null" is replaced
                            // with the value of the type's name field from the raw record. That
                            // name field comes from cached metadata only, so a type that is not
                            // yet cached keeps its original name.
                            if (sfObjName == null || sfObjName.trim().isEmpty() || "null".equals(sfObjName.trim())) {
                                SalesforceObjectType objType = metadataManager.cachedObjectType(searchRes.getObjectType());
                                if (objType != null) {
                                    String nameField = objType.getNameField();
                                    if (nameField != null && !nameField.trim().isEmpty()) {
                                        // optString returns an empty string rather than null when
                                        // the field is absent, so this null check never skips. An
                                        // absent field sets the name to "".
                                        String scopedNameField = res.optString(nameField);
                                        if (scopedNameField != null) {
                                            searchRes.setName(scopedNameField);
                                        }
                                    }
                                }
                            }
                            searchResults.add(searchRes);
                        }
                    }

                    if (searchResults.size() > 0) {
                        return searchResults;
                    }
                }
            } catch (IOException | JSONException ex) {
                Log.e(TAG, "Error occurred while parsing search results", ex);
            }
        }

        return null;
    }

    /**
     * Returns the HTTP header value for X-Chatter-Entity-Encoding.
     *
     * @return Chatter entity encoding HTTP header field.
     */
    private Map<String, String> getChatterEncodingHeader() {
        Map<String, String> additionalHeaders = new HashMap<>();
        // Each call builds a new map holding the header value "false".
        additionalHeaders.put(HTTP_HEADER_X_CHATTER_ENTITY_ENCODING, Boolean.FALSE.toString());
        return additionalHeaders;
    }
}
