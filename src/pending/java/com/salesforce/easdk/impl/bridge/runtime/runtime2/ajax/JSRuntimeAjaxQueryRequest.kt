package com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax

/**
 * A query request that is executed by [JSRuntimeAjaxQueryRunnable].
 * <p>
 * This contract contains the step name and the query metadata needed for execution.
 */
interface JSRuntimeAjaxQueryRequest : JSRuntimeAjaxRequest {

    /**
     * The name of the step this query is targeting.
     */
    val stepName: String

    /**
     * The serialized query.
     */
    val query: String

    /**
     * Optional key for caching the response to this query.
     */
    val cacheKey: String?
        get() = null

    /**
     * Gets whether caching is enabled for the Step results.
     */
    val isCachingEnabled: Boolean
        get() = false
}
