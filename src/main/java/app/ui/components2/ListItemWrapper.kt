package app.ui.components2

import androidx.compose.runtime.Composable

/**
 * One row of SalesListComposables2.renderLimitedList: shows the item through the list's
 * itemContent.
 */
@Composable
fun ListItemWrapper(itemContent: @Composable (Any?) -> Unit, item: Any?) {
    itemContent(item)
}
