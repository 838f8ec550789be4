package app.compose.lazy

/** The state of a pager: its current page, page count and scroll position. */
typealias PagerState = androidx.compose.foundation.pager.PagerState
