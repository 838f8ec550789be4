package actions2

import actions2.RecordAction2 as RecordAction
import com.salesforce.android.salescloudmobile.components.ModalViewModel

/**
 * Forwards a modal click as the record action selected by [kind].
 */
class ModalActionLambda(
    val onAction : (RecordAction) -> Unit,
    val kind : Int) : Function1<ModalViewModel,Unit> {

    /**
     * The modal view model is not used; only kind selects the action.
     */
    override operator fun invoke(it : ModalViewModel) {

        // Any kind other than 0 or 1, negative values included, falls through to NEW_RECORD.
        when(kind) {

            0 -> onAction(RecordAction.DELETE)

            1 -> onAction(RecordAction.EDIT)

            else -> onAction(RecordAction.NEW_RECORD)
        }
    }
}
