/*
 * Keeps one row of device-integrity flags and method codes for each global session. The first read
 * for a session creates a default row. Every public read and write calls loadStatus first, so a
 * missing row is created before any update. A database failure is reported as a critical DbAccess
 * action and treated as no status. Writers change columns only when the loaded row's session id
 * equals the current global session id, and readers fall back to false or 0 when no status is
 * available.
 */
package app.policy

import app.logging.logDebug
import app.logging.logErrorWithThrowable
import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.interfaces.database.DbInit
import com.salesforce.security.bridge.interfaces.database.PromonDatabase
import com.salesforce.security.core.app.PolicyHelper
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.model.PromonStatus

/**
 * Stores the Promon Shield detection status for the current session.
 */
internal object PromonStatusDatabase : PromonDatabase, DbInit {

    /**
     * Returns null only when database access throws; otherwise it returns the existing row or a
     * newly created default one.
     */
    private fun loadStatus(): PromonStatus? {

        var status: PromonStatus? = null
        // The session id is read outside the try, so a failure to get the global session
        // propagates instead of being reported.
        val sessionId = SecurityAppObserver.getGlobalSession().id

        try {
            DatabaseManager.getDatabase().let {
                status = it.promonStatusQueries.getStatus(sessionId).executeAsOneOrNull()

                if (status == null) {

                    // it's a new session, reinitialize promon status
                    it.transaction {

                        // A new session starts with the first flag true, the second flag false,
                        // both method codes at 0, and neither hook check flag set.
                        it.promonStatusQueries.add(
                            sessionId,
                            true,
                            false,
                            0,
                            0,
                            nativeCodeHooksPresent = false,
                            hookingFrameworksPresent = false,
                        )
                        // The inserted row is read back inside the same transaction; executeAsOne
                        // throws if it is absent, and that is caught below.
                        status = it.promonStatusQueries.getStatus(sessionId).executeAsOne()

                    }
                }
            }

        } catch (throwable: Throwable) {
            logErrorWithThrowable("Failed to retrieve status", throwable)
            // Database failures are escalated as a critical action with an empty argument list, as
            // well as being logged.
            PolicyHelper.notifyCriticalAction(FailureReason.DbAccess, arrayListOf<Any>())
            return null
        }

        return status
    }

    override suspend fun initialize() {
        DatabaseManager.initialize()
    }

    override fun setupEncryptionKey(): String {
        return DatabaseManager.setupEncryptionKey()
    }

    override fun promonDeviceRooted(value: Boolean, lastDetectionMethodCode: Int, lastDetectionHeuristicMethodCode: Int) {
        val sessionId = SecurityAppObserver.getGlobalSession().id
        loadStatus()?.let {
            // Both ids come from getGlobalSession, so they differ only if the global session
            // changes between the two reads.
            if (it.sessionId == sessionId) {
                DatabaseManager.getDatabase().apply {
                    // The three updates run outside a transaction and without a catch, so an error
                    // part-way leaves the flag and codes out of step and propagates.
                    promonStatusQueries.updateDeviceRooted(value, sessionId)
                    // Int codes are widened to Long for storage.
                    promonStatusQueries.updateRootDetectionMethodCode(lastDetectionMethodCode.toLong(), sessionId)
                    promonStatusQueries.updateRootHeuristicMethodCode(lastDetectionHeuristicMethodCode.toLong(), sessionId)
                }
            }
        }
    }

    override fun promonFailed(): Boolean {
        loadStatus().also {
            logDebug("PromonStatus: $it")
            // The check fails if any of the three flags is set; a null status, including one
            // caused by a database error, reports not failed.
            if (it?.deviceRooted == true ||
                it?.nativeCodeHooksPresent == true ||
                it?.hookingFrameworksPresent == true
            ) {
                return true
            }
        }
        return false
    }

    override fun promonNativeCodeHooksPresent(value: Boolean) {
        val sessionId = SecurityAppObserver.getGlobalSession().id
        loadStatus()?.let {
            if (it.sessionId == sessionId) {
                DatabaseManager.getDatabase().promonStatusQueries.updateNativeCodeHooksPresent(value, sessionId)
            }
        }
    }

    override fun promonHookingFrameworksPresent(value: Boolean) {
        val sessionId = SecurityAppObserver.getGlobalSession().id
        loadStatus()?.let {
            if (it.sessionId == sessionId) {
                DatabaseManager.getDatabase().promonStatusQueries.updateHookingFrameworksPresent(value, sessionId)
            }
        }
    }

    override fun promonRootDetectionMethodCode(): Long {
        // Returns 0 both for a stored 0 and when no status could be loaded.
        return loadStatus()?.rootDetectionMethodCode ?: 0
    }

    override fun promonRootHeuristicMethodCode(): Long {
        return loadStatus()?.rootHeuristicMethodCode ?: 0
    }
}
