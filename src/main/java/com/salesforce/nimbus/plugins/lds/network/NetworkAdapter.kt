package com.salesforce.nimbus.plugins.lds.network

/**
 * An abstraction of the network layer for LDS usage.
 */
interface NetworkAdapter {
    /**
     * Send a [Request]
     *
     * @param request The [Request]
     * @param onResponse: callback to resolve response
     * @param onError: callback to reject error
     * @return a cancellation token that may be used in [cancelRequest] to cancel the in-flight
     * request. The token may be no longer valid by the time [sendRequest] exits. Each request
     * should have a unique ID for its lifetime.
     */
    fun sendRequest(request: Request, onResponse: (Response) -> Unit, onError: (NetworkError) -> Unit): String

    /**
     * Cancel a request
     *
     * @param token: The cancellation token that was returned in [sendRequest] for the request to
     * cancel.
     */
    fun cancelRequest(token: String)
}
