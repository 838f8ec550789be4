/*
 * Caches each session's policy JSON in a primary database table and mirrors it in a
 * preferences-based alternate cache. The mirror is encrypted when the security observer is enabled
 * and a key is present. Writing policies first derives and stores a secure flag, then updates the
 * primary row and then the mirror. Reads fall back to the mirror when the primary row is missing,
 * blank or unreadable, and may write the mirror back. Per-policy check results live in a separate
 * table, and listing them lowers severities for policies still in a grace period while advancing
 * that grace record.
 */
package app.policy

import app.crypto.CryptoUtil
import grace.GraceStore as GraceTimeRepository
import app.logging.logDebug
import app.logging.logWarn
import app.security.results.PolicyCheckResult
import app.text.emptyJson
import app.serialization.JsonProvider.json
import android.text.TextUtils
import android.util.Base64
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.bridge.interfaces.database.DbClean
import com.salesforce.security.bridge.interfaces.database.DbInit
import com.salesforce.security.bridge.interfaces.database.PolicyDatabase
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.app.SecurityAppObserver
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.time.Instant

/**
 * Local Policy caching for Session
 * Also contains the logic to determine if a user is secure or not based on the stored policies
 */
@Suppress("SwallowedException")
object PolicyRepository : PolicyDatabase, DbClean, DbInit {

    /**
     * Delegates to DatabaseManager, the same key setup the detection status store below calls.
     */
    override fun setupEncryptionKey(): String {
        return DatabaseManager.setupEncryptionKey()
    }

    /**
     * Deletes all the contents of the database for the specified session
     *
     * @param session Session whose policies are to be deleted
     */
    override fun delete(session: Session) {
        logDebug("Clearing db for ${session.id}")
        // The cleanup transaction runs first; if it throws, the catch also skips the mirror reset,
        // so the alternate cache keeps the old policies.
        try {
            val db = DatabaseManager.getDatabase()
            db.transaction {
                SessionCleanupTransaction(db, session).invoke(this)
            }
            // The mirror entry is overwritten with emptyJson rather than removed, so a later
            // fallback read yields emptyJson instead of the deleted policies.
            saveAltPolicies(session, emptyJson)
        } catch (e: Exception) {
            logDebug("Error deleting policies from db ${e.localizedMessage}")
        }
    }

    /**
     * Write policies to the database for the session specified
     *
     * @param session
     * @param policies
     */
    override fun policies(session: Session, policies: JsonElement?) {
        // The secure flag is stored before the cache write and does not depend on it, so a failed
        // primary write still leaves an updated flag.
        determineSetSecureStatus(session, policies)

        try {
            logDebug("Saving policies to cache")
            val db = DatabaseManager.getDatabase()
            // A null policy set removes the primary row; with no row, lastCheckedPolicies reports
            // 0 and policies(session) falls back to the mirror.
            if (policies == null) {
                db.policiesQueries.removeBySession(session.id)
            } else {
                db.policiesQueries.insert(session.id, json.encodeToString(policies))
            }
        } catch (e: Throwable) {
            logDebug("Error saving policies to cache")
        }

        logDebug("Saving policy information in alt cache")
        // The mirror is written even when the primary write failed, so it can still serve later
        // reads.
        if (policies == null) {
            saveAltPolicies(session, emptyJson)
        } else {
            saveAltPolicies(session, policies)
        }
    }

    /**
     * Determines if user is secure based on policies and sets secure in DB
     */
    override fun determineSetSecureStatus(session: Session, policies: JsonElement?) {
        try {
            // For a JSON array or primitive, policies.jsonObject throws, which lands in the catch
            // and marks the session insecure.
            if (policies != null && policies.jsonObject.isNotEmpty()) {
                // Only the presence of a "status" key matters, not its value; e.g. an object whose
                // sole field is "status" gives false, and any other non-empty object gives true.
                val isSecure = !policies.jsonObject.containsKey("status")
                logDebug("User is secure: $isSecure")
                secure(session, isSecure)
            } else {
                // Null and an empty object both count as secure.
                logDebug("Policies empty, treating as secure")
                secure(session, true)
            }
            return
        } catch (e: Throwable) {
            logDebug("Couldn't read policies")
            secure(session, false)
            return
        }
    }

    /**
     * Read the last time policies were checked
     */
    override fun lastCheckedPolicies(session: Session): Long {
        return try {
            // A missing row, a null lastChecked and any database error all give 0, so callers
            // cannot tell "never checked" from a failed read.
            DatabaseManager.getDatabase().policiesQueries.select(session.id).executeAsOneOrNull()?.lastChecked ?: 0
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Update the last time policies were checked.
     */
    override fun setLastCheckedPolicies(session: Session, time: Long) {
        // Unlike the read, there is no catch here, so database errors propagate to the caller.
        DatabaseManager.getDatabase().policiesQueries.updateLastChecked(time, session.id)
    }

    /**
     * Returns the raw policy json for the specified session
     *
     * @param session session to retrieve policies
     * @return Json of policies
     */
    override fun policies(session: Session): JsonElement {
        var policyString: String?
        try {
            policyString = DatabaseManager.getDatabase().policiesQueries.select(session.id).executeAsOneOrNull()?.json
            // A missing or blank row reads the mirror without writing it back to the primary
            // table.
            if (policyString == null || policyString == "") {
                return getAltPolicies(session, false)
            }
            return json.parseToJsonElement(policyString)
        } catch (e: Throwable) {
            // On a database or parse failure the mirror is read with write=true, which re-saves it
            // through policies(session, policies) and so also recomputes the secure flag.
            return getAltPolicies(session, true)
        }
    }

    /**
     * Save policies in alt cache to retrieve later should primary policies be erased
     *
     * @param session session information
     * @param policies the json policies passed in by user or the json store with empty policies
     */
    private fun saveAltPolicies(session: Session, policies: JsonElement) {

        // do an encryption of things if active, else just save unencrypted string
        val jsonPolicies: String? = if (SecurityAppObserver.enabled) {
            // The plain JSON text is kept as the result when no key is available.
            var jPolicy: String? = json.encodeToString(policies)
            val encKey = DatabaseManager.enKey
            try {
                // A fresh random 12-byte IV is drawn on every save.
                val sr: SecureRandom = SecureRandom.getInstance("SHA1PRNG")
                val iv = ByteArray(12) //NEVER REUSE THIS IV WITH SAME KEY
                sr.nextBytes(iv)
                // With an empty key the entry stays plain JSON even though the observer is
                // enabled.
                if (!TextUtils.isEmpty(encKey)) {
                    val encrypted: ByteArray? =
                        if (TextUtils.isEmpty(encKey)) {
                            jPolicy!!.toByteArray()
                        } else {
                            val raw: ByteArray = Base64.decode(encKey, Base64.DEFAULT)
                            Base64.encode(CryptoUtil.encrypt(jPolicy!!.toByteArray(StandardCharsets.UTF_8), raw, iv), Base64.DEFAULT)
                        }
                    jPolicy = encrypted?.let { String(encrypted, StandardCharsets.US_ASCII) }
                }
                jPolicy
            } catch (e: Exception) {
                logWarn(e, "Error during encryption")
                // Any encryption failure yields null for the stored value.
                null
            }
        } else
            json.encodeToString(policies)

        // Entries are keyed by session id; apply() writes asynchronously, and passing null to
        // putString removes the key under the SharedPreferences contract.
        DatabaseManager.prefs.edit().putString(session.id, jsonPolicies).apply()
    }

    /**
     * Get the alt policies from preferences storage
     *
     * @param session
     * @param write write to main policy database
     * @return alt policies
     */
    private fun getAltPolicies(session: Session, write: Boolean): JsonElement {
        // With write=true the method ends by calling policies(session, policies), so it is both a
        // read and a repair of the primary cache.
        logDebug("Retrieving alt policies for ${session.id}")

        // load policies and decrypt if not null and active
        var jPolicy: String? = DatabaseManager.prefs.getString(session.id, "") ?: ""
        // Decryption runs only for a non-empty entry while the observer is enabled; otherwise the
        // stored string is parsed as it is.
        if (!jPolicy.isNullOrEmpty() && SecurityAppObserver.enabled) {
            val encKey = DatabaseManager.enKey
            jPolicy = try {
                val iv = ByteArray(12)
                if (!TextUtils.isEmpty(encKey)) {
                    val data = jPolicy!!.toByteArray()
                    if (TextUtils.isEmpty(encKey)) String(data, StandardCharsets.UTF_8) else {
                        val raw: ByteArray = Base64.decode(encKey, Base64.DEFAULT)
                        // This reverses the save: the Base64 text becomes ciphertext bytes, which
                        // are then decrypted with the decoded key.
                        val decoded: ByteArray = Base64.decode(data, Base64.DEFAULT)
                        val decrypted = CryptoUtil.decrypt(decoded, decoded.size, raw, iv)
                        decrypted.let { String(decrypted, 0, decrypted.size, StandardCharsets.UTF_8) }
                    }
                } else
                    jPolicy
            } catch (e: Exception) {
                logWarn(e, "Error during decryption")
                // A decryption failure yields null, which becomes emptyJson below.
                null
            }
        }

        val policies: JsonElement =
            if (jPolicy == null || jPolicy.isEmpty()) {
                emptyJson
            } else {
                // An entry that cannot be parsed is read as emptyJson.
                try {
                    json.parseToJsonElement(jPolicy)
                } catch (e: Exception) {
                    logWarn(e, "Error parsing alt policies")
                    emptyJson
                }
            }

        // Writing back recomputes the secure flag, rewrites the primary row and re-saves the
        // mirror, which re-encrypts it when the observer is enabled.
        if (write) policies(session, policies)
        logDebug("Policies from alt source is $jPolicy")
        return policies
    }

    /**
     * Severity is stored as action.toString() and read back with SeverityLevel.valueOf, so that
     * string must match an enum constant name, or reads throw.
     */
    override fun policyResult(session: Session, result: PolicyCheckResult) {
        val queries = DatabaseManager.getDatabase().policyResultQueries
        queries.transaction {
            result.let {
                queries.insertResult(
                    session.id,
                    result.devName,
                    result.name,
                    result.description,
                    result.mitigation,
                    result.actual,
                    result.expected,
                    result.action.toString(),
                    result.passed,
                )
            }
        }
    }

    override fun policyResult(session: Session, devName: String): PolicyCheckResult? {
        // Returns null when no row matches. This single lookup applies no grace adjustment, unlike
        // policyResults, and a null passed column maps to false.
        val query = DatabaseManager.getDatabase().policyResultQueries.result(session.id, devName).executeAsOneOrNull()
        return query?.let {
            PolicyCheckResult(
                it.devName,
                it.name,
                it.description,
                it.mitigation,
                it.passed == true,
                it.actual_,
                it.expected,
                SeverityLevel.valueOf(it.severity),
            )
        }
    }

    override fun policyResults(session: Session): List<PolicyCheckResult> {
       val results = DatabaseManager.getDatabase().policyResultQueries.results(session.id).executeAsList().map {
           // Grace adjustment runs for every listed result and may update stored grace records, so
           // listing results has side effects.
           val severity = graceAdjustedSeverity(it.devName, SeverityLevel.valueOf(it.severity))
           PolicyCheckResult(
               it.devName,
               it.name,
               it.description,
               it.mitigation,
               it.passed == true,
               it.actual_,
               it.expected,
               severity,
           )
       }.toMutableList()

        return results
    }

    /**
     * Lowers the severity one step while the grace time of the policy has not expired.
     */
    private fun graceAdjustedSeverity(name: String, action: SeverityLevel): SeverityLevel {
        val manager = SecurityAppObserver.getPolicyManager()
        // With no grace record, the severity is returned unchanged.
        val graceTime = GraceTimeRepository.findGrace(manager, name)
        if (graceTime != null) {
            val now = Instant.now().toEpochMilli()
            logDebug("Gracetime updated for $name is ${graceTime.updated}")
            logDebug("Gracetime expires for $name is ${graceTime.expires}")
            // The grace record is moved to now whenever its update time is in the past, even if it
            // has already expired.
            if (graceTime.updated < now) {
                GraceTimeRepository.updateCurrentGrace(graceTime.id, now)
                // Compares the update time read before the update call; e.g. updated=1000,
                // expires=2000, now=1500 sets the record to 1500 and turns Critical into Error,
                // while updated=2500 still moves the record but keeps the severity.
                if (graceTime.updated <= graceTime.expires) {
                    return when (action) {
                        SeverityLevel.Critical -> {
                            logDebug("Adjusting gracetime for $name severity to error from critical")
                            SeverityLevel.Error
                        }
                        SeverityLevel.Error -> {
                            logDebug("Adjusting gracetime for $name severity to warn from error")
                            SeverityLevel.Warn
                        }
                        else -> {
                            logDebug("Leaving gracetime for $name as ${action.name}")
                            action
                        }
                    }
                }
            }
        }
        logDebug("Leaving gracetime for $name as ${action.name}")
        return action
    }

    override fun removeResult(session: Session, name: String) {
        DatabaseManager.getDatabase().policyResultQueries.clearResult(session.id, name)
    }

    override fun removeResults(session: Session) {
        DatabaseManager.getDatabase().policyResultQueries.removeBySession(session.id)
    }

    override fun removeResultsNotIn(session: Session, policies: List<String>) {
        // Forwards the whole name list to a single query, which decides which rows are deleted.
        DatabaseManager.getDatabase().policyResultQueries.removeByName(session.id, policies)
    }

    /**
     * Secure status for session in database.
     */
    override fun secure(session: Session, secure: Boolean) {
        // Upsert keeps one status row per session id and replaces its value.
        DatabaseManager.getDatabase().securityStatusQueries.upsert(session.id, secure)
    }

    /**
     * Whether the user is secure.
     */
    override suspend fun secure(session: Session): Boolean {
        // If the first query throws, DatabaseManager is re-initialized and queried once more; a
        // second failure propagates.
        var secureCheck = try {
            DatabaseManager.getDatabase().securityStatusQueries.isSecure(session.id).executeAsOneOrNull()
        } catch (e: Exception) {
            DatabaseManager.initialize()
            DatabaseManager.getDatabase().securityStatusQueries.isSecure(session.id).executeAsOneOrNull()
        }

        // not found in db, try to restore the status from the alt policies
        if (secureCheck == null) {
            logDebug("Secure state not in db, attempt to rescue from alt source")
            // The rescue uses write=true, so restoring the flag also restores the primary policy
            // row before the status is queried again.
            determineSetSecureStatus(session, getAltPolicies(session, true))
            secureCheck = DatabaseManager.getDatabase().securityStatusQueries.isSecure(session.id).executeAsOneOrNull()
        }
        // A session still without a status row after the rescue is reported as not secure.
        return secureCheck?.enabled ?: false
    }

    override suspend fun initialize() {
        DatabaseManager.initialize()
    }
}
