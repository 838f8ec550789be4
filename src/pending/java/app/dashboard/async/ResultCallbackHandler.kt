package app.dashboard.async

import app.cancellation.JobCancellation
import app.coroutines.ActiveJob
import app.log.AppLogger
import app.runtime.JSContext
import app.runtime.JSValues
import app.rx.CompletableEmpty
import com.google.common.util.concurrent.ListenableFuture
import com.salesforce.core.interfaces.Pod
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.j_2
import kotlin.Result

/**
 * Callback whose meaning depends on kind; target is cast to the type that kind expects.
 */
class ResultCallbackHandler(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // arg must be non-null, or the !! throws.
            0 -> JSValues.wrap(arg!!, target as JSContext).invokeMethod("getId").asString
            1 -> {
                val error = arg as Throwable
                AppLogger.logError("Error refreshing data for ${(target as Pod).javaClass.simpleName}: ${error.message}")
                // The error is logged and swallowed, returning an empty completable so the chain
                // continues.
                CompletableEmpty
            }
            2 -> {
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            3 -> {
                val consParam: j_2 = target as ActiveJob
                // Cancels only while the job is still active, so repeat calls do nothing.
                if (consParam.isActive) {
                    consParam.e(JobCancellation(consParam))
                }
                Unit
            }
            else -> {
                (target as ListenableFuture<*>).cancel(true)
                Unit
            }
        }
}
