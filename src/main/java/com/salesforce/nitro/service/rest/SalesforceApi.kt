package com.salesforce.nitro.service.rest

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit Interface for Api Calls
 */
interface SalesforceApi {
    /**
     * Paths with an encoded {path} argument take one of these prefixes, so slashes in values such
     * as LATEST_PATH stay unescaped.
     */
    companion object {
        /**
         * Default page size for the all-list views request.
         */
        const val DEFAULT_LIMIT_ALL_LIST = 15
        /**
         * Page size used when paging through all list views for search.
         */
        const val ALL_LIST_SEARCH_PAGINATION = 100
        const val CURRENT_API = "v62.0"
        const val PREVIOUS_API = "v61.0"
        const val FUTURE_API = "v63.0"
        /**
         * Endpoints built on LATEST_PATH move with CURRENT_API; the pinned V54/V60 paths stay put
         * when it changes.
         */
        const val LATEST_PATH = "services/data/$CURRENT_API"
        const val PREVIOUS_PATH = "services/data/$PREVIOUS_API"
        const val FUTURE_PATH = "services/data/$FUTURE_API"
        const val V60_PATH = "services/data/v60.0"
        const val V54_PATH = "services/data/v54.0"
    }

    /**
     * GET search suggestions for a given term (object names)
     *
     * @param headers    the headers containing auth
     * @param term       the search term
     * @return           the ResponseBody object, containing list of suggestions
     */
    @GET("$LATEST_PATH/search/suggestions")
    fun typeahead(@HeaderMap headers: Map<String, String>, @Query("q") term: String, @Query("useSearchScope") useScope: Boolean, @Query("limit") limit: Int): Call<ResponseBody>

    /**
     * Same endpoint as typeahead, with dynamicFields added to ask for a secondary field on each
     * suggestion.
     */
    @GET("$LATEST_PATH/search/suggestions")
    fun typeaheadWithSecondaryField(@HeaderMap headers: Map<String, String>, @Query("q") term: String, @Query("useSearchScope") useScope: Boolean, @Query("limit") limit: Int, @Query("dynamicFields") secondaryField: String): Call<ResponseBody>

    /**
     * Limits suggestions to one sobject type, with a secondary field on each.
     */
    @GET("$LATEST_PATH/search/suggestions")
    fun typeaheadByObject(@HeaderMap headers: Map<String, String>, @Query("q") term: String, @Query("sobject") sobject: String, @Query("dynamicFields") secondaryField: String, @Query("limit") limit: Int): Call<ResponseBody>

    /**
     * Takes only the term; no scope or limit is sent.
     */
    @GET("$LATEST_PATH/search/bestResult")
    fun bestResult(@HeaderMap headers: Map<String, String>, @Query("q") term: String): Call<ResponseBody>

    /**
     * Get Search Results (List on search against all searchable fields of all searchable objects)
     *
     * @param search
     */
    @GET("$LATEST_PATH/search")
    fun search(@Query("q") search: String): Call<ResponseBody>

    /**
     * Perform an entire object list recent list view query
     *
     * @param headers
     * @param sobjectType
     * @param limit
     * @return Call Object of ResponseBody
     */
    @GET("{path}/sobjects/{sobjectType}/listviews/recent")
    fun getRecentListView(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Path("sobjectType") sobjectType: String, @Query("limit") limit: Int?): Call<ResponseBody>

    /**
     * Perform an entire object list view query
     *
     * @param headers
     * @param sobjectType
     * @return Call Object of ResponseBody
     */
    @GET("{path}/sobjects/{sobjectType}/listviews")
    fun getAllListView(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Path("sobjectType") sobjectType: String, @Query("limit") limit: Int?, @Query("offset") offset: Int?): Call<ResponseBody>

    /**
     * Perform an entire object list view query
     *
     * @param headers
     * @param listviewid
     * @param currentPageToken
     * @return Call Object of ResponseBody
     */
    @GET("{path}/ui-api/list-ui/{listviewid}")
    fun getListView(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Path("listviewid") listviewid: String, @Query("currentPageToken") currentPageToken: Int?, @Query("pageSize") pageSize: Int?): Call<ResponseBody>

    /**
     * Perform an object query
     *
     * @param headers
     * @param query
     * @return Call Object of ResponseBody
     */
    @GET("$LATEST_PATH/query")
    fun query(@HeaderMap headers: Map<String, String>, @Query("q") query: String): Call<ResponseBody>

    /**
     * Performs a describe call on the object that is passed in
     *
     * @param headers
     * @param objectType
     * @return Call Object of ResponseBody
     */
    @GET("{path}/sobjects/{objectType}")
    fun getObjectDescribe(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Path("objectType") objectType: String): Call<ResponseBody>

    /**
     * Perform an object query
     *
     * @param headers
     * @param objectType
     * @param ids
     * @param fields
     * @return Call Object of ResponseBody
     */
    @GET("{path}/composite/sobjects/{objectType}")
    fun getCompositeRecords(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Path("objectType") objectType: String, @Query("ids") ids: String, @Query("fields") fields: String): Call<ResponseBody>

    /**
     * Send a PATCH request to update the specified Force record
     *
     * @param headers the headers containing auth
     * @param entityName the entity of the record
     * @param recordId the record id to target
     * @return           the ResponseBody object
     */
    @PATCH("{path}/sobjects/{entityName}/{recordId}")
    fun patchRecord(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Path("entityName") entityName: String, @Path("recordId") recordId: String, @Body body: RequestBody): Call<ResponseBody>

    /**
     * Update nav items list of an app
     *
     * @param subrequests the body containing the batched subrequests
     * @return            the ResponseBody object, containing list of update operation results
     */
    @PUT("{path}/ui-api/apps/{appId}/user-nav-items")
    fun updateNavItems(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Path("appId") appId: String, @Body subrequests: RequestBody): Call<ResponseBody>

    /**
     * formFactor may be null, and Retrofit then leaves the query parameter out.
     */
    @GET("{path}/ui-api/actions/list-view/{listviewid}")
    fun getListViewActions(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Path("listviewid") listviewid: String, @Query("formFactor") formFactor: String?): Call<ResponseBody>

    /**
     * Uses CURRENT_API directly, which is the same path as LATEST_PATH.
     */
    @GET("services/data/$CURRENT_API/compactLayouts")
    fun getCompactLayoutFields(@HeaderMap headers: Map<String, String>, @Query("q") objectType: String): Call<ResponseBody>

    /**
     * Pinned to v54.0, so it does not follow CURRENT_API.
     */
    @GET("$V54_PATH/search/ask")
    fun getSearchAskResults(@HeaderMap headers: Map<String, String>, @Query("q") query: String, @Query("offset") offset: Int?, @Query("clientSource") clientSource: String): Call<ResponseBody>

    /**
     * The V2 variant of getSearchAskResults, pinned to v60.0.
     */
    @GET("$V60_PATH/search/ask")
    fun getSearchAskV2Results(@HeaderMap headers: Map<String, String>, @Query("q") query: String, @Query("offset") offset: Int?, @Query("clientSource") clientSource: String): Call<ResponseBody>

    /**
     * Like getSearchAskResults but limited to one entity; also pinned to v54.0.
     */
    @GET("$V54_PATH/search/ask")
    fun getScopedKbsResults(@HeaderMap headers: Map<String, String>, @Query("q") query: String, @Query("entityApiName") entityApiName: String, @Query("offset") offset: Int?, @Query("clientSource") clientSource: String): Call<ResponseBody>

    /**
     * Scoped search pinned to v60.0.
     */
    @GET("$V60_PATH/search/ask")
    fun getScopedKbsV2Results(@HeaderMap headers: Map<String, String>, @Query("q") query: String, @Query("entityApiName") entityApiName: String, @Query("offset") offset: Int?, @Query("clientSource") clientSource: String): Call<ResponseBody>

    /**
     * The full URL comes from the caller, so no base path or version prefix is added here.
     */
    @GET
    fun getNavigationMenu(@HeaderMap headers: Map<String, String>, @Url path: String): Call<ResponseBody>

    /**
     * formFactor and userCustomizations are fixed in the path here, unlike getLexStageLeft, where
     * the caller passes them.
     */
    @GET("{path}/ui-api/apps?formFactor=small&userCustomizations=true")
    fun getApps(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String): Call<ResponseBody>

    /**
     * A null page, pageSize or formFactor is left out of the query.
     */
    @GET("{path}/ui-api/nav-items")
    fun getAllItemsPage(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Query("page") page: Int?, @Query("pageSize") pageSize: Int?, @Query("formFactor") formFactor: String?, @Query("userCustomizations") userCustomizations: Boolean): Call<ResponseBody>

    /**
     * Fetches one app by id; a null formFactorValue is dropped from the query.
     */
    @GET("{path}/ui-api/apps/{appId}")
    fun getLexStageLeft(@HeaderMap headers: Map<String, String>, @Path(value = "path", encoded = true) path: String, @Path("appId") appId: String, @Query("formFactor") formFactorValue: String?, @Query("userCustomizations") userCustomizations: Boolean): Call<ResponseBody>

    /**
     * All query values are required here, so every filter must be given on each call.
     */
    @GET("$LATEST_PATH/connect/activity-timeline/{recordId}")
    fun getActivityTimeline(@HeaderMap headers: Map<String, String>, @Path("recordId") recordId: String, @Query("parentId") parentId: String, @Query("usePageLayoutType") usePageLayoutType: String, @Query("filterScope") filterScope: String, @Query("filterGroup") filterGroup: String, @Query("nextLimit") nextLimit: Int, @Query("dateRange") dateRange: String, @Query("pastLimit") pastLimit: Int, @Query("itemType") itemType: String): Call<ResponseBody>

    /**
     * Org-wide gates; getCommunityGates is the per-community form.
     */
    @GET("$LATEST_PATH/connect/gates")
    fun getGates(@HeaderMap headers: Map<String, String>): Call<ResponseBody>

    /**
     * communityId is a path segment and is URL-encoded by Retrofit.
     */
    @GET("$LATEST_PATH/connect/communities/{communityId}/gates")
    fun getCommunityGates(@HeaderMap headers: Map<String, String>, @Path("communityId") communityId: String): Call<ResponseBody>

    /**
     * Only auth headers are sent, with no parameters.
     */
    @GET("$LATEST_PATH/connect/organization")
    fun getOrgSettings(@HeaderMap headers: Map<String, String>): Call<ResponseBody>

    /**
     * relayToken may be null, and the parameter is then left out.
     */
    @GET("$LATEST_PATH/connect/briefcase/priming-records")
    fun getPrimingRecords(@HeaderMap headers: Map<String, String>, @Query("relayToken") relayToken: String?): Call<ResponseBody>

    /**
     * Same query as getPrimingRecords, but on the ui-api path with a caller-chosen version.
     */
    @GET("{path}/ui-api/priming-records")
    fun getPrimingRecordsFallback(@HeaderMap headers: Map<String, String>, @Path(encoded = true, value = "path") path: String, @Query("relayToken") relayToken: String?): Call<ResponseBody>

    /**
     * memoryParam is required and sent as deviceMemory.
     */
    @GET("{path}/connect/s1-settings")
    fun getS1Settings(@HeaderMap headers: Map<String, String>, @Path(encoded = true, value = "path") path: String, @Query("deviceMemory") memoryParam: String): Call<ResponseBody>

    /**
     * No header map, so auth must come from the client itself.
     */
    @GET("$LATEST_PATH/ui-api/object-info")
    fun getObjectInfo(): Call<ResponseBody>

    /**
     * All subrequests go in one POST body.
     */
    @POST("$LATEST_PATH/composite/batch")
    fun batch(@HeaderMap headers: Map<String, String>, @Body subrequests: RequestBody): Call<ResponseBody>

    /**
     * Not under services/data, so it has no API version in the path.
     */
    @GET("id/{orgId}/{userId}")
    fun getUserInfo(@HeaderMap headers: Map<String, String>, @Path("orgId") orgId: String, @Path("userId") userId: String): Call<ResponseBody>
}
