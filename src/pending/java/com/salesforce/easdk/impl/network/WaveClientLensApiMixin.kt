package com.salesforce.easdk.impl.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.constants.HttpMethod
import app.constants.NetworkRequest2 as NetworkRequest
import app.constants.SendRequestAction

object WaveClientLensApiMixin : LensApi {

    private const val lensPath = "services/data/v64.0/wave/lenses"

    /**
     * The block passed to withContext is empty. The request travels only as a context element next
     * to Dispatchers.IO, and the second argument is null.
     */
    override suspend fun createLens(requestBody: String) {
        withContext(
            Dispatchers.IO,
            SendRequestAction(
                NetworkRequest(
                    HttpMethod.POST,
                    lensPath, headers = ApiRequests.CHATTER_ENCODING_HEADER_MAP, jsonBody = requestBody
                ),
                null
            )
        )
    }

    override suspend fun updateLens(lensId: String, requestBody: String) {
        withContext(
            Dispatchers.IO,
            SendRequestAction(
                NetworkRequest(
                    HttpMethod.PATCH,
                    "$lensPath/$lensId",
                    headers = ApiRequests.CHATTER_ENCODING_HEADER_MAP,
                    jsonBody = requestBody
                ),
                null
            )
        )
    }
}
