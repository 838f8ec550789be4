package com.salesforce.easdk.impl.network

import android.net.Uri
import androidx.annotation.VisibleForTesting
import app.constants.HttpMethod
import app.constants.NetworkRequest2
import app.constants.ApiExceptionFactory
import app.runtime.JsonMapper
import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.model.AssetsQueryListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds and sends asset query requests as a POST to the analytics assets query endpoint, on the
 * IO dispatcher.
 */
object WaveClientAssetsQueryApiMixin : AssetsQueryApi {

    /**
     * @param assetType to be converted to filter value
     * @return filter type
     * @throws UnsupportedOperationException for unsupported types
     */
    private fun mapToFilterName(assetType: AssetType): String {
        // The suppression covers the case where a Java caller passes null; that null reaches the
        // else branch and throws.
        @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
        return when (assetType) {
            // Each supported asset type maps to the filter string the query endpoint expects; any
            // type not listed throws instead of being sent.
            AssetType.Lens -> "lens"
            AssetType.Dashboard -> "dashboard"
            AssetType.Folder -> "folder"
            AssetType.Dataset -> "dataset"
            // The two folder types for lightning dashboards and reports use names that differ from
            // their enum names.
            AssetType.OADashboardFolder -> "lightningDashboardFolder"
            AssetType.OAReportFolder -> "reportFolder"
            AssetType.LightningDashboard -> "lightningDashboard"
            AssetType.Report -> "report"
            else -> throw UnsupportedOperationException("Not supposed to be used as filter in query");
        }
    }

    override suspend fun getAssets(searchTerm: String?,
                                           assetTypes: List<AssetType>,
                                           scope: AssetsQueryScope,
                                           folderId: String?,
                                           nextPageToken: String?,
                                           pageSize: Int): AssetsQueryListResponse {
        // The request is built before switching threads, so an unsupported asset type throws here
        // on the caller's dispatcher.
        val request = makeGetAssetsRequest(searchTerm, assetTypes, scope, folderId, nextPageToken, pageSize)
        // The send is synchronous, so it runs on the IO dispatcher to keep it off the calling
        // thread.
        return withContext(Dispatchers.IO) {
            val response = EaSdkManager.getNetworkProvider().sendSync(request)
            if (response.isSuccess) {
                // A successful response whose body parses to null is turned into an exception
                // naming the request path.
                JsonMapper.instance.readValue(
                        response.body,
                        object : TypeReference<AssetsQueryListResponse>() {}
                ) ?: throw NullPointerException("Unable to parse response, ${request.path}")
            } else {
                // Prefer the error parsed from the response, else a generic failure with the status code
                throw ApiExceptionFactory.fromResponse(response)
                        ?: ApiException("Api request failed, ${request.path}", response.statusCode.toString())
            }
        }
    }

    /**
     * Exposed for reuse by tests
     * @param searchTerm searchterm in the asset query
     * @param assetTypes list of types to apply filter
     * @param scope scope on the query
     * @param folderId restrict the query to a folder, note: null can be passed in
     * @param nextPageToken token last returned from a call
     * @param pageSize page size
     * @return the request for the assets query
     */
    @VisibleForTesting
    fun makeGetAssetsRequest(searchTerm: String?,
                                      assetTypes: List<AssetType>,
                                      scope: AssetsQueryScope,
                                      folderId: String?,
                                      nextPageToken: String?,
                                      pageSize: Int): NetworkRequest2 {
        // Order and duplicates of the asset types are kept as given; an empty list produces an
        // empty filter.
        val typesFilter = assetTypes
                .map { mapToFilterName(it) }

        // Paging and folder restriction travel in the POST body rather than the URL, so the path
        // stays the same for every page.
        val postBody = AssetsQueryFilter(scope, searchTerm, typesFilter, folderId, pageSize, nextPageToken)
                .serialize()

        // Uses the shared chatter encoding headers for the JSON body.
        return NetworkRequest2(HttpMethod.POST, getAssetsQueryUriBuilder().toString(), ApiRequests.CHATTER_ENCODING_HEADER_MAP, postBody)
    }

    /**
     * Returns a base Uri builder for Assets Query API requests
     */
    private  fun getAssetsQueryUriBuilder(): Uri.Builder {
        // The path is appended as already encoded, so it must not contain characters that need
        // escaping.
        return Uri.Builder()
                .appendEncodedPath("services/data/v64.0/analytics/assets/query")
    }

    /**
     * Same path as the builder above; the two must be kept in step if the API version changes.
     */
    private const val assetsQueryPath = "services/data/v64.0/analytics/assets/query"
}
