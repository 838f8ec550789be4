package app.calendar6

import app.compose.lazy.PagerState
import app.compose.lazy.syncPage

class PagerSynchronizer(internal val primaryPagerState: PagerState, private val followingPagerState: PagerState) {
    /** The day pager's state (the primary pager, which the user swipes). */
    val state: PagerState
        get() = primaryPagerState

    /** The day pager's state, under the name the calendar screen reads it by. */
    val pagerState: PagerState
        get() = primaryPagerState

    /** The state of the pager that follows it (the day headers). */
    val followingState: PagerState
        get() = followingPagerState

    /**
     * The primary pager moves first, then the following pager is set to the same page.
     */
    suspend fun syncToPage(page: Int) {
        primaryPagerState.syncPage(page)
        followingPagerState.syncPage(page)
    }
}
