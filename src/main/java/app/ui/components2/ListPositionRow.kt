package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import app.support3.StateHolder
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition

/**
 * Create a column of items, each provided with its position in the list.
 *
 * @param items The items to show in this column.
 * @param content The content to display for each item in the list. The item to show is passed in as an argument.
 */
@Composable
fun <T> ListPositionRow(
    items: List<T>,
    content: @Composable (item: T) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Counted once so every position is computed against the full list size.
        val numItems = items.count()
        items.forEachIndexed { index, item ->
            val listPosition = getListPosition(numItems, index)

            // Each item's position is provided through LocalListPosition, so content and anything
            // it calls can read it.
            CompositionLocalProvider(
                LocalListPosition provides listPosition
            ) {
                // The swipe tip is requested only when the provided position is FIRST; every
                // item's content is still shown inside showSwipeTip.
                StateHolder.defaultState.current.showSwipeTip(LocalListPosition.current == ItemPosition.FIRST) {
                    content(item)
                }
            }
        }
    }
}
