/*
 * Adds, lists and removes favorites through the ui-api favorites endpoint, sending each request
 * synchronously on the IO dispatcher. Every request starts from the base path given by
 * getFavoriteApiUriBuilder and uses the same header map. The make*Request builders are visible for
 * tests, so the request method, path and body can be checked without sending. addFavorite and
 * getFavorites parse a successful body with the shared JsonMapper. They throw on a null parse or a
 * non-success response, and unlike the UI config lookup they do not catch these failures.
 */
package com.salesforce.easdk.impl.network

import app.constants.ApiExceptionFactory
import app.constants.HttpMethod
import app.constants.NetworkRequest2 as NetworkRequest
import app.constants.sendRequestAction
import app.runtime.JsonMapper
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.home.Favorite
import com.salesforce.easdk.impl.data.home.FavoritesListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.StringUtils

object WaveClientFavoriteApiMixin : FavoriteApi {

    /**
     * Builds the POST body from two fields: target set to the asset id, and targetType fixed to
     * Record. The body is serialized through toString.
     */
    private fun addFavoriteInputPayload(assetId: String): String {
        val jsonNode = L6_2.c()

        with(jsonNode) {
            put("target", assetId)
            put("targetType", "Record")
        }

        return jsonNode.toString()
    }

    /**
     * Returns a new builder on every call, so the id appended in makeRemoveFavoriteRequest cannot
     * leak into other requests. appendEncodedPath keeps the slashes as separators, and toString
     * yields a relative path with no scheme or host.
     */
    private fun getFavoriteApiUriBuilder(): Uri.Builder =
        Uri.Builder().appendEncodedPath("services/data/v64.0/ui-api/favorites")

    /**
     * Returns the Favorite created by the POST. A null parse raises NullPointerException, and a
     * failed status raises the factory's exception or an ApiException with the status code.
     */
    override suspend fun addFavorite(assetId: String): Favorite {
        val request = makeAddFavoriteRequest(assetId)

        return withContext(Dispatchers.IO) {
            val response = EaSdkManager.getNetworkProvider().sendSync(request)

            if (response.isSuccess) {
                JsonMapper.instance.readValue<Favorite?>(
                    response.body,
                    object : TypeReference<Favorite?>() {}
                ) ?: throw NullPointerException(StringUtils.format("Unable to parse response, ", request.path))
            } else {
                throw ApiExceptionFactory.fromResponse(response)
                    ?: ApiException(
                        StringUtils.format("Api request failed, ", request.path),
                        response.statusCode.toString()
                    )
            }
        }
    }

    /**
     * Same parse-or-throw handling as addFavorite, but a GET on the base path that returns the
     * whole list response.
     */
    override suspend fun getFavorites(): FavoritesListResponse {
        val request = makeGetFavoritesRequest()

        return withContext(Dispatchers.IO) {
            val response = EaSdkManager.getNetworkProvider().sendSync(request)

            if (response.isSuccess) {
                JsonMapper.instance.readValue<FavoritesListResponse?>(
                    response.body,
                    object : TypeReference<FavoritesListResponse?>() {}
                ) ?: throw NullPointerException(StringUtils.format("Unable to parse response, ", request.path))
            } else {
                throw ApiExceptionFactory.fromResponse(response)
                    ?: ApiException(
                        StringUtils.format("Api request failed, ", request.path),
                        response.statusCode.toString()
                    )
            }
        }
    }

    @VisibleForTesting
    fun makeAddFavoriteRequest(assetId: String) =
        NetworkRequest(
            method = HttpMethod.POST,
            path = getFavoriteApiUriBuilder().toString(),
            headers = ApiRequests.CHATTER_ENCODING_HEADER_MAP,
            jsonBody = addFavoriteInputPayload(assetId)
        )

    @VisibleForTesting
    fun makeGetFavoritesRequest() =
        NetworkRequest(
            method = HttpMethod.GET,
            path = getFavoriteApiUriBuilder().toString(),
            headers = ApiRequests.CHATTER_ENCODING_HEADER_MAP,
        )

    /**
     * appendPath encodes the id as a single segment, so an id such as a/b becomes a%2Fb rather
     * than adding a path level.
     */
    @VisibleForTesting
    fun makeRemoveFavoriteRequest(favoriteId: String) =
        NetworkRequest(
            method = HttpMethod.DELETE,
            path = getFavoriteApiUriBuilder().appendPath(favoriteId).toString(),
            headers = ApiRequests.CHATTER_ENCODING_HEADER_MAP,
        )

    /**
     * Nothing from the response is returned; a failed response throws.
     */
    override suspend fun removeFavorite(favoriteId: String) {
        withContext(Dispatchers.IO) {
            // The request is built inside the IO block, so building and sending both happen off
            // the caller's dispatcher.
            sendRequestAction(makeRemoveFavoriteRequest(favoriteId))
        }
    }
}
