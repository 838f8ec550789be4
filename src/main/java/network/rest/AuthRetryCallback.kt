package network.rest

import app.http.HttpMethod
import app.http.NetworkRequest
import app.http.NetworkResponse
import app.network3.RestCallbackAdapter as AttendeeListCard
import app.network3.RestCallbackAdapter as CalendarItem
import app.rest.RestRequestWrapper
import app.log.AppLogger
import com.salesforce.plugins.network.JWTResponse

/**
 * Completion handler for SFAP requests. Depending on how it was created it either
 * fetches a new JWT when a request sent with the stored token gets a 401, or handles
 * the JWT response and resends the original request with the new token.
 */
class AuthRetryCallback : Function2<NetworkResponse, Throwable?, Unit> {
    private val mode: Int
    private val network: JwtRestNetwork
    private val completion: Function2<NetworkResponse, Throwable?, Unit>
    private val request: NetworkRequest

    // Handles the response of a request sent with the stored JWT
    constructor(network: JwtRestNetwork, request: NetworkRequest, completion: Function2<NetworkResponse, Throwable?, Unit>) {
        this.mode = 0
        this.network = network
        this.request = request
        this.completion = completion
    }

    // Handles the response of the JWT fetch
    constructor(completion: Function2<NetworkResponse, Throwable?, Unit>, request: NetworkRequest, network: JwtRestNetwork) {
        this.mode = 1
        this.completion = completion
        this.request = request
        this.network = network
    }

    override operator fun invoke(response: NetworkResponse, error: Throwable?) {
        when (mode) {
            0 -> {
                // Only a 401 leads to fetching a new JWT; every other status and error goes
                // straight to completion.
                if (response.statusCode == 401) {
                    val jwtRequest =
                        NetworkRequest(HttpMethod.GET, "services/data/v62.0/sfap/lightning-jwt-service")
                    // The second constructor builds a mode 1 callback, which parses the JWT and
                    // resends the original request, so the retry happens only once and cannot loop
                    // on another 401.
                    val jwtCallback = AuthRetryCallback(completion, request, network)
                    // The JWT fetch goes through the plain restClient, not jwtClient, because the
                    // token being replaced cannot authorise it.
                    network.restClient.sendAsync(
                        RestRequestWrapper(jwtRequest.toRequest()),
                        AttendeeListCard(jwtRequest, jwtCallback)
                    )
                } else {
                    completion(response, error)
                }
            }
            else -> {
                val body = response.body?.let { String(it, Charsets.UTF_8) }
                // A non-200 status or a missing body reports failure, wrapping the transport
                // error, which may be null.
                if (body != null && response.statusCode == 200) {
                    try {
                        val jwtData = network.jsonCodec.decodeFromString(
                            JWTResponse.serializer(),
                            body
                        )

                        // Store JWT token and instance URL
                        network.accessToken.set(jwtData.jwt)
                        network.instanceUrl.set(jwtData.baseUri)

                        // Retry original request with JWT
                        val jwtRetryRequest = network.withAuthorization(request)

                        // If jwtClient resolves to null the retry is skipped and completion is
                        // never called.
                        network.jwtClient.value
                            ?.sendAsync(
                                RestRequestWrapper(jwtRetryRequest.toRequest()),
                                CalendarItem(jwtRetryRequest, completion)
                            )
                    } catch (e: Exception) {
                        val errorResponse = NetworkResponse(request)
                        val failure = Throwable("Failed to parse jwt token.", e)
                        AppLogger.log("", failure)
                        completion(errorResponse, failure)
                    }
                } else {
                    val errorResponse = NetworkResponse(request)
                    val failure = Throwable("Failed to retrieve jwt token.", error)
                    AppLogger.log("", failure)
                    completion(errorResponse, failure)
                }
            }
        }
    }

}
