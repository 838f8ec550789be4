package app.security.policy

import com.salesforce.security.bridge.interfaces.traits.ExecutionEngine
import com.salesforce.security.bridge.interfaces.traits.PolicyParser
import com.salesforce.security.bridge.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Builds the policy engine from a result in the caller's scope through [PolicyEngineLoader]: a
 * user who is not secure gets the plain engine, and a parsing failure is reported, never thrown.
 */
object CoroutineDataParser : PolicyParser {

    override suspend fun parseData(scope: CoroutineScope, data: Result): ExecutionEngine =
        withContext(scope.coroutineContext) {
            PolicyEngineLoader(data).load()
        }
}
