/*
 * Wraps a SAQL request, parsing its JSON body lazily on first use to expose the query text, and
 * reading the step name from a request header.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax

import com.salesforce.easdk.impl.util.JsonUtils
import com.fasterxml.jackson.databind.JsonNode

/**
 * Represents a request to execute SAQL
 */
data class JSRuntimeAjaxSaqlRequest(
        override val rawPath: String,
        override val method: String,
        override val headers: Map<String, String>,
        override val body: String
) :
        JSRuntimeAjaxQueryRequest {
    private val bodyJson: JsonNode by lazy { JsonUtils.toJSON(body) }

    override val query by lazy {
        // When the body has no query field, path() and asText() yield an empty string rather than
        // null.
        bodyJson.path("query").asText()
    }

    /**
     * Null when the header is absent.
     */
    override val stepName by lazy { headers[KEY_STEP_ID] }

    companion object {
        private const val KEY_STEP_ID = "UiDashboardStepId"
    }
}
