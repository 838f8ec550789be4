/*
 * Stores every argument of a copilotInputField call so that the call can be repeated. When Compose
 * restarts the group, invoke passes the stored values back in the same order, along with the new
 * composer. The flags used are the ones captured at the first call, with the lowest bit set and
 * passed through ChangedFlags.update; invoke ignores the flags that the restart supplies.
 */
package copilot.ui2

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.encoders.ChangedFlags
import androidx.compose.ui.text.input.TextFieldValue as SearchState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import copilot.ui.CopilotActionHandler

class ImageComposableLambda(
    private val painter: SearchState,
    private val uri: Uri,
    private val modifier: Modifier,
    private val onSuccess: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
    private val uiState: CopilotViewModel.a_2,
    private val focusRequester: FocusRequester,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val enabled: Boolean,
    private val callback: CopilotActionHandler,
    private val visible: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    // Re-invokes the input field with the captured arguments when the composition restarts.
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments are passed by position, so this order must match copilotInputField's parameter
        // list exactly.
        copilotInputField(
            painter,
            uri,
            modifier,
            onSuccess,
            onError,
            uiState,
            focusRequester,
            onClick,
            onDismiss,
            onRetry,
            enabled,
            callback,
            visible,
            composer,
            ChangedFlags.update(changed or 1)
        )
    }
}
