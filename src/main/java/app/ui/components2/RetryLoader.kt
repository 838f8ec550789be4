/*
 * Scrolls the given pager state to a fixed page index when load is called.
 */
package app.ui.components2

import app.compose.lazy.PagerState
import app.compose.lazy.Refresher

class RetryLoader(
    private val pagingItems: PagerState,
    private val retryIndex: Int
) {
    suspend fun load() {
        pagingItems.scrollToPage(retryIndex)
    }
}
