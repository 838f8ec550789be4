/*
 * Fills a lazy list with two unkeyed items, in order: the spacer composable, then the empty-state
 * composable.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyListScope

object LazyListContent : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item(key = null, contentType = null, content = LazyItemComposables.spacerItem)
        scope.item(key = null, contentType = null, content = LazyItemComposables.emptyStateItem)
    }
}
