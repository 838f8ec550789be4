package telemetry

import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.instrumentation.PageLoadTracker

/**
 * The page-level marker a screen provides as LocalLoadMarker: it tracks its components like any
 * PageLoadTracker and carries what the page's load report needs (transaction, cache use).
 */
class PageLoadMarker(pageFinished: (PageLoadTracker) -> Any?) : PageLoadTracker({ pageFinished(it) }) {
    var transactionId: String? = null
    var isStarted = false
    var isFinished = false
    var fromCache = false
    var isRefresh = false
    lateinit var cachePolicy: DataProvider.CachePolicy2
}
