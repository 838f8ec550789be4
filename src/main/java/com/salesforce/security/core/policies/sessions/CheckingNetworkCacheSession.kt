/*
 * Combines the network cache trait with session policy management, fixes canSaveData to false,
 * leaves validateSecurity for implementers and keeps the inherited execute.
 */
package com.salesforce.security.core.policies.sessions

import app.security.results.ExecutorResult
import results.PolicyResult
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.bridge.interfaces.traits.NetworkCacheSession

interface CheckingNetworkCacheSession : NetworkCacheSession, SessionPolicyManager {

    override fun canSaveData(): Boolean = false

    override suspend fun validateSecurity(): List<PolicyResult>

    override suspend fun execute(): ExecutorResult = super.execute()
}
