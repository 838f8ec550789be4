/*
 * Runs one of several single-argument actions, chosen by the `kind` captured at construction
 * together with `target`. Each branch casts `p1` and `target` to the types that kind expects, so a
 * mismatched pairing throws ClassCastException. Kind 5 waits for the request parameters, fetches
 * from network, cache or an automatic source, and keeps the first item. Other kinds record a first
 * error, cancel a signal, store feedback text or set a loading status.
 */
package app.ui.lambda




import android.os.CancellationSignal


import app.cache.source.DataSource3
import app.cache.source.RequestCoordinator
import app.bootstrap.DownloadState
import logging.AppLogger
import io.reactivex.Maybe as DeferredValue
import io.reactivex.internal.observers.BlockingMultiObserver as BlockingResultObserver
import app.velvevex.host.ConfigurableApplication
import app.velvevex.host.ResultStatus


import com.salesforce.nitro.data.parameters.ClientParameters


import kotlin.jvm.internal.Lambda
import kotlin.math.roundToLong


// Single-argument lambda whose behaviour is selected by `kind`; `target` is the captured object.
class DispatchingLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            5 -> {
                val dsKey = p1 as Pair<*, *>
                val method = target as RequestCoordinator
                AppLogger.logDebugIfVerbose("${method.dataSource.datasourceId} making a ${method.defaultRequestType} request")
                val source = method.dataSource
                val flow =
                    when ((dsKey.first as DataSource3).ordinal) {
                        1 -> {
                            val second = dsKey.second as DeferredValue<*>
                            val observer = BlockingResultObserver<Any?>()
                            // blockingGet waits on the calling thread until the deferred value
                            // finishes; if it finishes empty, the null result fails the cast to
                            // ClientParameters.
                            second.subscribe(observer)
                            source.fromNetwork(observer.blockingGet() as ClientParameters)
                        }
                        0 -> {
                            val second = dsKey.second as DeferredValue<*>
                            val observer = BlockingResultObserver<Any?>()
                            second.subscribe(observer)
                            source.fromCache(observer.blockingGet() as ClientParameters)
                        }
                        else -> {
                            val second = dsKey.second as DeferredValue<*>
                            val observer = BlockingResultObserver<Any?>()
                            second.subscribe(observer)
                            val parameters = observer.blockingGet() as ClientParameters
                            source.automatic(method.maxAge, parameters)
                        }
                    }
                // Keeps only the first item from whichever source was chosen.
                flow.take(1L)
            }
            6 -> {
                val nullableFirst = p1 as kotlin.Result<*>
                val second = target as kotlin.jvm.internal.Ref.ObjectRef<Throwable?>
                var current = second.element
                // Only the first error is kept: once `element` is set it is never replaced, and a
                // successful Result adds null.
                second.element = current ?: nullableFirst.exceptionOrNull()
                Unit
            }
            13 -> {
                // A null argument leaves the signal untouched.
                if ((p1 as Throwable?) != null) {
                    (target as CancellationSignal).cancel()
                }
                Unit
            }
            14 -> {
                val out = target as LinkedHashMap<String, String>
                val feedback = p1 as String
                // put replaces any earlier text under this key, so only the latest feedback
                // remains.
                out.put("feedback_text", feedback)
                Unit
            }
            20 -> {
                val status = p1 as DownloadState?
                val y = target as ConfigurableApplication
                // Only ERROR maps to Error; every other state, including null, maps to Complete.
                y.loadingState.setValue(
                    when (status) {
                        DownloadState.ERROR -> ResultStatus.Error
                        else -> ResultStatus.Complete
                    }
                )
                Unit
            }
            // The last kind (Compose's cleanup of a closed input connection) is library code and
            // stands in the record; nothing builds it.
            else -> Unit
        }
    }
}
