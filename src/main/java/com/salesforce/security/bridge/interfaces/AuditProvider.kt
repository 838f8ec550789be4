/*
 * Callbacks that record audit marks for calls, texts, emails and policy results.
 */
package com.salesforce.security.bridge.interfaces

import app.security.results.PolicyResult2

interface AuditProvider {
    fun markCallAudit(number: String)
    fun markResultsAudit(results: List<PolicyResult2>)
    fun markTextAudit(number: String)
    fun markEmailAudit(email: String)
}
