/*
 * Hands a stored list of policy results to the observer's audit provider, yielding null when no
 * provider is set.
 */
package com.salesforce.security.core.policies

import app.security.results.PolicyResult2
import com.salesforce.security.core.app.SecurityAppObserver

class MarkAuditLambda(private val items: List<PolicyResult2>) {
    suspend fun invokeSuspend(): Unit? {
        return SecurityAppObserver.auditProvider?.markResultsAudit(items)
    }
}
