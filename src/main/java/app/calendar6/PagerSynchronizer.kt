package app.calendar6

import app.compose.lazy.PagerState
import app.compose.lazy.syncPage

class PagerSynchronizer(internal val primaryPagerState: PagerState, private val followingPagerState: PagerState) {
    /**
     * The primary pager moves first, then the following pager is set to the same page.
     */
    suspend fun syncToPage(page: Int) {
        primaryPagerState.syncPage(page)
        followingPagerState.syncPage(page)
    }
}
