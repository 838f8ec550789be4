package com.salesforce.j2v8inspector.extensions

import android.content.Context
import com.eclipsesource.v8.V8
import com.salesforce.j2v8inspector.StethoHelper
import com.salesforce.j2v8inspector.V8Debugger
import com.salesforce.j2v8inspector.model.CdpMethod
import com.salesforce.prioritycoroutine.PriorityJobManager
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Allows you to create a [V8] with extra features.
 * @param executorService The executor for the [V8]
 * @param globalAlias The global alias for the [V8]
 * @param tempDirectory temporary directory which native libraries will be unpacked
 * @param tag The TAG for the console extension.
 */
class V8Builder(
        private val executorService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(),
        private val globalAlias: String? = null,
        private val tempDirectory: String? = null,
        private val tag: String = "J2V8",
        private val errorHandler: V8ExceptionHandler? = null,
        private var debugging: Boolean = false,
        private val enableReferenceTracking: Boolean = false
) {

    private lateinit var context: Context

    /**
     * Builds the [V8].
     * @return The [V8] that was built.
     *
     * @see V8.createV8Runtime
     */
    fun build(): V8 {
        // The runtime is created on the executor thread and the call blocks until it is ready, so
        // later work on the runtime stays on that one thread.
        val v8Runtime = executorService.submit(
            Callable {
                val v8 = V8.createV8Runtime(globalAlias, tempDirectory).apply {
                    // These values are stored on the runtime under the companion keys so other
                    // code can find the executor, dispatcher, console, timers and job manager from
                    // the V8 instance.
                    setData(DEFAULT_EXECUTOR, executorService)
                    setData(DEFAULT_DISPATCHER, executorService.asCoroutineDispatcher())
                    setData(CONSOLE, ConsoleExtension(this, tag))
                    setData(TIMEOUT_INTERVAL, TimeoutInterval(this))
                    setData(PRIORITY_JOB_MANAGER, PriorityJobManager())
                    errorHandler?.let { exceptionHandler = it }
                }
                // The debugger wants to know what's going on with the console. When the user clears the
                // log, we need to know so we can clear it in V8. Set up a hook in Stetho so we know
                // when it's cleared.
                if (debugging) {
                    // Reference tracking is only installed when debugging is on; the flag alone
                    // has no effect.
                    if(enableReferenceTracking){
                        val referenceTracker = ReferenceTracker()
                        v8.setData(REFERENCE_TRACKER, referenceTracker)
                        v8.addReferenceHandler(referenceTracker)
                    }
                    // Needs the context set by enableDebug; building with debugging on without
                    // calling enableDebug fails because the context is never set.
                    StethoHelper.initializeDebugger(context) {
                        if (it == CdpMethod.Console.clearMessages) {
                            v8.console.clearMessages()
                        }
                    }
                    // The script map is set before the debugger is set up.
                    v8.setData(SCRIPT_MAP, ScriptSourceManager(v8))
                    V8Debugger.setupV8Debugger(v8)
                }
                v8
            }
        ).get()
        return v8Runtime
    }

    /**
     * Enables remote inspection of the built runtime, using the given context.
     */
    fun enableDebug(ctx: Context) = apply {
        // Returns this builder so the call can be chained before build.
        debugging = true
        context = ctx
    }

    /**
     * Interface used to intercept the V8 exception before it gets thrown at the Java layer.
     */
    fun interface V8ExceptionHandler {
        /**
         * Invoked whenever a js exception happens before it gets thrown at the java layer.
         * @param e The Java Throwable
         * @return indicates whether to suppress the exception.
         */
        fun onV8Exception(e: Throwable): Boolean
    }

    companion object {
        internal const val DEFAULT_EXECUTOR = "default_executor"
        internal const val PRIORITY_JOB_MANAGER = "priority_job_manager"
        internal const val DEFAULT_DISPATCHER = "default_dispatcher"
        internal const val TIMEOUT_INTERVAL = "timeout_interval"
        internal const val CONSOLE = "console"
        internal const val REFERENCE_TRACKER = "reference_tracker"
        internal const val SCRIPT_MAP = "script_map"
        internal const val EXCEPTION_HANDLER = "exception_handler"
    }

}
