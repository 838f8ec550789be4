package com.salesforce.chatter.navigation

/**
 * Subpage of a metric notification's deep link: the exploreMetric URL that [buildUtteranceUrl]
 * makes from the metric id (or page reference) and the alert text.
 */
class MetricLinkBuilder {

    companion object {
        @JvmStatic
        fun buildSubpage(target: String, utterance: String): String = buildUtteranceUrl(target, utterance)
    }
}
