package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposableLambdas
import app.ui.components.SwitchLambda
import app.ui.compose.ComposeContentLambda
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import kotlin.jvm.internal.Lambda

/**
 * Content of the bad-response feedback modal; closing it is remembered per view model.
 */
class FeedbackModalLambda(
    val viewModel: CopilotModalViewModel,
    val feedbackState: SwitchLambda,
    val feedbackAction: RowActionLambda,
    val visibleState: MutableState<Boolean>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The test tag lets UI tests find this modal.
            val modifier = ComposeTestTags.locator(
                Modifier,
                "copilot_feedback_bad_response_modal",
            )
            val title = k6_2.b(composer, R.string.feedback_modal_title_text)
            composer.startReplaceGroup(1173039334)
            // The close callback is rebuilt only when the view model changes, so recompositions
            // keep the same instance.
            val changed = composer.changed(viewModel)
            var onClose = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing is remembered yet.
            if (changed || onClose === Composer.Empty) {
                onClose = viewModel::reset
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceGroup()
            // The modal is built with its third flag false, the close callback, and content from
            // ComposeContentLambda kind 3 sharing the feedback state, action and visibility.
            // The defaults mask 20 leaves showDoneButton and onDoneClicked at their defaults.
            val content = ComposableLambdas.rememberLambda(784267029, ComposeContentLambda(3,
                    feedbackState,
                    feedbackAction,
                    viewModel,
                    visibleState,
                ), composer)
            (@Composable {
                renderModal(modifier, title, onCloseClicked = onClose as () -> Unit,
                    content = content as @Composable (Modifier) -> Unit)
            } as (Composer, Int) -> Unit)(composer, 196608)
        }
    }
}
