package app.compose.lazy

/**
 * Puts the pager on the given page at once, without animation, so paired pagers show the same page.
 */
suspend fun PagerState.syncPage(page: Int) {
    scrollToPage(page)
}
