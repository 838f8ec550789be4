/*
 * Declares the storage contract for per-session security state: scan times, grace periods, stored
 * policy results, a secure flag, a policies string, and deletion of all of it for a session.
 */
package com.salesforce.security.core.secure

import results.PolicyResult
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.model.GraceTime
import com.salesforce.security.core.model.ScanTime
import com.salesforce.security.core.model.ScanTimeName

interface DatabaseProvider {

    suspend fun initialize()

    fun findTime(session: Session, type: ScanTimeName): ScanTime

    fun insertTime(session: Session, type: ScanTimeName, time: Long)

    fun findGrace(session: Session, name: String): GraceTime?

    fun insertGrace(session: Session, name: String, time: Long, expires: Long)

    /**
     * Grace updates are keyed by a numeric id, not by session and name.
     */
    fun updateExpiredGrace(id: Long, time: Long)

    fun updateCurrentGrace(id: Long, time: Long)

    /**
     * Overloaded with the writer below; this lookup by devName may return null, which callers must
     * handle.
     */
    fun policyResult(session: Session, devName: String): PolicyResult?

    fun policyResult(session: Session, result: PolicyResult)

    fun removeResult(session: Session, name: String)

    fun removeResultsNotIn(session: Session, policies: List<String>)

    fun policyResults(session: Session): List<PolicyResult>

    fun removeResults(session: Session)

    /**
     * Suspending, and the nullable Boolean adds a third outcome besides true and false.
     */
    suspend fun secure(session: Session): Boolean?

    fun secure(session: Session, secure: Boolean)

    fun policies(session: Session): String

    fun policies(session: Session, policies: String?)

    fun delete(session: Session)
}
