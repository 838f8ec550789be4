/*
 * Suspending block that calls owner.snapToItemIndex with the captured index and offset 0; the
 * ScrollScope is unused.
 */
package ui.layout

import androidx.compose.foundation.gestures.ScrollScope

class ScrollToIndexLambda(private val owner: FeedWidgetHost, private val index: Int) {

    suspend fun invoke(scope: ScrollScope) {
        owner.snapToItemIndex(index, 0)
    }
}
