package app.security.policy

import com.salesforce.security.bridge.interfaces.traits.ExecutionEngine
import com.salesforce.security.bridge.interfaces.traits.PolicyParser
import com.salesforce.security.bridge.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Builds the policy engine from a result's data in the caller's scope through
 * [FallbackEngineLoader], whatever the result type; a parsing failure is reported, never thrown.
 */
object CoroutineResultParser : PolicyParser {

    override suspend fun parseData(scope: CoroutineScope, data: Result): ExecutionEngine =
        withContext(scope.coroutineContext) {
            FallbackEngineLoader(data).load()
        }
}
