/*
 * When invoked, shows an image preview of the stored URI using the stored modal view model.
 */
package copilot.ui

import android.net.Uri
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel

internal class UriClickAction(
    private val model: CopilotModalViewModel,
    private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        showImagePreview(model, uri)
    }
}
