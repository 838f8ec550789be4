/*
 * Lays out a full-width column tagged briefcase_objectsList with one ObjectListRow for each entry
 * in the priming state's objectStates, kept in their order. Each row gets its list position,
 * computed from the total count and its index, both as an argument and through LocalListPosition.
 * It also gets a flag for whether its objectType is in selectedItems.
 */
package briefcase.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.priming3.BriefcasePrimingState
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition

@Composable
internal fun ObjectsListComposable(
    modifier: Modifier,
    items: BriefcasePrimingState,
    selectedItems: Set<String>,
    noun: String,
) = Column(
    modifier = modifier.fillMaxWidth().locator("briefcase_objectsList"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The total is counted once before the loop, and getListPosition pairs it with each zero-based
    // index.
    val totalItemCount = items.objectStates.count()
    items.objectStates.forEachIndexed { stateIndex, state ->
        val listPosition = getListPosition(totalItemCount, stateIndex)
        // The provided position is visible only inside this row's subtree, so each row sees its
        // own value.
        CompositionLocalProvider(LocalListPosition provides listPosition) {
            // Selection is set membership by objectType, so two states that share a type are both
            // shown as selected or both as unselected.
            ObjectListRow(
                listPosition,
                state,
                selectedItems.contains(state.objectType),
                noun
            )
        }
    }
}
