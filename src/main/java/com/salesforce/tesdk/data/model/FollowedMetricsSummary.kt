package com.salesforce.tesdk.data.model

/**
 * This class is used to encapsulate the summary markup and timestamp associated with list of metrics
 */
data class FollowedMetricsSummary(
    val timeStamp: String,
    val markup: String,
    val strategy: String,
    val generationId: String
) {
    /**
     * empty() puts the message in markup and leaves timeStamp, strategy and generationId as empty
     * strings.
     */
    companion object {
        fun empty(message: String = "") =
            FollowedMetricsSummary("", message, "", "")
    }
}
