/*
 * Builds a CoreExecutionEngine and configures it from a Result's data through
 * resolveExecutionEngine.
 */
package app.security.policy

import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.model.Result
import com.salesforce.security.core.app.PolicyHelper
import com.salesforce.security.core.policies.executor.CoreExecutionEngine
import app.text.resolveExecutionEngine
import logging2.logError

class FallbackEngineLoader(private val result: Result) {
    
    suspend fun load() = CoreExecutionEngine().run {
        try {
            resolveExecutionEngine(this, result.data)
        } catch (error: Throwable) {
            logError("Error obtaining policies: ${error.message}")
            PolicyHelper.notifyCriticalAction(FailureReason.ResultParsing, ArrayList<Any>())
            this@run
        }
    }
}
