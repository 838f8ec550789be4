package app.pager

import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState

/**
 * A fling of the day pager moves by a screen of days: [days] pages, or as many as the pager
 * shows when that is fewer (a week page is one page), never past its first or last page.
 */
class DaysSnapDistance(private val days: Int, private val state: PagerState) : PagerSnapDistance {

    override fun calculateTargetPage(
        startPage: Int,
        suggestedTargetPage: Int,
        velocity: Float,
        pageSize: Int,
        pageSpacing: Int
    ): Int {
        val step = days.coerceAtMost(state.layoutInfo.visiblePagesInfo.size.coerceAtLeast(1))
        val target = when {
            suggestedTargetPage > startPage -> startPage + step
            suggestedTargetPage < startPage -> startPage - step
            else -> startPage
        }
        return target.coerceIn(0, (state.pageCount - 1).coerceAtLeast(0))
    }
}
