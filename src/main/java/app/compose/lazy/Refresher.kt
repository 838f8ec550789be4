package app.compose.lazy

/** A pager state seen as the one that follows or drives another pager's page (see calendar6's collectPairs). */
typealias Refresher = androidx.compose.foundation.pager.PagerState
