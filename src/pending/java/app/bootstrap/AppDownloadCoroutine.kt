package app.bootstrap

import android.util.Log
import com.salesforce.lsdkservice.LdsBootstrapController

/**
 * Runs one app download and reports the outcome through the callback exactly once.
 */
class AppDownloadCoroutine(private val service: LdsBootstrapController,
                           private val forceRefresh: Boolean,
                           private val callback: (Any?) -> Unit) {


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
