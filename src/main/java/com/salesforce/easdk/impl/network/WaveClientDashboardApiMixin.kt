/*
 * Implements the dashboard REST calls of DashboardApi. Each public suspend method builds a request
 * under the wave dashboards path, sends it synchronously through the network provider from
 * EaSdkManager on the IO dispatcher, and maps the JSON body to a typed result. Saved-view writes
 * get their request from the make*Request builders, which compose the JSON body and are visible
 * for tests so the request shape can be checked without sending it. Every sending method fails the
 * same way: a non-success response throws the ApiException from ApiExceptionFactory, or a fallback
 * holding the request path and status code, and a body that parses to null throws
 * NullPointerException.
 */
package com.salesforce.easdk.impl.network

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.DashboardBundle
import com.salesforce.easdk.impl.data.InitialSavedViews
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.SavedViewList
import com.salesforce.easdk.impl.network.model.DashboardListResponse
import app.runtime.JsonMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.constants.ApiExceptionFactory
import app.constants.HttpMethod
import app.constants.NetworkRequest2
import app.constants.sendRequestAction

/**
 * Stateless singleton, so concurrent calls share nothing but the constants and the global
 * JsonMapper and network provider.
 */
object WaveClientDashboardApiMixin: DashboardApi {
    private const val IS_INITIAL = "isInitial"
    private const val LABEL = "label"
    private const val PAGE_ID = "pageId"
    private const val SAVED_VIEWS = "savedViews"
    private const val SHARED = "Shared"
    private const val STATE = "state"
    private const val TYPE = "type"
    private const val USER = "user"

    /**
     * Returns a new builder on each call because Uri.Builder is mutable; reusing one would pile
     * each caller's segments onto the next caller's path.
     */
    private fun getDashboardUriBuilder(): Uri.Builder {
        // The path has no scheme or host, so every built URI string is relative. appendEncodedPath
        // adds text as given without escaping, and the ids appended later are treated the same
        // way, so ids must already be URL-safe.
        val appendEncodedPath: Uri.Builder = Uri.Builder().appendEncodedPath("services/data/v64.0/wave/dashboards")
        return appendEncodedPath
    }

    /**
     * Posts a new user saved view and wraps the returned JSON object in SavedView.
     */
    override suspend fun createSavedView(dashboardId: String, label: String, isInitial: Boolean, pageId: String, state: String): SavedView {
        val request: NetworkRequest2 = makeCreateSavedViewRequest(dashboardId, label, isInitial, pageId, state)
        // sendSync blocks, so the send and the parse run on Dispatchers.IO to keep the calling
        // thread free.
        val map: Map<String, Any> = withContext(Dispatchers.IO) {
            val networkResponse = EaSdkManager.getNetworkProvider().sendSync(request)
            if (!networkResponse.isSuccess) {
                // fromResponse may return null; the elvis fallback makes sure a failed response
                // always throws rather than falling through to parsing.
                throw ApiExceptionFactory.fromResponse(networkResponse)
                    ?: ApiException("Api request failed, ${request.path}", networkResponse.statusCode.toString())
            }
            // Jackson's readValue yields null when the body is the JSON literal null, which is
            // turned into an explicit NullPointerException naming the path.
            JsonMapper.instance.readValue(networkResponse.body, object : TypeReference<Map<String, Any>>() {})
                ?: throw NullPointerException("Unable to parse response, ${request.path}")
        }
        return SavedView(map)
    }

    /**
     * Creates a shared saved view, whose body carries only type, pageId and state, with no label
     * or initial flag.
     */
    override suspend fun createSavedViewForSharing(
        dashboardId: String,
        pageId: String,
        state: String
    ): SavedView {
        val request: NetworkRequest2 = makeCreateSavedViewForSharingRequest(dashboardId, pageId, state)
        return SavedView(
            withContext(Dispatchers.IO) {
                val networkResponse = EaSdkManager.getNetworkProvider().sendSync(request)
                // The failure exception is held in a local before being thrown; the behavior
                // matches the inline throw in createSavedView.
                val e1: ApiException
                if (!networkResponse.isSuccess) {
                    e1 = ApiExceptionFactory.fromResponse(networkResponse)
                        ?: ApiException("Api request failed, ${request.path}", networkResponse.statusCode.toString())
                    throw e1
                }
                JsonMapper
                    .instance
                    .readValue<Map<String, Any>>(
                            networkResponse.body,
                            object : TypeReference<Map<String, Any>>() {}
                    )
                    ?: throw NullPointerException("Unable to parse response, ${request.path}")
            }
        )
    }

    /**
     * Removes one saved view; any failure handling is left to sendRequestAction.
     */
    override suspend fun deleteSavedView(dashboardId: String, savedViewId: String) {
        val request: NetworkRequest2 = makeDeleteSavedViewRequest(dashboardId, savedViewId)
        // The delete goes through sendRequestAction instead of the inline send-and-parse blocks,
        // and no response body is returned to the caller.
        withContext(Dispatchers.IO) { sendRequestAction(request) }
    }

    /**
     * Updates an existing saved view with PATCH and returns the server's updated copy as a
     * SavedView.
     */
    override suspend fun editSavedView(
        dashboardId: String,
        savedViewId: String,
        label: String,
        isInitial: Boolean,
        pageId: String,
        state: String
    ): SavedView {
        val request: NetworkRequest2 = makeEditSavedViewRequest(dashboardId, savedViewId, label, isInitial, pageId, state)
        return SavedView(
                withContext(Dispatchers.IO) {
                    val networkResponse = EaSdkManager.getNetworkProvider().sendSync(request)
                    val e1: ApiException
                    if (!networkResponse.isSuccess) {
                        e1 = ApiExceptionFactory.fromResponse(networkResponse)
                                ?: ApiException("Api request failed, ${request.path}", networkResponse.statusCode.toString())
                        throw e1
                    }
                    JsonMapper
                            .instance
                            .readValue<Map<String, Any>>(
                                    networkResponse.body,
                                    object : TypeReference<Map<String, Any>>() {}
                            )
                            ?: throw NullPointerException("Unable to parse response, ${request.path}")
                }
        )
    }

    /**
     * Fetches the dashboard bundle at dashboards/{id}/bundle/fast. For example, id 0FK1 gives
     * services/data/v64.0/wave/dashboards/0FK1/bundle/fast.
     */
    override suspend fun getDashboardBundle(dashboardId: String, forceNetwork: Boolean, allowLimitedAssetAccess: Boolean): DashboardBundle {
        val uri: Uri = getDashboardUriBuilder().appendEncodedPath(dashboardId).appendEncodedPath("bundle").appendEncodedPath("fast").build()
        // The headers come from the two flags rather than from the shared chatter encoding map
        // used by the other GETs.
        val map: Map<String, String> = ApiRequests.addCustomHeader(forceNetwork, allowLimitedAssetAccess)
        val request: NetworkRequest2 = NetworkRequest2(HttpMethod.GET, uri.toString(), map)
        return withContext(Dispatchers.IO) {
            val networkResponse = EaSdkManager.getNetworkProvider().sendSync(request)
            if (!networkResponse.isSuccess) {
                throw ApiExceptionFactory.fromResponse(networkResponse)
                    ?: ApiException("Api request failed, ${request.path}", networkResponse.statusCode.toString())
            }
            // The body is bound straight to DashboardBundle, so any field mismatch surfaces as a
            // Jackson exception from inside withContext.
            JsonMapper.instance.readValue(networkResponse.body, object : TypeReference<DashboardBundle>() {})
                ?: throw NullPointerException("Unable to parse response, ${request.path}")
        }
    }

    /**
     * Reads the initial saved views of one dashboard from dashboards/{id}/savedViews/initial.
     */
    override suspend fun getInitialSavedView(dashboardId: String): InitialSavedViews {
        val uri: Uri = getDashboardUriBuilder().appendEncodedPath(dashboardId).appendEncodedPath("savedViews").appendEncodedPath("initial").build()
        val request: NetworkRequest2 = NetworkRequest2(HttpMethod.GET, uri.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP)
        return withContext(Dispatchers.IO) {
            val networkResponse = EaSdkManager.getNetworkProvider().sendSync(request)
            if (!networkResponse.isSuccess) {
                throw ApiExceptionFactory.fromResponse(networkResponse)
                    ?: ApiException("Api request failed, ${request.path}", networkResponse.statusCode.toString())
            }
            JsonMapper.instance.readValue(networkResponse.body, object : TypeReference<InitialSavedViews>() {})
                ?: throw NullPointerException("Unable to parse response, ${request.path}")
        }
    }

    override suspend fun getRevenueInsightDashboards(): DashboardListResponse {
        // appendQueryParameter percent-encodes its value, unlike the encoded path segments, and
        // the base dashboards list is filtered by template name.
        val uri: Uri = getDashboardUriBuilder().appendQueryParameter("templateApiName", "sfdc_internal__RevenueInsights").build()
        val request: NetworkRequest2 = NetworkRequest2(HttpMethod.GET, uri.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP)
        return withContext(Dispatchers.IO) {
            val networkResponse = EaSdkManager.getNetworkProvider().sendSync(request)
            if (!networkResponse.isSuccess) {
                throw ApiExceptionFactory.fromResponse(networkResponse)
                    ?: ApiException("Api request failed, ${request.path}", networkResponse.statusCode.toString())
            }
            JsonMapper.instance.readValue(networkResponse.body, object : TypeReference<DashboardListResponse>() {})
                ?: throw NullPointerException("Unable to parse response, ${request.path}")
        }
    }

    /**
     * Returns the saved view as a raw map instead of a SavedView, leaving interpretation to the
     * caller.
     */
    override suspend fun getSavedView(dashboardId: String, savedViewId: String): Map<String, Any> {
        val uri: Uri = getDashboardUriBuilder().appendEncodedPath(dashboardId).appendEncodedPath("savedViews").appendEncodedPath(savedViewId).build()
        val request: NetworkRequest2 = NetworkRequest2(HttpMethod.GET, uri.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP)
        return withContext(Dispatchers.IO) {
            val networkResponse = EaSdkManager.getNetworkProvider().sendSync(request)
            if (!networkResponse.isSuccess) {
                throw ApiExceptionFactory.fromResponse(networkResponse)
                    ?: ApiException("Api request failed, ${request.path}", networkResponse.statusCode.toString())
            }
            JsonMapper.instance.readValue(networkResponse.body, object : TypeReference<Map<String, Any>>() {})
                ?: throw NullPointerException("Unable to parse response, ${request.path}")
        }
    }

    override suspend fun getSavedViews(dashboardId: String): SavedViewList {
        // Lists only saved views whose type query value is User, so shared views created by
        // createSavedViewForSharing are not requested here.
        val uri: Uri = getDashboardUriBuilder().appendEncodedPath(dashboardId).appendEncodedPath("savedViews").appendQueryParameter("type", "User").build()
        val request: NetworkRequest2 = NetworkRequest2(HttpMethod.GET, uri.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP)
        return withContext(Dispatchers.IO) {
            val networkResponse = EaSdkManager.getNetworkProvider().sendSync(request)
            if (!networkResponse.isSuccess) {
                throw ApiExceptionFactory.fromResponse(networkResponse)
                    ?: ApiException("Api request failed, ${request.path}", networkResponse.statusCode.toString())
            }
            JsonMapper.instance.readValue(networkResponse.body, object : TypeReference<SavedViewList>() {})
                ?: throw NullPointerException("Unable to parse response, ${request.path}")
        }
    }

    /**
     * Same list request as getRevenueInsightDashboards, with a different template filter.
     */
    override suspend fun getServiceIntelligenceDashboards(): DashboardListResponse {
        val uri: Uri = getDashboardUriBuilder().appendQueryParameter("templateApiName", "Service_Intelligence").build()
        val request: NetworkRequest2 = NetworkRequest2(HttpMethod.GET, uri.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP)
        return withContext(Dispatchers.IO) {
            val networkResponse = EaSdkManager.getNetworkProvider().sendSync(request)
            if (!networkResponse.isSuccess) {
                throw ApiExceptionFactory.fromResponse(networkResponse)
                    ?: ApiException("Api request failed, ${request.path}", networkResponse.statusCode.toString())
            }
            JsonMapper.instance.readValue(networkResponse.body, object : TypeReference<DashboardListResponse>() {})
                ?: throw NullPointerException("Unable to parse response, ${request.path}")
        }
    }

    /**
     * Builds the POST to the dashboard's savedViews collection for a shared view; no network call
     * happens here.
     */
    @VisibleForTesting
    fun makeCreateSavedViewForSharingRequest(dashboardId: String, pageId: String, state: String): NetworkRequest2 {
        val uri: Uri = getDashboardUriBuilder().appendEncodedPath(dashboardId).appendEncodedPath("savedViews").build()
        // The body is built on the ObjectNode returned here, and the fields below are added to it
        // in order.
        val objectNode: ObjectNode = L6_2.c()
        objectNode.put("type", "Shared")
        objectNode.put("pageId", pageId)
        // readTree parses state so it is embedded as a nested JSON value rather than a quoted
        // string; state that is not valid JSON throws here, before any request exists.
        objectNode.replace("state", JsonMapper.instance.readTree(state))
        // objectNode.toString() serializes the tree as JSON text, which becomes the request body.
        return NetworkRequest2(HttpMethod.POST, uri.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP, objectNode.toString())
    }

    @VisibleForTesting
    fun makeCreateSavedViewRequest(
        dashboardId: String,
        label: String,
        isInitial: Boolean,
        pageId: String,
        state: String
    ): NetworkRequest2 {
        // Posts to the same collection path as the sharing request; only the body differs.
        val uri: Uri = getDashboardUriBuilder().appendEncodedPath(dashboardId).appendEncodedPath("savedViews").build()
        val objectNode: ObjectNode = L6_2.c()
        // Always writes type user together with label and isInitial, unlike the shared body.
        objectNode.put("type", "user")
        objectNode.put("label", label)
        objectNode.put("isInitial", isInitial)
        objectNode.put("pageId", pageId)
        // As in the sharing builder, state must be valid JSON text or parsing throws before the
        // request is built.
        objectNode.replace("state", JsonMapper.instance.readTree(state))
        return NetworkRequest2(HttpMethod.POST, uri.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP, objectNode.toString())
    }

    @VisibleForTesting
    fun makeDeleteSavedViewRequest(dashboardId: String, savedViewId: String): NetworkRequest2 {
        // Targets one saved view by id, the same path that getSavedView reads and the edit builder
        // patches.
        val uri: Uri = getDashboardUriBuilder().appendEncodedPath(dashboardId).appendEncodedPath("savedViews").appendEncodedPath(savedViewId).build()
        // No body is attached, since the method and path alone identify what to delete.
        return NetworkRequest2(HttpMethod.DELETE, uri.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP)
    }

    @VisibleForTesting
    fun makeEditSavedViewRequest(
        dashboardId: String,
        savedViewId: String,
        label: String,
        isInitial: Boolean,
        pageId: String,
        state: String
    ): NetworkRequest2 {
        // Same per-view path as delete, so dashboardId and savedViewId must both be URL-safe.
        val uri: Uri = getDashboardUriBuilder().appendEncodedPath(dashboardId).appendEncodedPath("savedViews").appendEncodedPath(savedViewId).build()
        val objectNode: ObjectNode = L6_2.c()
        // type, label and isInitial are always sent, so an edit always overwrites them even when
        // only pageId or state is meant to change.
        objectNode.put("type", "user")
        objectNode.put("label", label)
        objectNode.put("isInitial", isInitial)

        // Empty page id or state leaves that field unchanged on the server
        if (pageId.length > 0) {
            objectNode.put("pageId", pageId)
        }
        if (state.length > 0) {
            // The state parse only runs for non-empty input, so an empty state never reaches
            // readTree.
            objectNode.replace("state", JsonMapper.instance.readTree(state))
        }
        // PATCH carries only the fields set above, in the same encoding headers as the other
        // saved-view requests.
        return NetworkRequest2(HttpMethod.PATCH, uri.toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP, objectNode.toString())
    }
}
