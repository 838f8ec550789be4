package com.salesforce.tesdk.data.model

import com.fasterxml.jackson.databind.JsonNode

/**
 * An insight group, used to categorize and group insights from the same bundle response during
 * mapping.
 *
 * @property type The type of this insight group, used for categorization by UI.
 * @property insights The [JsonNode] representation of the insights in this group.
 * @property overviews The [JsonNode] representation of the overviews in this group.
 */
class InsightGroup(
    val type: String,
    val insights: List<JsonNode> = listOf(),
    val overviews: List<JsonNode> = listOf(),
) {
    /**
     * The non-blank markup texts of the insights, joined into one string.
     */
    val markup: String
        get() =
            insights
                .map { insight -> insight.path("result").path("markup") }
                .map { markup -> markup.asText() }
                .filter { markup -> markup.isNotBlank() }
                // Separate insights with a new paragraph.
                .joinToString(separator = "\n\n")

    /**
     * Get the [InsightsSpec] from the first overview in this group, if any.
     */
    val viz: InsightsSpec?
        get() =
            overviews
                .firstOrNull()
                ?.let { viz -> InsightsSpec(node = viz.path("result").path("viz")) }
}
