/*
 * Produces a CoreExecutionEngine for a Result, resolving policies from its data unless the user is
 * flagged as not secure.
 */
package app.security.policy

import kotlin.coroutines.cancellation.CancellationException
import com.salesforce.security.bridge.enums.ExecutorResultType
import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.model.Result
import com.salesforce.security.core.app.PolicyHelper
import com.salesforce.security.core.policies.executor.CoreExecutionEngine
import app.text.resolveExecutionEngine
import logging2.logError

class PolicyEngineLoader(private val result: Result) {
    
    /**
     * Any parsing failure yields a plain engine after reporting a result-parsing critical action,
     * so load throws only when cancelled.
     */
    suspend fun load() = try {
        val engine = CoreExecutionEngine()
        // A NotSecureUser result skips parsing and returns the unconfigured engine. Every other
        // type has its data resolved into that engine.
        when (result.type) {
            ExecutorResultType.NotSecureUser -> {
                CoreExecutionEngine()
                engine
            }
            else -> resolveExecutionEngine(engine, result.data)
        }
    } catch (error: Throwable){
        // Cancellation is rethrown so the calling coroutine stops instead of receiving a fallback
        // engine.
        if (error is CancellationException) throw error
        logError("Error obtaining policies: ${error.message}")
        PolicyHelper.notifyCriticalAction(FailureReason.ResultParsing, ArrayList<Any>())
        // The fallback is a new engine, not the one that resolution was working on.
        CoreExecutionEngine()
    }
}
