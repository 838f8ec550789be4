/*
 * Sends create and update requests for lenses to the wave lenses endpoint. Both methods switch to
 * the IO dispatcher and send the caller's JSON body as given, with the chatter encoding headers.
 * Neither returns a value.
 */
package com.salesforce.easdk.impl.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.constants.HttpMethod
import app.constants.NetworkRequest2 as NetworkRequest
import app.constants.sendRequestAction

object WaveClientLensApiMixin : LensApi {

    private const val lensPath = "services/data/v64.0/wave/lenses"

    /**
     * The request is sent on the IO dispatcher; a failed response throws.
     */
    override suspend fun createLens(requestBody: String) {
        withContext(Dispatchers.IO) {
            sendRequestAction(
                NetworkRequest(
                    HttpMethod.POST,
                    lensPath, headers = ApiRequests.CHATTER_ENCODING_HEADER_MAP, jsonBody = requestBody
                )
            )
        }
    }

    override suspend fun updateLens(lensId: String, requestBody: String) {
        withContext(Dispatchers.IO) {
            sendRequestAction(
                NetworkRequest(
                    HttpMethod.PATCH,
                    "$lensPath/$lensId",
                    headers = ApiRequests.CHATTER_ENCODING_HEADER_MAP,
                    jsonBody = requestBody
                )
            )
        }
    }
}
