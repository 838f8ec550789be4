package com.salesforce.nimbus.plugins.lds.v8

import android.util.Log
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.google.common.io.Closer
import com.salesforce.j2v8inspector.extensions.callSafe
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.executeFunctionSafe
import com.salesforce.j2v8inspector.extensions.executeObjectFunctionSafe
import com.salesforce.prioritycoroutine.PriorityLevel
import java.io.Closeable

/**
 * Calls the unsubscribe V8 function on the V8 thread with HIGH priority,
 * then releases it and the callback
 *
 * @param unsubscribe V8 function to call to unsubscribe
 */
fun V8.invokeUnsubscribe(unsubscribe: V8Function?, callback: V8Function? = null) {
    unsubscribe?.let { func ->
        if (!func.isReleased) {
            this.doWork(PriorityLevel.HIGH) {
                // The released check is repeated on the V8 thread because the function may be
                // released between queuing the work and running it.
                if (!func.isReleased) {
                    V8Array(this).use { array ->
                        func.callSafe(this, array)?.let { result ->
                            // if there was some returned value, assume you should close
                            if (result is V8Object) {
                                // Only object results hold a handle here; primitive results have
                                // nothing to close.
                                result.close()
                            }
                        }
                    }

                    // The function is closed only after the call, and the callback is closed only
                    // if unsubscribe was still live, so a released unsubscribe leaves the callback
                    // open.
                    func.close()
                    if(callback != null && !callback.isReleased){
                        callback.close()
                    }
                }
            }
        }
    }
}

/**
 * Run a block and close the closer param afterwards
 *
 * Provides ability to close the V8 stuff that were allocated but not passed to JS
 * ie.
 * * V8Object
 * * V8Array
 * * V8TypedArray
 *
 * @param body function with a Closer as a parameter ie. `{ null }`
 */
fun <R> memoryScopeManage(body: Closer.() -> R): R = Closer.create().use {
    // Errors are logged and rethrown, so whatever was registered with the scope is still closed by
    // use before the caller sees the error.
    try {
        body(it)
    } catch (e: Exception) {
        Log.e("V8Util", e.message, e)
        throw e
    }
}

/**
 * register with closer
 *
 * Example:
 *
 * ```
 * 	memoryScopeManage {
 *        Vr8Result.create(...).register(this)
 *  }
 * ```
 *
 * @param closer to register with
 *
 * @return self
 */
fun <C : Closeable> C.register(closer: Closer): C = apply { closer.register(this) }

/**
 * Create promise
 *
 * @param v8 V8 instance
 * @param name function name
 * @param args arguments for the function
 * @param resolve callback function - String
 * @param reject callback function - String
 *
 */
fun V8Object.promise(v8: V8, closer: Closer, name: String, args: Array<Any>, resolve: V8Function, reject: V8Function, onError: (String) -> Unit) {
    return tryV8(onError, "Failed create promise for: $name") {
        // The argument array, the returned object and the then-arguments are all registered, so
        // they are closed when the enclosing scope ends, not when the promise settles.
        executeObjectFunctionSafe(name, v8.arrayOf(*args).register(closer))
            ?.register(closer)
            ?.executeFunctionSafe("then", v8.arrayOf(resolve, reject).register(closer))?.apply {
                // The result of then may be a primitive; only closeable results are registered.
                if (this is Closeable) {
                    register(closer)
                }
            }
    }
}

/**
 * Try-Catch to prevent V8 Crashes
 */
fun tryV8(onError: (String) -> Unit, errorMessage: String, action: () -> Unit) {
    // Catches Throwable rather than Exception, so even errors never propagate to the caller; they
    // only go to onError and the log.
    try {
        action()
    } catch (e: Throwable) {
        "$errorMessage: ${e.stackTraceToString()}".let {
            onError.invoke(it)
            Log.e("V8Util", it, e)
        }
    }
}

fun V8.scopeWork(priority: PriorityLevel = PriorityLevel.NORMAL, block: Closer.() -> Unit) {
    doWork(priority) {
        // The scope opens and closes on the V8 thread inside the queued work, so registered
        // handles are released on that thread.
        memoryScopeManage(block)
    }
}

fun <R> V8.scopeWorkWithResult(block: Closer.() -> R): R = doWorkWithResult {
    memoryScopeManage(block)
}

fun V8.arrayOf(vararg v8Items: Any): V8Array {
    val list: V8Array = V8Array(this)
    v8Items.forEach {
        list.push(it)
    }
    return list
}

fun Map<String, String>.toV8(v8: V8) = V8Object(v8).also { v8Object ->
    forEach {
        v8Object.add(it.key, it.value)
    }
}
