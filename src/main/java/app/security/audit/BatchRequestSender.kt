package app.security.audit

import android.accounts.NetworkErrorException
import app.network.SecurityRequest
import app.network.SecurityResponse
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.rest.RestRequest
import com.salesforce.androidsdk.rest.RestResponse
import okhttp3.Response
import java.util.LinkedHashMap

/**
 * Sends multiple requests batched together in a single network call,
 * single requests are sent by [RequestSender]
 *
 * @param networkClient converts the requests to SDK requests
 * @param requests the requests to be sent
 */
class BatchRequestSender(
    private val requests: LinkedHashMap<String, SecurityRequest>,
    private val networkClient: NetworkClient
) {
    fun send(): SecurityResponse {
        val restClient = SalesforceSDKManager.d().f()
            .c(ClientManager.a())

        val restRequests = LinkedHashMap<String, RestRequest>()
        // Insertion order of the LinkedHashMap is kept, so batch entries follow the order the
        // caller supplied.
        for (id in requests.keys) {
            val req = requests[id]
            // A null value is skipped rather than failing, which drops that id from the batch.
            if (req != null) {
                val sdkRequest = NetworkClient.toRestRequest(networkClient, req)
                restRequests[id] = sdkRequest
            }
        }
        try {
            val batchRestRequest = RestRequest.b(restRequests)
            val response: RestResponse = restClient.f(batchRestRequest)
            // The raw response supplies status and success flag; the parsed body comes from the
            // SDK response.
            val rawResponse: Response = response.a
            try {
                // Returns an SSDK SecurityResponse
                val result = response.d()
                return SecurityResponse(
                    rawResponse.code,
                    result,
                    null,
                    rawResponse.isSuccessful
                )
            } catch (ex: Exception) {
                // Body parse failure keeps the server status and carries the original exception.
                return SecurityResponse(
                    rawResponse.code,
                    null,
                    NetworkErrorException(ex),
                    false
                )
            }
        } catch (ex: Exception) {
            // Any failure building or sending the batch gives a 404 result carrying the
            // original exception.
            return SecurityResponse(
                404,
                null,
                NetworkErrorException(ex),
                false
            )
        }
    }
}
