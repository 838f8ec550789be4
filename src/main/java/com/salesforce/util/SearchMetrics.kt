package com.salesforce.util

/**
 * Search usage events of the search results screen; each is tagged through [AnalyticsTracker].
 */
object SearchMetrics {

    fun logSearchWithoutResult(scope: String) {
        AnalyticsTracker.logSearchWithoutResult(scope)
    }

    /**
     * Opening the offline drafts from search, reported with [source] as where it came from.
     */
    fun logNavigation(source: String) {
        AnalyticsTracker.logViewedOfflineDrafts(source)
    }

    fun logResultSelected(ranking: Int, type: String?, scope: String?) {
        AnalyticsTracker.logSearchResultSelected(ranking, type, scope)
    }
}
