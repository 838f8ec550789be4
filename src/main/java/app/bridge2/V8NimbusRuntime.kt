/*
 * Runs bridge work for a V8 engine by submitting tasks to executorService. It keeps callbacks that
 * are waiting for JavaScript replies in a concurrent map keyed by id. PendingCallbackInvoker
 * removes an entry by id and completes it with a result or an error. finalize fails every entry
 * still left.
 */
package app.bridge2

import app.errors2.ErrorHandlingBridge
import org.slf4j.LoggerFactory
import app.tasks3.BridgeInvokeTask
import com.eclipsesource.v8.V8
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterRunnable
import com.salesforce.nimbus.JSEncodable
import com.salesforce.nimbus.Runtime
import com.salesforce.nimbus.Binder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

/**
 * A Nimbus [Runtime] backed by a V8 engine. Work on the engine is submitted to [executorService].
 */
class V8NimbusRuntime(
    override val executorService: ExecutorService
) : ErrorHandlingBridge(), Runtime<V8, Any?> {
    val logger = LoggerFactory.getLogger(V8NimbusRuntime::class.java)

    var v8: V8? = null
    val pendingCallbacks = mutableListOf<Binder>()
    val callbacksById = ConcurrentHashMap<String, (Any?, Any?) -> Unit>()

    override var javascriptEngine: V8?
        get() = v8
        set(value) { v8 = value }

    override fun detach() {
        // Nothing is scheduled once the executor service has been shut down.
        if (executorService.isShutdown) return
        logger.info("Detaching this bridge from the V8 engine.")
        // Nothing is submitted once detach sees a shut-down executor.
        executorService.submit(GlobalFilterRunnable(this, 29))
    }

    fun finalize() {
        for (value in callbacksById.values) {
            // Each waiting callback gets the error string "Canceled" and a null result.
            value.invoke("Canceled", null)
        }
        callbacksById.clear()
    }

    override fun invoke(
        functionName: String,
        args: Array<out JSEncodable<*>?>,
        completionHandler: ((String?, Any?) -> Unit)?
    ) {
        val task = BridgeInvokeTask(
            9,
            this,
            functionName,
            args,
            completionHandler
        )
        // get() blocks until the task finishes, so invoke is synchronous and rethrows a task
        // failure wrapped in ExecutionException.
        executorService.submit(task).get()
    }
}
