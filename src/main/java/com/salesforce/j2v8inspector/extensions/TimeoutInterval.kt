/*
 * Gives scripts in the given V8 runtime setTimeout, setInterval, clearTimeout and clearInterval,
 * and runs their callbacks on v8.executor. Each schedule call takes a fresh id and keeps the
 * future, the extra-arguments array and the function in idToFunctionMap. Clearing an id, or
 * calling cancelAll, cancels the future and closes both handles. A timeout also removes its entry
 * and closes its handles once it has run, while an interval repeats until it is cleared.
 */
package com.salesforce.j2v8inspector.extensions

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.JavaCallback
import com.eclipsesource.v8.JavaVoidCallback
import com.eclipsesource.v8.Releasable
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8RuntimeException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class TimeoutInterval(private val v8: V8) {

    companion object {
        const val TAG = "TimeoutInterval"
    }

    /**
     * Incremented before use, so the first id handed out is 1.
     */
    private val uniqueId = AtomicInteger(0)

    /**
     * Live schedules by id; entries leave on clear, on cancelAll, or when a timeout finishes.
     */
    @VisibleForTesting
    val idToFunctionMap: MutableMap<Int, FunctionMeta> = mutableMapOf()

    init {
        v8.registerJavaMethod(JavaCallback { _, args -> setTimeout(args!!) }, "setTimeout")
        v8.registerJavaMethod(JavaCallback { _, args -> setInterval(args!!) }, "setInterval")
        // The same callback serves both clear functions.
        val clearCallback = JavaVoidCallback { _, args -> clearTimeoutOrInterval(args!!) }
        v8.registerJavaMethod(clearCallback, "clearTimeout")
        v8.registerJavaMethod(clearCallback, "clearInterval")
    }

    private fun clearTimeoutOrInterval(args: V8Array) {
        // A non-integer argument is reported to the console and otherwise ignored.
        val id = try {
            args.getInteger(0)
        } catch (exception: V8RuntimeException) {
            v8.console.error("Invalid argument passed to clearTimeoutOrInterval")
            null
        }
        id?.let { clearTimeoutOrInterval(it) }
    }

    private fun clearTimeoutOrInterval(id: Int) {
        // Unknown or already-cleared ids do nothing, so clearing twice has no effect.
        idToFunctionMap[id]?.let {
            it.cancel()
            idToFunctionMap.remove(id)
        }
    }

    class FunctionMeta(
        val scheduledFuture: ScheduledFuture<*>,
        val paramArray: V8Array,
        val jsFunction: V8Function
    ) {
        /** Cancels the scheduled task and closes its parameters and function. */
        fun cancel() {
            useAll(paramArray, jsFunction) {
                // Skips finished tasks; true lets cancel interrupt a run in progress.
                if (scheduledFuture.isDone.not()) {
                    scheduledFuture.cancel(true)
                }
            }
        }
    }

    private fun getExceptionStackTraceString(ex: Exception): String {
        val writer = StringWriter()
        ex.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }


    private fun getExtraParams(args: V8Array): V8Array {
        // Copies the arguments after the function and delay, so (fn, 100, 'a', 5) gives ['a', 5];
        // with fewer than three arguments the array is empty.
        return V8Array(v8).apply {
            if (args.length() > 2) {
                (2 until args.length()).forEach { push(args[it]) }
            }
        }
    }

    private fun setInterval(args: V8Array): Int {
        val id = uniqueId.incrementAndGet()
        val function = args[0] as V8Function
        val timeout = args.getInteger(1).toLong()
        val extraParams = getExtraParams(args)

        // The first run is immediate, and each later run starts the delay after the last one ends;
        // delays of 0 or less become 1 ms, which fixed-delay scheduling requires.
        val task = v8.executor.scheduleWithFixedDelay({
            try {
                val result = function.callSafe(v8, extraParams) as? Releasable
                result?.release()
            } catch (ex: Exception) {
                Log.e(TAG, ex.message ?: "Failed to execute function at interval with Id: $id and timeout: $timeout")
            }
        }, 0, timeout.coerceAtLeast(1), TimeUnit.MILLISECONDS)
        idToFunctionMap[id] = FunctionMeta(task, extraParams, function)
        return id
    }

    private fun setTimeout(args: V8Array): Int {
        val id = uniqueId.incrementAndGet()
        val function = args[0] as V8Function
        // A lone function argument means a delay of 0; non-positive delays run as soon as the
        // executor can.
        val timeout = if (args.length() == 1) 0.toLong() else args.getInteger(1).toLong()
        val extraParams = getExtraParams(args)

        val task = v8.executor.schedule({
            try {
                val result = function.call(v8, extraParams) as? Releasable
                result?.release()
            } catch (ex: Exception) {
                v8.console.error(
                    """Failed to execute scheduled timeout with Id: $id and timeout: $timeout. 
                                |${getExceptionStackTraceString(ex)}""".trimMargin()
                )
            } finally {
                // Runs whether the call succeeded or failed, so a finished timeout frees its
                // handles and id without a clear call.
                idToFunctionMap.remove(id)
                function.close()
                extraParams.close()
            }
        }, timeout, TimeUnit.MILLISECONDS)
        idToFunctionMap[id] = FunctionMeta(task, extraParams, function)
        return id
    }

    fun cancelAll() {
        // Keys are copied first because each clear removes from the map being iterated.
        idToFunctionMap.keys.toList().forEach(::clearTimeoutOrInterval)
    }

}
