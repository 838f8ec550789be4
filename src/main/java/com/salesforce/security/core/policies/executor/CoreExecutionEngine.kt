/*
 * Holds a mutable list of policies and runs them concurrently against the current session, keeping
 * the key manager's stored results in step with that list. Adding a policy touches only the list,
 * while removing or clearing also deletes stored results. Execute first drops stored results whose
 * names are no longer listed, then runs each policy in its own async child and stores each result
 * as it completes.
 */
package com.salesforce.security.core.policies.executor

import app.security.results.PolicyResult2
import com.salesforce.security.bridge.interfaces.traits.ExecutionEngine
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import policy.EncryptionKeyManager

open class CoreExecutionEngine: ExecutionEngine{
    fun addPolicy(policy: Policy) {
        policies.add(policy)
    }

    fun clearPolicies() {
        EncryptionKeyManager.instance.removeResults(SecurityAppObserver.policyManager)
        policies.clear()
    }

    override suspend fun execute(): List<PolicyResult2> {
        val session = SecurityAppObserver.policyManager
        EncryptionKeyManager.instance.removeResultsNotIn(session, policies.map { it.name() })
        // coroutineScope waits for every child and cancels the siblings if one policy throws;
        // awaitAll returns results in list order.
        return coroutineScope {
            policies.map { policy ->
                async {
                    val policyResult = policy.execute(session.scope)
                    EncryptionKeyManager.instance.policyResult(session, result = policyResult)
                    return@async policyResult
                }
            }.awaitAll()
        }
    }

    fun hasPolicies(): Boolean {
        return policies.size > 0
    }

    fun removePolicy(name: String) {
        EncryptionKeyManager.instance.removeResult(SecurityAppObserver.policyManager, name)
        policies.removeAll { it.name() == name }
    }

    internal val policies : MutableList<Policy> = mutableListOf()
}
