/*
 * Sends requests either by suspending until a response arrives or through a callback, and returns
 * the session user if there is one.
 */
package com.salesforce.tesdk.network.client

import http.NetworkRequest
import app.http.NetworkResponse
import app.network.response.SessionUser

interface TeNetworkClient {
    suspend fun sendSync(request: NetworkRequest): NetworkResponse
    /**
     * The completion gets a nullable response and a nullable throwable.
     */
    fun sendAsync(request: NetworkRequest, completion: (NetworkResponse?, Throwable?) -> Unit)
    fun getCurrentUser(): SessionUser?

    companion object
}
