package app.bootstrap

import com.salesforce.lsdkservice.LdsBootstrapController

class BootstrapFromCacheCoroutine(private val service: LdsBootstrapController,
                                  private val otherService: LdsBootstrapController,
                                  private val callback: (DownloadState) -> Unit) {

    suspend fun run() {
        // Cache bootstrap must finish before the other controller downloads, and the state is
        // marked LOADED only after both calls return.
        service.bootstrapManager.bootstrapAppFromCache(service.instrumentationContext)
        otherService.downloadApp()

        service.downloadState = DownloadState.LOADED
        callback.invoke(service.downloadState)
    }
}
