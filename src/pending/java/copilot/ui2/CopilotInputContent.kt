/*
 * Captures every argument for one copilotMessageField call and replays it as a parameterless
 * composable, so the call can be passed around as a value. The field receives the RowScope it was
 * built in, the TextFieldValue imported as SearchState with its text and selection, the view
 * state, focus requester, loading and enabled flags, optional image, and the send, cancel,
 * text-change and submit callbacks; new values need a new instance.
 */
package copilot.ui2

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import androidx.compose.ui.text.input.TextFieldValue as SearchState

class CopilotInputContent(
    private val rowScope: RowScope,
    private val inputState: SearchState,
    private val uiState: CopilotViewModel.ViewState,
    private val focusRequester: FocusRequester,
    private val isLoading: Boolean,
    private val isEnabled: Boolean,
    private val imageUri: Uri?,
    private val onSendClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onSubmit: (String) -> Unit,
    // Recomposition flags of the original call
    private val changed: Int,
    private val changed1: Int,
) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        copilotMessageField(
            rowScope,
            inputState,
            uiState,
            focusRequester,
            isLoading,
            isEnabled = isEnabled,
            imageUri = imageUri,
            onSendClick = onSendClick,
            onCancelClick = onCancelClick,
            onTextChange = onTextChange,
            onSubmit = onSubmit
        )
    }
}
