/*
 * Contract for a security rule: a name, a settable severity action, an optional grace-time hook
 * that does nothing by default, and a suspending execute.
 */
package com.salesforce.security.core.policies.rules

import com.salesforce.security.bridge.enums.SeverityLevel
import kotlinx.coroutines.CoroutineScope
import results.PolicyResult

interface Policy {

    /**
     * Policy Name
     * */
    fun name(): String

    fun action(): SeverityLevel

    fun action(policyAction: SeverityLevel)

    /**
     * Sets when the grace time expires
     * */
    fun graceTimeExpires(expires:Long) {}

    suspend fun execute(scope: CoroutineScope): PolicyResult

    companion object
}
