package copilot.ui2

import android.net.Uri
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel

class UriResultLambda(
    private val viewModel: CopilotModalViewModel,
    private val onUriSelected: (Uri) -> Unit
) : (Uri?) -> Unit {
    override operator fun invoke(uri: Uri?) {
        // viewModel.reset runs for every result; onUriSelected runs only for a non-null uri.
        viewModel.reset()
        if (uri != null) {
            onUriSelected(uri)
        }
    }
}
