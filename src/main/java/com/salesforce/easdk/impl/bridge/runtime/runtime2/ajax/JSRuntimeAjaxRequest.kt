package com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax

interface JSRuntimeAjaxRequest {

    val body: String

    val headers: Map<String, String>

    val method: String

    /**
     * the raw, untransformed request path
     */
    val rawPath: String

    /**
     * defaults to the raw path
     */
    val queryParamEncodedPath: String
        get() = rawPath

    val query: String?

    val stepName: String?

    fun isCachingEnabled() = false

    /**
     * Without caching enabled there is no key.
     */
    fun getCacheKey() = null as String?
}
