/*
 * Draws either a record's actions or a contact row, chosen by kind. For kind 0 it gets a
 * RecordActionsViewModel keyed by the record id, starts a load when nothing is loaded, and shows
 * the actions from the view model's state. Any other kind draws a ContactRow with fixed
 * placeholder texts.
 */
package actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordActionsViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import app.ui.components2.ContactRow
import app.ui.components2.RecordActions

class RecordActionsComposable(
    val kind : Int,
    val record : UIAPIRecord
) {
    @Composable
    operator fun invoke() {

        when (kind) {

            0 -> {

                // One view model per record; the record is loaded only when none is loaded yet
                val id = record.id
                // For example, id 001A gives the key RecordActions_001A.
                val vid = "RecordActions_$id"
                val vm = componentViewModel(RecordActionsViewModel::class.java, vid)
                if (vm.loadedRecord == null) {

                    // Keyed on Unit, the effect starts once while this branch stays in
                    // composition, so recompositions during loading do not restart the load.
                    LaunchedEffect(Unit, RecordActionsRefreshLambda(vm, record))
                }

                // Only actions with an API name are shown
                val value = vm.actionsState.value
                // When valueOrNull gives null, an empty list is passed to RecordActions.
                val actions = value.valueOrNull() as List<ActivityComposerAction>?
                val validActions = actions?.asSequence()?.filter{ it.apiName != null }?.toList() ?: listOf()

                RecordActions(validActions,record, true)
            }
            else -> {

                // Every kind except 0 lands here, for example 1 or -1.
                ContactRow(record = record, firstName = "Name",
                    accountName = "Account", position = "Contact", onClickEdit = null)
            }
        }
    }
}
