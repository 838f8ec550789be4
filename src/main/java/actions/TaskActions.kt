package actions

import actions2.ActivityComposerAction
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.home3.RecordActionHandler
import app.ui.compose.ModalActionLambda
import com.salesforce.android.salescloudmobile.R
import icons.glyph.ActionIcon

/** The actions a task's record home offers for the task itself. */
object TaskActions {
    /**
     * One action: an open task is marked complete, a closed one incomplete again; [onAction]
     * (its TaskAction form) picks the new status.
     */
    @Composable
    fun taskActions(isClosed: Boolean, onAction: RecordActionHandler): List<ActivityComposerAction> = listOf(
        ActivityComposerAction(
            icon = if (isClosed) ActionIcon.ActionClose else ActionIcon.ActionCheck,
            label = stringResource(if (isClosed) R.string.mcf_task_incomplete_action else R.string.mcf_task_complete_action),
            onClick = ModalActionLambda(isClosed, onAction, 1) as (com.salesforce.android.salescloudmobile.components.ModalViewModel) -> Unit,
        )
    )
}
