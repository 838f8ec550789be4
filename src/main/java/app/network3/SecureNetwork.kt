/*
 * Sends requests through a REST client whose HTTP client is rebuilt at construction with a
 * 120-second read timeout and a certificate pinner from the security helper. Both the Network and
 * the agent-service entry points convert their request to a REST request and send it
 * asynchronously. RestCallbackAdapter relays the result to the completion.
 */
package app.network3

import app.http.HttpMethod
import app.http.NetworkRequest2
import app.http.NetworkResponse
import app.rest.RestRequestWrapper
import app.model3.IxnolioNetworkRequest
import com.salesforce.android.agentforceservice.IxnolioNetwork
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.msdkabstraction.interfaces.RestClient
import ixnolio.typemapping.RequestFailedError
import java.util.concurrent.TimeUnit
import network.rest.toRequest

class SecureNetwork(val restClient: RestClient) : Network, IxnolioNetwork {

    /**
     * This is read once at construction and is null when the client has no client info.
     */
    override var instanceURL: String? = restClient.getClientInfo()?.getInstanceUrlAsString()

    init {
        // If the client returns no builder, its existing HTTP client is kept unchanged.
        restClient.getOkHttpClientBuilder()?.let { builder ->
            val okHttpClient = builder
                    .readTimeout(120, TimeUnit.SECONDS)
                    .certificatePinner(SecuritySDKHelper.getInstance().getCertificatePinner())
                    .build()
            restClient.setOkHttpClient(okHttpClient)
        }
    }

    override fun perform(request: NetworkRequest2, completion: (NetworkResponse?, Throwable?) -> Unit) {
        // The request is converted by the toRequest extension and wrapped for the REST client.
        val apiRequest = RestRequestWrapper(request.toRequest())
        val responseCallback = RestCallbackAdapter(request, completion)
        restClient.sendAsync(apiRequest, responseCallback)
    }

    /**
     * The agent service's requests go the same way; an answer outside 2xx, or a body that
     * parseResponse can't read, goes to onError, so one of the two callbacks always runs.
     */
    override fun <T> performNetworkRequest(
        request: IxnolioNetworkRequest,
        onSuccess: (result: T, headers: Map<String, List<String>>) -> Unit,
        onError: (error: Throwable) -> Unit,
        parseResponse: (String) -> T
    ) {
        // HttpMethod.valueOf throws IllegalArgumentException if the method name has no matching
        // constant. A null response body is parsed as an empty string.
        perform(NetworkRequest2(HttpMethod.valueOf(request.method.name), request.path, request.queryParams, request.body,
            request.contentType, request.additionalHttpHeaders)) { response, error ->
            when {
                error != null -> onError(error)
                response == null || response.statusCode !in 200..299 -> onError(RequestFailedError())
                else -> runCatching { parseResponse(String(response.body ?: ByteArray(0))) }
                    .onSuccess { onSuccess(it, response.headers) }.onFailure(onError)
            }
        }
    }
}
