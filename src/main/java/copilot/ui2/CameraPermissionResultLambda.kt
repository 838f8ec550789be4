/*
 * Handles a boolean grant result. When it is granted, a uri is fetched, stored in uriState and
 * launched through the export callback. When it is not granted, the modal is dismissed.
 */
package copilot.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.export.ExportCallback
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforceservice.IxnolioCameraUriProvider

class CameraPermissionResultLambda(
    private val uriProvider: IxnolioCameraUriProvider?,
    private val resultCallback: ExportCallback,
    private val modalViewModel: CopilotModalViewModel,
    private val uriState: MutableState<Uri?>
) : (Boolean) -> Unit {
    override operator fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // uriProvider may be null, so the uri that is stored and launched can also be null.
            val uri = uriProvider?.getUri()
            uriState.value = uri
            resultCallback.launch(uri, null)
        } else {
            modalViewModel.dismiss()
        }
    }
}
