package actions

import actions2.ActivityComposerAction
import actions2.ModalActionLambda
import actions2.RecordAction2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.salescloudmobile.R
import icons.glyph.ActionIcon

/** The actions a record home offers for any record. */
object RecordActions {
    /**
     * New (a record of the same object), edit and delete, in that order; each hands its
     * RecordAction2 to [onAction].
     */
    @Composable
    fun recordActions(apiName: String, onAction: (RecordAction2) -> Unit): List<ActivityComposerAction> = listOf(
        ActivityComposerAction(
            apiName = apiName,
            icon = ActionIcon.ActionNew,
            label = stringResource(R.string.record_action_new),
            onClick = ModalActionLambda(onAction, 2),
        ),
        ActivityComposerAction(
            apiName = apiName,
            icon = ActionIcon.ActionEdit,
            label = stringResource(R.string.record_action_edit),
            onClick = ModalActionLambda(onAction, 1),
        ),
        ActivityComposerAction(
            apiName = apiName,
            icon = ActionIcon.ActionDelete,
            label = stringResource(R.string.delete),
            onClick = ModalActionLambda(onAction, 0),
        ),
    )
}
