package app.bootstrap

import com.salesforce.lsdkservice.LdsBootstrapController
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * The LSDK service's answer to a module that the runtime invalidated: the app is downloaded again
 * through the bootstrap controller (forced when the module's dependents are to be refreshed) and,
 * once downloaded, loaded from the cache into the worker environment; the steps go through
 * AppLoadCallback, and each resulting state goes to the service's instrumentation and the caller.
 */
class PrimingStateHolder(
    val platformAPI: PlatformAPI,
    val bootstrapController: LdsBootstrapController,
    private val instrumentEvent: (Any?) -> Unit
) {
    fun invalidate(refreshDependents: Boolean, saveOnError: Boolean, callback: (DownloadState) -> Unit) {
        val report: (DownloadState) -> Unit = { state ->
            instrumentEvent(state)
            callback(state)
        }
        bootstrapController.downloadApp(refreshDependents) { error ->
            // A failed download leaves the controller's state as it was unless asked to keep the
            // error.
            if (error != null && saveOnError) {
                bootstrapController.downloadState = DownloadState.ERROR
            }
            AppLoadCallback(this, report, 0)(error == null)
        }
    }

    /**
     * Loads the downloaded app from the cache into the worker environment, which reads the latest
     * download whether or not [refresh] asks for it; the resulting state is recorded, an error only
     * with [saveOnError], and handed to [callback] as a finished load.
     */
    fun load(refresh: Boolean, saveOnError: Boolean, callback: (DownloadState) -> Unit) {
        bootstrapController.bootstrapFromCache { error ->
            val state = if (error == null) DownloadState.LOADED else DownloadState.ERROR
            if (error == null || saveOnError) {
                bootstrapController.downloadState = state
            }
            AppLoadCallback(this, callback, 3)(state)
        }
    }
}
