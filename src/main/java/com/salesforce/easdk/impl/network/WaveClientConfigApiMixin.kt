/*
 * Fetches the analytics UI configuration with a single GET request and returns it as a UIConfig,
 * or null. The request is built on the caller's context, then sent and parsed on the IO
 * dispatcher. A successful body is parsed by the shared JsonMapper. A non-success response becomes
 * an exception.
 */
package com.salesforce.easdk.impl.network

import app.constants.ApiExceptionFactory
import app.constants.HttpMethod
import app.constants.NetworkRequest2 as NetworkRequest
import app.runtime.JsonMapper
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.UIConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.StringUtils

object WaveClientConfigApiMixin : ConfigApi {
    // Any failure is logged and reported as a missing config.
    override suspend fun getUIConfig(): UIConfig? = try {
        val request = NetworkRequest(
            method = HttpMethod.GET,
            path = "services/data/v64.0/analytics/config/ui",
            headers = ApiRequests.CHATTER_ENCODING_HEADER_MAP,
        )

        // sendSync blocks, so sending and parsing run on Dispatchers.IO, and the value of this
        // block becomes the function's result.
        withContext(Dispatchers.IO) {
            val response = EaSdkManager.getNetworkProvider().sendSync(request)

            if (response.isSuccess) {
                // A body that parses to null is turned into an exception, so it takes the failure
                // path too.
                JsonMapper.instance.readValue<UIConfig?>(
                    response.body,
                    object : TypeReference<UIConfig?>() {}
                ) ?: throw NullPointerException(StringUtils.format("Unable to parse response, ", request.path))
            } else {
                // fromResponse may return null; in that case a generic ApiException carrying the
                // status code as a string is thrown.
                throw ApiExceptionFactory.fromResponse(response)
                    ?: ApiException(
                        StringUtils.format("Api request failed, ", request.path),
                        response.statusCode.toString()
                    )
            }
        }
    } catch (e: Throwable) {
        // The catch takes Throwable, so parse errors also end here and yield null; cancellation is
        // passed on to the caller.
        if (e is CancellationException) throw e
        m8_2.g(this, "getUIConfig", e.message, null)
        null
    }
}
