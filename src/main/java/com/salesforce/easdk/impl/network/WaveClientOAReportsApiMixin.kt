/*
 * Fetches the describe metadata of one analytics report. It builds a GET request for the report's
 * describe path, sends it synchronously on the IO dispatcher, and either parses a successful body
 * into OAReportDescribe or throws an API exception.
 */
package com.salesforce.easdk.impl.network

import android.net.Uri
import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.network.model.OAReportDescribe
import app.runtime.JsonMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.constants.ApiExceptionFactory
import app.constants.NetworkRequest2
import app.constants.HttpMethod

object WaveClientOAReportsApiMixin : OAReportsApi {

    private const val oaReportsPath = "services/data/v64.0/analytics/reports"
    /**
     * A new builder is made on every read, so segments appended for one request never carry over
     * into the next.
     */
    private val oaReportsApiUriBuilder: Uri.Builder
        get() = Uri.Builder().appendEncodedPath(oaReportsPath)

    override suspend fun getReportDescribe(
        id: String
    ): OAReportDescribe {
        val request = NetworkRequest2(
            method = HttpMethod.GET,
            path = oaReportsApiUriBuilder.appendPath(id).appendPath("describe").toString(),
        )
        // sendSync blocks, so it runs off the caller's thread.
        return withContext(Dispatchers.IO) {
            val response = EaSdkManager.getNetworkProvider().sendSync(request)
            if (response.isSuccess) {
                JsonMapper.instance.readValue(response.body, object : TypeReference<OAReportDescribe>() {})
                    ?: throw NullPointerException("Unable to parse response, ${request.path}")
            } else {
                // Fall back to a generic error when the response carries no parsable API error
                throw ApiExceptionFactory.fromResponse(response)
                    ?: ApiException("Api request failed, ${request.path}", response.statusCode.toString())
            }
        }
    }
}
