/*
 * Models a batch-status response decoded by Jackson. It holds a batch id, a status and an optional
 * summary that may carry a result and an error. Status is read from its raw wire string by a
 * custom deserializer.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.node.TextNode

data class InsightsBatchResponse(
    val batchId: String,
    val status: Status,
    val summary: Summary?
) {
    /**
     * The annotation sends every Status value through Deserializer instead of Jackson's default
     * name matching, so a wire value such as BATCH_STATUS_COMPLETED maps to Complete.
     */
    @JsonDeserialize(using = Status.Deserializer::class)
    enum class Status(val rawValue: String) {
        Generating("BATCH_STATUS_GENERATING"),
        Complete("BATCH_STATUS_COMPLETED"),
        Error("BATCH_STATUS_ERRORED"),
        /**
         * Unknown is the fallback for unmatched codes, and its own raw value also matches it
         * directly.
         */
        Unknown("UNKNOWN");

        class Deserializer : JsonDeserializer<Status>() {
            override fun deserialize(
                parser: JsonParser,
                context: DeserializationContext
            ): Status {
                // The token is read as a text node, so "BATCH_STATUS_ERRORED" yields Error.
                val code = parser.readValueAs(TextNode::class.java).asText()
                // Raw values that match no known status fall back to Unknown
                return Status.values().firstOrNull { it.rawValue == code } ?: Unknown
            }
        }
    }

    /**
     * Both parts are nullable, and nothing here requires exactly one of them to be set.
     */
    data class Summary(val result: SummaryResult?, val error: SummaryError?)

    data class SummaryResult(
        val strategy: String,
        val markup: String?,
        val timestamp: String?,
        val generationId: String?
    )

    data class SummaryError(val code: String, val message: String)
}
