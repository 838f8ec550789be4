/*
 * Lays out each element of items as an action row in a full-width, horizontally padded column and
 * tells every row its place in the list, so a row can style itself by that place.
 */
package copilot.ui

import actionrows.ActionRowContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition

@Composable
fun ActionListContent(
    items: ArrayList<*>,
    onAction: Function1<Any?, Unit>
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(R.dimen.slds_spacing_medium))

    Column(modifier = modifier) {
        // The count is taken once before the loop, and position runs from 0 to count - 1, rising
        // after each row; with 3 items getListPosition receives (3, 0), (3, 1) and (3, 2).
        val count = items.count()
        var position = 0

        for (element in items) {
            val listPosition = getListPosition(count, position)

            // Each row sees its place in the list through LocalListPosition.
            CompositionLocalProvider(LocalListPosition provides listPosition) {
                ActionRowContent(18, listPosition, element, onAction)(currentComposer, 0)
            }
            ++position
        }
    }
}
