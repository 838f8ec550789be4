/*
 * Jumps the pager to the previous page without animation, and does nothing on the first page.
 */
package app.compose.lazy

class ScrollToPreviousItem(val pagerState: PagerState) {

    suspend operator fun invoke() {
        val idx = pagerState.currentPageOffsetFraction.let {
            pagerState.currentPage - 1
        }
        if (idx >= 0)
            pagerState.scrollToPage(idx)
    }
}
