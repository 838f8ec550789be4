package app.feedback

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatActionHelper
import app.model3.Rating
import app.ui.components.SwitchLambda
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import copilot.ui.ResponseFeedbackAction
import copilot.ui.RowActionLambda

/**
 * The pick in a response's feedback actions: copy the raw response, or rate it good or bad, which
 * records the rating and sends it (handleClick); a rating already submitted does nothing more. The
 * actions sheet then closes.
 */
class FeedbackHandler(
    private val initialState: String?,
    private val viewModel: CopilotModalViewModel,
    private val actionFeedbackState: MutableState<Rating>,
    private val cv: SwitchLambda,
    private val payload: RowActionLambda,
    private val handleClick: () -> Any?,
    private val context: Context
) : (ResponseFeedbackAction) -> Unit {
    override fun invoke(action: ResponseFeedbackAction) {
        when (action) {
            ResponseFeedbackAction.COPY_RAW_RESPONSES -> ChatActionHelper.copyToClipboard(context, initialState ?: "")
            ResponseFeedbackAction.GOOD_RESPONSE -> {
                actionFeedbackState.value = Rating.GOOD
                handleClick()
            }
            ResponseFeedbackAction.BAD_RESPONSE -> {
                actionFeedbackState.value = Rating.BAD
                handleClick()
            }
            ResponseFeedbackAction.GOOD_RESPONSE_SUBMITTED, ResponseFeedbackAction.BAD_RESPONSE_SUBMITTED -> {}
        }
        viewModel.hideModal()
    }
}
