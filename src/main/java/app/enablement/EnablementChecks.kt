/*
 * Runs a service's optional enablement check synchronously. With no check set, the result is
 * enabled. Otherwise the check runs on the IO dispatcher and reports into a shared reference
 * through a ResultAccumulator. join makes the caller wait, so the reference is read only after the
 * check finishes.
 */
package app.enablement

import com.salesforce.nimbus.platform.NimbusNativeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

internal fun NimbusNativeService.checkEnablement(payload: Map<String, Any>?): EnablementCheckResult {
    val check = enablementCheck ?: return EnablementCheckResult(true, null)
    val result = Ref.ObjectRef<EnablementCheckResult>()
    // Stays a failure unless the plugin's check reports a result.
    result.element = EnablementCheckResult(false, EnablementCheckException(PluginError.PLUGIN_NOT_ENABLED))

    runBlocking {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null payload is passed as an empty map, and any throw becomes an UNEXPECTED
                // failure.
                check(payload.orEmpty(), ResultAccumulator(result))
            } catch (t: Throwable) {
                result.element = EnablementCheckResult(false, EnablementCheckException(t, PluginError.UNEXPECTED))
            }
        }.join()
    }

    return result.element
}
