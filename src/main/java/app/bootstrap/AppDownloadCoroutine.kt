package app.bootstrap

import android.util.Log
import com.salesforce.lsdkservice.LdsBootstrapController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one app download and reports the outcome through the callback exactly once.
 */
class AppDownloadCoroutine(private val service: LdsBootstrapController,
                           private val forceRefresh: Boolean,
                           private val callback: (Any?) -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * The form LdsBootstrapController.downloadApp launches. The run reports a failure (which it
     * logs) as false, as it does a download that found no changes, so the completion hears of
     * either as no error.
     */
    constructor(
        onComplete: (Throwable?) -> Unit,
        controller: LdsBootstrapController,
        shouldClearCache: Boolean,
        continuation: Continuation<*>?
    ) : this(controller, shouldClearCache, { onComplete(null) })

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
       // Failures are logged and reported as false; on success the result value goes to the
       // callback as is.
       service.bootstrapManager.downloadApp(forceRefresh, service.instrumentationContext)
           .fold(onSuccess = callback,
                 onFailure = {
                    Log.e(LdsBootstrapController.TAG, "Exception when calling bootstrapManager.downloadApp()", it)
                    callback(false)
                 })
    }
}
