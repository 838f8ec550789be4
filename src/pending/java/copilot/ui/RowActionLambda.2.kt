// Kind 2 of this merged lambda (a task row of another version's task list view model: uiState,
// pendingUpdates and the layout's RecordActionLambda), which no site of this version builds; kept
// out of the build.
package copilot.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.contacts.PendingUpdate
import app.home3.TaskActionHandler
import app.ui.components2.TaskRow
import app.ui.layout.RecordActionLambda
import com.google.android.gms.internal.mlkit_vision_barcode.K6_2
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

/**
 * The constructor values are untyped and are cast inside invoke, so each one's runtime type must
 * match its cast below or the call fails at that cast.
 */
class RowActionLambda(val kind: Int, val label: String?, val secondaryLabel: String?, val context: Any?, val target: Any?, val item: Any?) {
    /**
     * Takes a Modifier, the Composer and the changed flags, in that order, and always returns
     * Unit.
     */
    fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            else -> {
                val modifier = first as Modifier
                val composer = second as Composer
                var changed = (third as Number).toInt()
                // When the low flag bits do not yet say whether the modifier changed, the composer
                // is asked: 4 is recorded when it changed and 2 when it did not, so the skip test
                // below has a known value.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(modifier)) 4 else 2
                }
                // When the masked flags show no change and the composer allows skipping, the
                // previous output is kept and the row is not rebuilt.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = target as TaskListViewModel
                    val u = viewModel.uiState
                    val record = item as UIAPIRecord
                    // A row counts as complete only when a pending update exists for the record's
                    // id and its state is completed; a missing entry gives false.
                    val isComplete = (u.pendingUpdates.get(record.id) as PendingUpdate?)?.let { it.state.isCompleted } ?: false
                    // The ModalViewModel is obtained through the composer so that the row's record
                    // action can reach it.
                    val modalViewModel = K6_2.a(ModalViewModel::class.java, null, null, null, null, composer, 30) as ModalViewModel
                    // The context may be null; it is passed unchanged to the record action.
                    val d = context as Context?
                    (@Composable { TaskRow(
                        modifier, record, label, secondaryLabel, isComplete,
                        RecordActionLambda(6, viewModel, modalViewModel, d, record),
                        TaskActionHandler(record, viewModel),
                    ) } as (Composer, Int) -> Unit)(composer, changed and 0xe)
                }
            }
        }
        return Unit
    }
}
