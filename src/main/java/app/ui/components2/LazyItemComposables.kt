/*
 * Puts the internal spacer and empty-state lazy-list item contents behind one public object.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object LazyItemComposables {
    val spacerItem: @Composable LazyItemScope.() -> Unit = SpacerItemContent

    val emptyStateItem: @Composable LazyItemScope.() -> Unit = EmptyStateItemContent
}
