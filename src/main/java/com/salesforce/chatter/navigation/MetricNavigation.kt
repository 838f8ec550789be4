package com.salesforce.chatter.navigation

import pages.PageReferenceItem

/**
 * The metric details page a metric notification (a followed metric's or a data alert's) opens:
 * [parseTarget] picks the metric the notification names, [toPageReferenceItem] makes its page
 * reference, both through the metric links of NavigationUrls.
 */
class MetricNavigation {

    companion object {
        /**
         * The explore-metric URL of the notification's page reference, or of its target when it
         * has none (the choice the push notification's metric link makes); no utterance is asked.
         */
        @JvmStatic
        fun parseTarget(target: String, targetPageRef: String?): String =
            buildUtteranceUrl(if (targetPageRef.isNullOrEmpty()) target else targetPageRef, "")

        @JvmStatic
        fun toPageReferenceItem(url: String): PageReferenceItem = PageReferenceItem(toPageReference(url).toJson())
    }
}
