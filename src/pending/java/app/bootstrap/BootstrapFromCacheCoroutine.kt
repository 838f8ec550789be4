package app.bootstrap

import com.salesforce.lsdkservice.LdsBootstrapController

class BootstrapFromCacheCoroutine(private val service: LdsBootstrapController,
                                  private val otherService: LdsBootstrapController,
                                  private val callback: (BottomTab) -> Unit) {

    suspend fun run() {
        // Cache bootstrap must finish before the other controller downloads, and the state is
        // marked LOADED only after both calls return.
        service.bootstrapManager.bootstrapAppFromCache()
        otherService.downloadApp()

        service.downloadState = BottomTab.LOADED
        callback.invoke(service.downloadState)
    }
}
