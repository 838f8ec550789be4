/*
 * Runs a semantic query string and returns its JSON result, possibly null.
 */
package com.salesforce.analytics.chart.monarch

import com.fasterxml.jackson.databind.JsonNode

interface SemanticQueryApi {
    suspend fun executeSemanticQuery(query: String): JsonNode?
}
