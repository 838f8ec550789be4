/*
 * Abstracts network calls. The caller supplies a request, a parseResponse function from String to
 * T, and callbacks for success (the T plus the response headers) and for errors, so results come
 * back through callbacks rather than a return value.
 */
package com.salesforce.android.agentforceservice

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import app.model3.IxnolioNetworkRequest

@IgnoreForGeneratedCodeCoverage
interface IxnolioNetwork {

    fun <T> performNetworkRequest(
        request: IxnolioNetworkRequest,
        onSuccess: (result: T, headers: Map<String, List<String>>) -> Unit,
        onError: (error: Throwable) -> Unit,
        parseResponse: (String) -> T
    )

    /**
     * By default, endpoint returns this value, so setting it also changes endpoint unless an
     * implementation overrides endpoint.
     */
    var instanceURL: String?

    /** The base URL, [instanceURL], as the service's ForceConfig reads it. */
    val endpoint: String? get() = instanceURL
}
