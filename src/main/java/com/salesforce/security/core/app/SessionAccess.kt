package com.salesforce.security.core.app

import com.salesforce.security.bridge.interfaces.SessionPolicyManager

/**
 * The current session as the policy screens reach it, through [SecurityAppObserver].
 */
object SessionAccess {

    fun policyManager(): SessionPolicyManager = SecurityAppObserver.getPolicyManager()

    fun isGlobalSession(): Boolean = SecurityAppObserver.isGlobalSession()

    /** Logs the current session out under the policy logout reason. */
    fun logout() {
        SecurityAppObserver.logoutWithPolicy()
    }

    fun launchResultsCollector(results: (List<*>) -> Unit) {
        SecurityAppObserver.launchResultsCollector(results)
    }
}
