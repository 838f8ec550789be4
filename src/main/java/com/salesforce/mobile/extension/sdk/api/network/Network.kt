package com.salesforce.mobile.extension.sdk.api.network

import http.NetworkRequest
import app.http.NetworkResponse

/**
 * Performs a request asynchronously; the completion gets a response, an error, or both may be
 * null.
 */
interface Network {
    fun perform(request: NetworkRequest, completion: (NetworkResponse?, Throwable?) -> Unit)
}

/**
 * The form whose completion always gets a response: a request that got no answer hands on a
 * NetworkResponse with statusCode -1 beside its error.
 */
fun Network.perform(request: NetworkRequest, completion: (NetworkResponse, Throwable?) -> Unit) =
    perform(request) { response, error -> completion(response ?: NetworkResponse(request), error) }
