/*
 * Runs as a suspending block that loads the app from the cache, asks the second controller for a
 * download without a forced refresh, then marks the first controller LOADED and passes that state
 * to the callback.
 */
package app.bootstrap

import com.salesforce.lsdkservice.LdsBootstrapController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BootstrapFromCacheCoroutine(private val service: LdsBootstrapController,
                                  private val otherService: LdsBootstrapController,
                                  private val callback: (DownloadState) -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * The form LdsBootstrapController.bootstrapFromCache launches: its completion hears of the
     * loaded state as no error.
     */
    constructor(
        controller: LdsBootstrapController,
        self: LdsBootstrapController,
        completion: (Throwable?) -> Unit,
        continuation: Continuation<*>?
    ) : this(controller, self, { completion(null) })

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        service.bootstrapManager.bootstrapAppFromCache(service.instrumentationContext)
        // The empty completion means this download's result never reaches the callback here; if
        // the cache load above throws, neither this request nor the state change happens.
        otherService.downloadApp(false) {}

        service.downloadState = DownloadState.LOADED
        callback.invoke(service.downloadState)
    }
}
