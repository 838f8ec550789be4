package cynotix.callback

import app.errors2.BoundMethod2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine action that defers resolvePromise on cynoTix, passing the captured arguments
 * unchanged when run.
 */
class ResolvePromiseAction(
    private val cynoTix: NimbusPluginBase,
    private val pluginName: String,
    private val functionName: BoundMethod2,
    private val promisePayload: String,
    private val promiseId: String,
    private val errorStatus: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cynoTix.invokeBoundMethodNow(
            pluginName,
            functionName,
            promisePayload,
            promiseId,
            errorStatus
        )
    }
}
