/*
 * One function object that stands in for four callbacks chosen by kind, with target cast for each
 * kind. Kind 0 reads a JS object's id, kind 1 logs a refresh error and completes, kind 2 resumes a
 * continuation, and any other kind cancels a future.
 */
package app.dashboard.async

import app.log.AppLogger
import app.runtime.JSContext
import app.runtime.JSValues
import io.reactivex.Completable
import com.google.common.util.concurrent.ListenableFuture
import com.salesforce.core.interfaces.Pod
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class ResultCallbackHandler(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // arg!! throws NullPointerException when arg is null. The id is read by calling the JS
            // getId method and converting the result to a string.
            0 -> JSValues.wrap(arg!!, target as JSContext).invokeMethod("getId").asString
            1 -> {
                val error = arg as Throwable
                AppLogger.logError("Error refreshing data for ${(target as Pod).javaClass.simpleName}: ${error.message}")
                // Returning a completed Completable turns the refresh error into normal completion
                // once it has been logged.
                Completable.complete()
            }
            2 -> {
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            else -> {
                (target as ListenableFuture<*>).cancel(true)
                Unit
            }
        }
}
