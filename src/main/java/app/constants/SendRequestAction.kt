/*
 * Sends the request synchronously through the SDK's network provider and returns normally only
 * when the response reports success.
 */
package app.constants

import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.network.ApiException

internal suspend fun sendRequestAction(request: NetworkRequest2) {
    val networkProvider = EaSdkManager.getNetworkProvider()
    val response = networkProvider.sendSync(request)

    if (!response.isSuccess) {
        // Prefers the error parsed from the body, falling back to a generic exception carrying the
        // status code.
        throw ApiExceptionFactory.fromResponse(response) ?: ApiException("Api request failed, ${request.path}", response.statusCode.toString())
    }
}
