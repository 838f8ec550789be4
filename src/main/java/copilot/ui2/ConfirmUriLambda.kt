package copilot.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel

class ConfirmUriLambda(
    private val viewModel: CopilotModalViewModel,
    private val onConfirm: (Uri?) -> Unit,
    private val uriState: MutableState<Uri?>
) : (Boolean) -> Unit {
    override operator fun invoke(isConfirmed: Boolean) {
        viewModel.reset()
        // viewModel.reset runs either way; on confirmation the current uriState value is passed on,
        // even when it is null.
        if (isConfirmed) {
            onConfirm(uriState.value)
        }
    }
}
