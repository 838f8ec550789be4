/*
 * Builds a batch insights request body as nested maps. The top-level toJson pairs the
 * per-submetric list from BatchInput with fixed summarization and bundle options and uses the
 * user's zoneinfo as time_zone. BatchInput reduces submetrics to id-keyed maps when it is built,
 * and it keeps followed time ranges only when the unified filters flag is on.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.databind.JsonNode
import app.featureflag.FeatureFlagRegistry

data class InsightsBatchRequest(
    val batchInput: BatchInput,
    val userInfo: UserInfoResponse
) {

    /**
     * The strategy and output format are fixed strings, so only batchInput and time_zone differ
     * between requests.
     */
    fun toJson(): Map<String, Any> {
        return mapOf(
            "batchInput" to batchInput.toJson(),
            "options" to mapOf(
                "summarization" to mapOf(
                    "strategy" to "SUMMARIZATION_STRATEGY_DIGEST"
                ),
                "bundle" to mapOf(
                    "outputFormat" to "OUTPUT_FORMAT_HTML",
                    "time_zone" to userInfo.zoneinfo
                )
            )
        )
    }

    class BatchInput(
        submetrics: List<FollowedSubmetricResponse>,
        useUnifiedFilters: Boolean = FeatureFlagRegistry.isFeatureEnabled("userHasTableauUnifiedFiltersEnabled")
    ) {
        /**
         * With associate, a later submetric overwrites an earlier one that has the same id, so two
         * entries with id "a" give one output item.
         */
        private val submetricIdToModelId: Map<String, String> =
            submetrics.associate { it.id to it.modelId }

        /**
         * The flag is read once, as a default argument at construction. When it is off this map is
         * empty, so no entry gets a measurementPeriod.
         */
        private val followedTimeRanges: Map<String, JsonNode> =
            if (useUnifiedFilters) submetrics.associate { it.id to it.followedTimeRange } else emptyMap()

        fun toJson(): List<Map<String, Map<String, Any?>>> {
            return submetricIdToModelId.map { submetricEntry ->
                mapOf(
                    "metricInstanceInput" to
                            mutableMapOf<String, Any?>(
                                "metricInstanceId" to submetricEntry.key,
                                "sdmId" to submetricEntry.value,
                                "measurementPeriod" to followedTimeRanges[submetricEntry.key]
                            ).apply {
                                // Leave the period out entirely when no time range is followed
                                if (followedTimeRanges[submetricEntry.key] == null)
                                    remove("measurementPeriod")
                            }
                )
            }
        }
    }

}
