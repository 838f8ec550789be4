/*
 * A request value whose query and step name are derived lazily on first read: the query from the
 * body parsed as JSON, and the step name from a header.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax

import app.json.JsonUtils
import com.fasterxml.jackson.databind.JsonNode

data class JSRuntimeAjaxRequestImpl(
    override val rawPath: String,
    override val method: String,
    override val headers: Map<String, String>,
    override val body: String,
) : JSRuntimeAjaxRequest {

    companion object {
        private const val KEY_STEP_ID = "UiDashboardStepId"
    }

    /**
     * The body is parsed at most once, and that result is shared by later reads.
     */
    private val bodyJson: JsonNode by lazy { JsonUtils.readJsonOrMissing(body) }

    override val query by lazy { bodyJson.path("query").asText() }

    override val stepName by lazy { headers[KEY_STEP_ID] }

}
