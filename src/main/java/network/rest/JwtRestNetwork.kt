package network.rest

import app.http.HttpMethod
import app.http.NetworkRequest
import app.http.NetworkResponse
import app.network3.RestCallbackAdapter as AttendeeListCard
import app.network3.RestCallbackAdapter as CalendarItem
import app.rest.RestRequestWrapper
import app.rest.AsyncRestClient
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.msdkabstraction.interfaces.RestClient
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.Json

open class JwtRestNetwork : Network {
    val accessToken: AtomicReference<kotlin.String?>
    val instanceUrl: AtomicReference<kotlin.String?>
    val restClient: RestClient
    val jwtClient: Lazy<AsyncRestClient?>
    val jsonCodec: Json
    constructor(restClient: RestClient) {
        this.restClient = restClient
        this.accessToken = AtomicReference<String?>(null)
        // Starts as an empty string, so until a JWT response sets it, relative paths resolve to
        // "/path".
        this.instanceUrl =
            AtomicReference<String?>("")
        // ignoreUnknownKeys lets JWT responses carry fields JWTResponse does not declare.
        this.jsonCodec = Json { ignoreUnknownKeys = true }
        // Resolved lazily on first authenticated request; the provider may return null, in which
        // case sends are silently skipped.
        this.jwtClient = lazy { JwtClientProvider.get() }
    }

    /**
     * Performs network request with JWT lifecycle management.
     *
     * If request.requiresSFAPAuthentication is true:
     * 1. Without a stored JWT, fetches one via restClient, then sends the request via jwtClient
     * 2. With a stored JWT, sends the request via jwtClient
     * 3. On 401, fetches a new JWT via restClient, then retries original request via jwtClient
     *
     * If requiresSFAPAuthentication is false:
     * - Uses standard restClient, no retry logic
     */
    override fun perform(request: NetworkRequest, completion: Function2<NetworkResponse?, kotlin.Throwable?, Unit>) {
        // No auth required - simple passthrough
        if (!request.requiresSFAPAuthentication) {
            restClient.sendAsync(
                RestRequestWrapper(request.toRequest()),
                AttendeeListCard(request, completion)
            )
            return
        }

        // SFAP auth required - try current token, refresh on 401 if needed
        val currentToken = accessToken.get()
        // A null or empty stored token skips the attempt and fetches a JWT first, so the first
        // authenticated call costs two round trips.
        if (currentToken.isNullOrEmpty()) {
            val jwt =
                NetworkRequest(HttpMethod.GET, "services/data/v62.0/sfap/lightning-jwt-service")
            val jwtCallback = AuthRetryCallback(completion, request, this)
            this.restClient.sendAsync(
                RestRequestWrapper(jwt.toRequest()),
                AttendeeListCard(jwt, jwtCallback)
            )
        } else {
            val retryRequest = this.withAuthorization(request)
            // Uses the mode 0 constructor: the response is checked for 401 and a refresh is
            // triggered before completion sees it.
            val retryCallback = AuthRetryCallback(this, request, completion)
            // If jwtClient yields null, nothing is sent and completion is never invoked.
            this.jwtClient.value
                ?.sendAsync(
                    RestRequestWrapper(retryRequest.toRequest()),
                    CalendarItem(retryRequest, retryCallback)
                )
        }
    }

    /**
     * Adds JWT authorization header to request and resolves relative paths against the instance URL.
     */
    fun withAuthorization(request: NetworkRequest): NetworkRequest {
        // Build headers map with our fixed header (precedence)
        val combinedHeaders = request.additionalHttpHeaders.orEmpty().toMutableMap().apply {
            // Put after copying the caller's headers, so this value replaces any Authorization
            // header the request already had.
            this.put("Authorization", "Bearer ${accessToken.get()}")
        }

        val fullUrl = if (request.path.startsWith("https://") || request.path.startsWith("http://")) {
            request.path
        } else {
            "${instanceUrl.get()}/${request.path}"
        }

        return NetworkRequest(
            request.method,
            fullUrl,
            request.queryParams,
            request.body,
            request.contentType,
            combinedHeaders,
            request.requiresSFAPAuthentication
        )
    }
}
