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
