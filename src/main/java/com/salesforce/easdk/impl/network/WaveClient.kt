package com.salesforce.easdk.impl.network

import com.salesforce.easdk.impl.data.recordaction.RecordActionResponse
import android.net.Uri
import app.constants.ApiExceptionFactory
import app.constants.HttpMethod
import app.constants.NetworkRequest2
import app.runtime.JsonMapper
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.analytics.chart.eclairng.util.EclairNGNetworkApi
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax.JSRuntimeAjaxRequest
import com.salesforce.easdk.impl.data.DataSet
import com.salesforce.easdk.impl.data.FolderListResponse
import com.salesforce.easdk.impl.data.LensBundle
import com.salesforce.easdk.impl.data.Xmd
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.data.collection.CollectionItemListResponse
import com.salesforce.easdk.impl.data.collection.CollectionListResponse
import com.salesforce.easdk.impl.data.shared.AssetType
import app.json.ColumnInfoConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The analytics client of the org's server: the analytics REST resources (dashboards, lenses,
 * datasets, folders, collections, favorites, flows, reports, queries, images) sent through the
 * host's network provider as the current user. The API groups of the mixins are delegated to them;
 * the rest is built here from ApiRequests.
 */
class WaveClient private constructor() :
    ConfigApi by WaveClientConfigApiMixin,
    DashboardApi by WaveClientDashboardApiMixin,
    FavoriteApi by WaveClientFavoriteApiMixin,
    FlowInteractionApi by WaveClientFlowInteractionApiMixin,
    LensApi by WaveClientLensApiMixin,
    OAReportsApi by WaveClientOAReportsApiMixin,
    AssetsQueryApi by WaveClientAssetsQueryApiMixin,
    EclairNGNetworkApi by ChartNetworkApiMixin,
    HomeAssetsApi,
    CollectionApi {

    private val apiRequests: ApiRequests = ApiRequests.getInstance()

    private val networkProvider
        get() = EaSdkManager.getNetworkProvider()

    //region user

    /** The current user's org id (empty when no user is known). */
    @get:JvmName("orgIdValue")
    val orgId: String
        get() = networkProvider.getUser().orgId

    fun getOrgId(): String = orgId

    fun getUserId(): String = networkProvider.getUser().userId

    fun getDisplayName(): String = networkProvider.getUser().displayName

    val userName: String
        get() = networkProvider.getUser().userName

    /** The instance url of the user's org, e.g. "https://myorg.my.salesforce.com". */
    @get:JvmName("instanceUrlValue")
    val instanceUrl: String
        get() = networkProvider.getUser().instanceUrl

    fun getInstanceUrl(): String = instanceUrl

    /**
     * Whether the network provider has a user to send requests for. False also while the host has
     * not set its providers yet.
     */
    @get:JvmName("isNetWorkClientReadyValue")
    val isNetWorkClientReady: Boolean
        get() = runCatching { networkProvider.getUser().userId.isNotEmpty() }.getOrDefault(false)

    fun isNetWorkClientReady(): Boolean = isNetWorkClientReady

    /**
     * Compares the org id of an asset's environment with the current user's org, on the 15
     * character form of the ids (so a 15 and an 18 character id of one org match). An unknown
     * (null or blank) org id counts as the same org.
     */
    fun isSameOrgIdAsCurrentUser(orgId: String?): Boolean {
        if (orgId.isNullOrBlank()) {
            return true
        }
        return orgId.take(15) == getOrgId().take(15)
    }

    //endregion

    //region requests of ApiRequests

    /** Reads the image asset of [qualifiedName]: its JSON holds the content document "id". */
    @Throws(ApiException::class)
    fun getContentDocumentId(qualifiedName: String): JsonNode {
        val request = apiRequests.makeContentDocumentIdRequest(qualifiedName)
        return JsonMapper.instance.readTree(sendForSuccess(request).body)
    }

    /**
     * Reads the current user's identity ("id/{orgId}/{userId}", as SalesforceApi.getUserInfo) and
     * returns its "custom_attributes" object, as SalesforceRemoteClient.getCustomAttributes does.
     */
    @Throws(ApiException::class)
    fun getCustomAttributes(): JsonNode {
        val request = apiRequests.makeIdentityServiceIdRequest(getOrgId(), getUserId())
        return JsonMapper.instance.readTree(sendForSuccess(request).body).path("custom_attributes")
    }

    fun getImageByDocumentId(documentId: String, completion: EaCompletionAdapter) {
        networkProvider.sendAsync(apiRequests.makeImageRequest(documentId), completion)
    }

    fun getImageByEntityId(entityId: String, completion: EaCompletionAdapter) {
        networkProvider.sendAsync(apiRequests.makeImageRequestByEntityId(entityId), completion)
    }

    fun getImageByUri(uri: Uri, completion: EaCompletionAdapter) {
        networkProvider.sendAsync(apiRequests.makeUriRequest(uri), completion)
    }

    /** Fetches the image at [uri] at once; the response's body is the image. */
    fun getImageByUri(uri: Uri): EaNetworkResponse {
        return networkProvider.sendSync(apiRequests.makeUriRequest(uri))
    }

    fun describeSObject(objectName: String, completion: EaCompletionAdapter) {
        networkProvider.sendAsync(apiRequests.makeDescribeSObjectRequest(objectName), completion)
    }

    @Throws(ApiException::class)
    fun getDataset(datasetId: String?, cacheBust: Boolean): DataSet {
        val request = apiRequests.makeDatasetRequest(datasetId, cacheBust)
        return readResponse(request, DataSet::class.java)
    }

    @Throws(ApiException::class)
    fun getXmdMain(datasetId: String?, datasetVersionId: String?): Xmd {
        val request = apiRequests.makeXmdMainRequest(datasetId, datasetVersionId)
        return readResponse(request, Xmd::class.java)
    }

    @Throws(ApiException::class)
    fun getLensBundle(lensId: String?, cacheBust: Boolean): LensBundle {
        val request = apiRequests.makeLensBundleRequest(lensId.orEmpty(), cacheBust)
        return readResponse(request, LensBundle::class.java)
    }

    /**
     * The record's actions as the phone shows them (the platform actions whose source is the
     * record), for the record action picker.
     */
    @Throws(ApiException::class)
    fun getRecordAction(recordId: String): RecordActionResponse {
        val escapedId = WaveClientFlowInteractionApiMixin.escapeSoqlLiteral(recordId)
        val soql = "SELECT ApiName, IconUrl, Label, TargetObject, PrimaryColor FROM PlatformAction " +
            "WHERE SourceEntity = '$escapedId' AND DeviceFormat = 'Phone'"
        return readResponse(apiRequests.makeSoqlQueryRequest(soql), RecordActionResponse::class.java)
    }

    /** Sends a query of the dashboard runtime; the result is read into the runtime's JS context. */
    @Throws(ApiException::class)
    fun ajaxQuery(ajaxRequest: JSRuntimeAjaxRequest): JSMap {
        val response = sendForSuccess(apiRequests.makeAjaxQueryRequest(ajaxRequest))
        return ColumnInfoConverter.convert(response.body, JSRuntime.rootContext)
    }

    /** Sends a request of the chart library; the result is read into the EclairNG JS context. */
    @Throws(ApiException::class)
    fun getJSResponse(request: NetworkRequest2): JSMap {
        val response = sendForSuccess(request)
        return ColumnInfoConverter.convert(response.body, EclairNGSdkManager.getJSContext(ACLChartType.Flavor.EclairNG))
    }

    @Throws(ApiException::class)
    override fun getFolders(pageToken: String?, searchTerm: String?): FolderListResponse {
        // A search lists the matching folders in one page; otherwise the given page is listed.
        val request = if (!searchTerm.isNullOrBlank()) {
            apiRequests.makeFolderQueryRequest(searchTerm)
        } else {
            apiRequests.makeFoldersListRequest(pageToken)
        }
        return readResponse(request, FolderListResponse::class.java)
    }

    //endregion

    //region collections

    override suspend fun getCollections(pageToken: String?): CollectionListResponse =
        readOnIo(pagedRequest(collectionsUri(), pageToken, CollectionApi.COLLECTION_PAGE_SIZE), CollectionListResponse::class.java)

    override suspend fun getCollection(collectionId: String): Collection? =
        readOnIo(NetworkRequest2(HttpMethod.GET, collectionsUri(collectionId).toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP), Collection::class.java)

    override suspend fun getCollectionItems(collectionId: String, pageToken: String?): CollectionItemListResponse =
        readOnIo(
            pagedRequest(collectionsUri(collectionId).appendPath(ITEMS), pageToken, CollectionApi.COLLECTION_ITEMS_PAGE_SIZE),
            CollectionItemListResponse::class.java
        )

    override suspend fun createCollection(label: String, description: String, color: String): Collection? =
        readOnIo(
            NetworkRequest2(HttpMethod.POST, collectionsUri().toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP, collectionBody(label, description, color)),
            Collection::class.java
        )

    override suspend fun updateCollection(collectionId: String, label: String, description: String, color: String): Collection? =
        readOnIo(
            NetworkRequest2(HttpMethod.PATCH, collectionsUri(collectionId).toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP, collectionBody(label, description, color)),
            Collection::class.java
        )

    override suspend fun addAssetToCollection(collectionId: String, assetId: String, assetType: AssetType): CollectionItem? {
        val body = JsonMapper.instance.createObjectNode().apply {
            put("assetId", assetId)
            put("assetType", assetType.name)
        }.toString()
        return readOnIo(
            NetworkRequest2(HttpMethod.POST, collectionsUri(collectionId).appendPath(ITEMS).toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP, body),
            CollectionItem::class.java
        )
    }

    override suspend fun deleteCollection(collectionId: String) {
        withContext(Dispatchers.IO) {
            sendForSuccess(NetworkRequest2(HttpMethod.DELETE, collectionsUri(collectionId).toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP))
        }
    }

    override suspend fun removeAssetFromCollection(collectionId: String, collectionItemId: String) {
        withContext(Dispatchers.IO) {
            val path = collectionsUri(collectionId).appendPath(ITEMS).appendPath(collectionItemId).toString()
            sendForSuccess(NetworkRequest2(HttpMethod.DELETE, path, ApiRequests.CHATTER_ENCODING_HEADER_MAP))
        }
    }

    /** The collections resource, or the one collection [collectionId] (encoded as one segment). */
    private fun collectionsUri(collectionId: String? = null): Uri.Builder =
        Uri.Builder().appendEncodedPath(ApiUrlTemplate.BASE_URL).appendPath(COLLECTIONS).apply {
            collectionId?.let { appendPath(it) }
        }

    private fun pagedRequest(builder: Uri.Builder, pageToken: String?, pageSize: Int): NetworkRequest2 {
        builder.appendQueryParameter(PAGE_SIZE, pageSize.toString())
        // Without a token the first page is requested.
        pageToken?.let { builder.appendQueryParameter(PAGE, it) }
        return NetworkRequest2(HttpMethod.GET, builder.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP)
    }

    private fun collectionBody(label: String, description: String, color: String): String =
        JsonMapper.instance.createObjectNode().apply {
            put("label", label)
            put("description", description)
            put("color", color)
        }.toString()

    //endregion

    //region sending

    /** Sends the request; a failed response throws the server's error (or the status code). */
    @Throws(ApiException::class)
    private fun sendForSuccess(request: NetworkRequest2): EaNetworkResponse {
        val response = networkProvider.sendSync(request)
        if (!response.isSuccess) {
            throw ApiExceptionFactory.fromResponse(response)
                ?: ApiException("Api request failed, ${request.path}", response.statusCode.toString())
        }
        return response
    }

    @Throws(ApiException::class)
    private fun <T> readResponse(request: NetworkRequest2, type: Class<T>): T {
        val response = sendForSuccess(request)
        return JsonMapper.instance.readValue(response.body, type)
            ?: throw NullPointerException("Unable to parse response, ${request.path}")
    }

    /** Same as readResponse, off the main thread. */
    private suspend fun <T> readOnIo(request: NetworkRequest2, type: Class<T>): T =
        withContext(Dispatchers.IO) { readResponse(request, type) }

    //endregion

    companion object {
        private const val COLLECTIONS = "collections"
        private const val ITEMS = "items"
        private const val PAGE = "page"
        private const val PAGE_SIZE = "pageSize"

        /** The one client of the process. */
        @get:JvmName("instanceValue")
        val instance: WaveClient by lazy { WaveClient() }

        @JvmStatic
        fun getInstance(): WaveClient = instance
    }
}
