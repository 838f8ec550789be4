package search.ui

/**
 * Posted on the app's bus when a search results screen shows: how the host logs that screen, its
 * page view, its events and its summary.
 */
data class PageLogEvent(val logPageView: Boolean, val logEvent: Boolean, val logSummary: Boolean) {

    class Builder {
        var logPageView = true
        var logEvent = true
        var logSummary = true

        fun build() = PageLogEvent(logPageView, logEvent, logSummary)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
