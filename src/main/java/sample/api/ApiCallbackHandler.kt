/*
 * One Function1 class acts as five API request callbacks, chosen by type: 0 reports an error and 1
 * the start to the binding's callback, 2 logs the response, 3 logs a failure, and any other type
 * passes the response string on as success.
 */
package sample.api

import presenter.ActivityConfigurableAppBinding as ActivityVelveVexBinding
import progress.ClearButtonBinding
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import io.reactivex.disposables.Disposable

class ApiCallbackHandler(
    val binding: ActivityVelveVexBinding, val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Each branch casts value to the type it expects, so a mismatched value throws
        // ClassCastException; the logging branches do nothing when the platform has no logger.
        when (type) {
            0 -> {
                value as Throwable
                (binding.callback as ClearButtonBinding).onError(value)
            }
            1 -> {
                value as Disposable
                (binding.callback as ClearButtonBinding).onStart()
            }
            2 -> {
                value as String
                val logger = (binding.api as PlatformAPI).logger
                if (logger != null) {
                    logger.i("api response: $value")
                }
            }
            3 -> {
                value as Throwable
                val logger = (binding.api as PlatformAPI).logger
                if (logger != null) {
                    logger.e("Failed to perform api request: ${value.message}", value)
                }
            }
            else -> {
                value as String
                (binding.callback as ClearButtonBinding).onSuccess(value)
            }
        }
    }
}
