/*
 * Handles the onEnvironmentReady call that JavaScript makes once its worker module has loaded. The
 * first argument is taken as the exports object. Its pageReferenceResolver, prefetch and
 * ldsWorkerApi entries are wired into the resolver, prefetch and LDS managers of the given
 * V8WorkerEnvironment, and then the environment is marked READY.
 */
package com.salesforce.lmr.workers

import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.priming.PrefetchServiceManager
import com.salesforce.lmr.priming.V8PrefetchService
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment

object EnvironmentReadyCallback {
    internal fun invokeOnEnvironmentReady(environment: V8WorkerEnvironment, `this`: V8Object, args: V8Array) {
        AppLogger.info("onEnvironmentReady called", ModuleType2.worker, CacheCategory.js)
        try {
            // Below, a pageReferenceResolver export that is not a function falls back to the quick
            // action page reference resolver.
            val exports = (args[0] as V8Object).also {
                if (environment.enableDevExports) environment.v8.add("nativeExports", it)
            }
            (environment.pageRefResolver as PageRefResolverManager).delegate =
                exports.get("pageReferenceResolver")
                    .let { it as? V8Function }
                    ?.let { V8PageRefResolver(environment.v8, it, environment.instrumentedSession) }
                    ?: QuickActionPageRefResolvers.getQuickActionPageRefResolver()
            (environment.prefetchService as PrefetchServiceManager)
                .initializeService(
                    V8PrefetchService(v8 = environment.v8, prefetchFunction = exports.getObject("prefetch") as V8Function),
                    environment.pageRefResolver,
                )
            environment.initializeLds(exports.get("ldsWorkerApi") as? V8Object)
        } catch (e: Exception) {
            // A failure here, such as a prefetch export that is not a function, skips the
            // remaining wiring, but the state still becomes READY below.
            AppLogger.error("Error caught when trying to get prefetch export: ${e.message}", ModuleType2.worker, CacheCategory.js, e)
        }
        environment.state = WorkerEnvironment.State.READY
    }
}
