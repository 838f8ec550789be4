package rows

import androidx.compose.runtime.Composable
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import draft.ui.SwipeableDraftRow
import draft.ui.renderDraftRow

/**
 * The content of a row of the draft list (kind 2: the list's rows, built inside the row's list
 * position local): the draft's row, under the undo swipe, with its object's icon and label from
 * [objectInfos] (none when no info matches the draft's target object).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DraftRowLambda(
    kind: Int,
    position: ItemPosition,
    draft: DraftQueueItem,
    objectInfos: Set<ObjectRepresentation>,
    viewModel: DraftListViewModel
): @Composable () -> Unit = {
    val representation = objectInfos.firstOrNull { it.apiName == draft.targetApiName }
    SwipeableDraftRow(viewModel, draft) { modifier -> renderDraftRow(modifier, representation, draft) }
}
