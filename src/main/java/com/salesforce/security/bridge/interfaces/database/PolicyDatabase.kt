/*
 * Declares per-session storage for policy data. It holds the policies JSON, which can also be set
 * to null. It holds PolicyResult2 entries, which can be read one by name or all together, and
 * removed by name, all at once, or all except the listed names. It also holds a secure flag, whose
 * read suspends but whose write does not, and a last-checked time as a Long.
 */
package com.salesforce.security.bridge.interfaces.database

import app.security.results.PolicyResult2
import com.salesforce.security.bridge.model.Session
import kotlinx.serialization.json.JsonElement

interface PolicyDatabase {
    fun policies(session: Session, policies: JsonElement?)
    fun policies(session: Session): JsonElement
    fun policyResult(session: Session, result: PolicyResult2)
    fun policyResult(session: Session, devName: String): PolicyResult2?
    fun policyResults(session: Session) : List<PolicyResult2>
    fun removeResult(session: Session, name: String)
    fun removeResults(session: Session)
    fun removeResultsNotIn(session: Session, policies: List<String>)
    suspend fun secure(session: Session) : Boolean
    fun secure(session: Session, secure: Boolean)
    fun determineSetSecureStatus(session: Session, policies: JsonElement?)
    fun lastCheckedPolicies(session: Session): Long
    fun setLastCheckedPolicies(session: Session, time: Long)
}
