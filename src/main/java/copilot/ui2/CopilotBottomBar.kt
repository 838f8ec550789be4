/*
 * Lays out the modal's bottom bar as one full-width column: the optional body first, then a banner
 * picked from the view model's observed view state, then an input row, then the optional footer.
 * The text field reads and writes the shared textState, and the caller's focusRequester can move
 * focus into the field.
 */
package copilot.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import copilot.ui.CopilotActionHandler
import copilot.ui.CopilotSessionHandler
import ixnolio.copilot.session.SendButtonWrapper

/**
 * The modal's bottom bar: the caller's body and footer, the loading or error banner for the view
 * state, and the input row whose send button runs the action handler. single, scrollState,
 * managing, pendingState, model and sessionHandler are not read.
 */
class CopilotBottomBar(
    private val single: Boolean,
    private val bodyContent: (@Composable () -> Unit)?,
    private val footerContent: (@Composable () -> Unit)?,
    private val scrollState: ScrollState,
    private val viewModel: CopilotViewModel,
    private val managing: IxnolioVoiceManaging?,
    private val focusRequester: FocusRequester,
    private val textState: MutableState<TextFieldValue>,
    private val pendingState: MutableState<String?>,
    private val actionHandler: CopilotActionHandler,
    private val model: Any?,
    private val modifier: Modifier,
    private val sessionHandler: CopilotSessionHandler,
    private val errorBanner: ErrorBanner,
    private val loadingBanner: LoadingBanner
) {
    @Composable
    operator fun invoke() {
        // observeAsState subscribes this composition to the LiveData, so each new view state
        // recomposes the bar; before the first value arrives it is null.
        val viewState = viewModel.viewState.observeAsState().value
        Column(modifier.fillMaxWidth()) {
            bodyContent?.invoke()
            // Only Error and Refreshing add a banner; any other state, null included, adds nothing
            // between the body and the input row.
            when (viewState) {
                CopilotViewModel.ViewState.Error -> errorBanner()
                CopilotViewModel.ViewState.Refreshing -> loadingBanner()
                else -> {}
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the field all the row's width that the send button leaves over.
                TextField(
                    value = textState.value,
                    onValueChange = { textState.value = it },
                    modifier = Modifier.weight(1f).focusRequester(focusRequester)
                )
                // The wrapper is constructed and invoked in one step, so a new one is built on
                // each recomposition of the row.
                SendButtonWrapper(0, 0, actionHandler)()
            }
            footerContent?.invoke()
        }
    }
}
