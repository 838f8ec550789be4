/*
 * Sends one SecurityRequest synchronously through the SDK REST client and wraps the outcome in a
 * SecurityResponse: the parsed body with HTTP code and success flag, or the code with the caught
 * error when the body can't be read.
 */
package app.security.audit

import app.network.SecurityRequest
import app.network.SecurityResponse
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.rest.RestResponse
import okhttp3.Response

class RequestSender(
    private val networkClient: NetworkClient,
    private val request: SecurityRequest
) {
    fun send(): SecurityResponse {
        // Convert the request, then obtain a RestClient
        val restRequest = NetworkClient.toRestRequest(networkClient, request)
        // Conversion and client lookup run outside the try, so their errors reach the caller.
        val sdkManager = SalesforceSDKManager.d()
        val restClient = sdkManager.f()
            .c(ClientManager.a())

        try {
            val response: RestResponse = restClient.f(restRequest)
            val rawResponse: Response = response.a
            return try {
                // Returns an SSDK SecurityResponse
                val result = response.d()
                SecurityResponse(rawResponse.code, result, null, rawResponse.isSuccessful)
            } catch (ex: Throwable) {
                // Body parse failure keeps the server status and carries the original exception.
                SecurityResponse(rawResponse.code, null, ex, false)
            }
        } catch (ex: Throwable) {
            // Errors while sending are reported as status 404 with success false.
            return SecurityResponse(404, null, ex, false)
        }
    }
}
