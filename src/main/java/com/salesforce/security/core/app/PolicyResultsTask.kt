package com.salesforce.security.core.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import policy.EncryptionKeyManager

/**
 * Hands the current session's stored policy results to [results] once the policy store is ready.
 */
internal class PolicyResultsTask(private val results: (List<*>) -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        SecurityAppObserver.policiesReady.first { it }
        results(EncryptionKeyManager.instance.policyResults(SecurityAppObserver.getPolicyManager()))
    }
}
