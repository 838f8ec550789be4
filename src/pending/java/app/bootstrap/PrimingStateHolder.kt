package app.bootstrap

import com.salesforce.lsdkservice.LdsBootstrapController
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * The LSDK service's answer to a module that the runtime invalidated: the app is downloaded again
 * through the bootstrap controller (forced when the module's dependents are to be refreshed), and
 * the outcome goes to the service's instrumentation and to the caller as a DownloadState.
 */
class PrimingStateHolder(
    private val platformAPI: PlatformAPI,
    private val controller: LdsBootstrapController,
    private val instrumentEvent: (Any?) -> Unit
) {
    fun invalidate(refreshDependents: Boolean, saveOnError: Boolean, callback: (DownloadState) -> Unit) {
        controller.downloadApp(refreshDependents) { error ->
            val state = if (error == null) DownloadState.DOWNLOADED else DownloadState.ERROR
            // A failed download leaves the controller's state as it was unless asked to keep the
            // error.
            if (error == null || saveOnError) {
                controller.downloadState = state
            }
            error?.let { platformAPI.logger?.e("Downloading the app after an invalidated module failed", it) }
            instrumentEvent(state)
            callback(state)
        }
    }
}
