/*
 * Jumps the pager to the next page without animation, and does nothing on the last page.
 */
package app.compose.lazy

class ScrollToNextItem(val pagerState: PagerState) {

    suspend operator fun invoke() {
        val idx = pagerState.currentPageOffsetFraction.let {
            pagerState.currentPage + 1
        }
        if (idx < pagerState.pageCount)
            pagerState.scrollToPage(idx)
    }
}
