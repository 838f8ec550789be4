/*
 * Watches the first refresher's currentPage as a snapshot flow and scrolls the second refresher to
 * each value. A null pair returns at once.
 */
package app.calendar6

import androidx.compose.runtime.State
import app.compose.lazy.Refresher
import androidx.compose.runtime.snapshotFlow as RefreshFlow

internal suspend fun collectPairs(state: State<Pair<Refresher, Refresher>?>) {
    val refreshers = state.value ?: return
    val (first, second) = refreshers
    val flow = RefreshFlow { first.currentPage }
    flow.collect { page ->
        second.scrollToPage(page)
    }
}
