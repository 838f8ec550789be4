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
    override val stepName: String?

    /**
     * The serialized query.
     */
    override val query: String?

    /**
     * Optional key for caching the response to this query.
     */
    override fun getCacheKey(): String? =
        null

    /**
     * Gets whether caching is enabled for the Step results.
     */
    override fun isCachingEnabled(): Boolean =
        false
}
