/*
 * Creates a JavaScript promise inside a V8 engine and returns it along with the functions that
 * settle it.
 */
package app.bridge2

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Function

object V8PromiseFactory {
    fun createPromise(v8: V8): PromiseHandle {
        // Builds a JavaScript promise and hands back its resolve and reject functions.
        v8.executeObjectScript(
            """(() => {
                var resolveRef;
                var rejectRef;
                var p = new Promise(
                    (resolve, reject) => {
                        resolveRef = resolve;
                        rejectRef = reject;
                    }
                );
                return {
                    promise: p,
                    resolve: resolveRef,
                    reject: rejectRef
                }
            })()
                """
        ).use { result ->
            val promise = result.getObject("promise")
            // The Promise constructor runs its executor synchronously, so resolveRef and rejectRef
            // are already set when the script returns, and these casts rely on that.
            val resolve = result.getObject("resolve") as V8Function
            val reject = result.getObject("reject") as V8Function
            // use closes only the wrapper result object, while promise, resolve and reject are
            // separate handles passed on.
            return PromiseHandle(promise, resolve, reject)
        }
    }
}
