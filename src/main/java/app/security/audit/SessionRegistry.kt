package app.security.audit

import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.auth.OAuth2
import com.salesforce.security.bridge.enums.ExecutorResultType
import com.salesforce.security.bridge.enums.LogoutReason
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.bridge.interfaces.SessionProvider
import com.salesforce.security.bridge.model.Session
import com.salesforce.androidsdk.analytics.security.Encryptor
import policy.EncryptionKeyManager
import app.session.policy.CheckingSession
import app.session.policy.GlobalSessionPolicyManager
import app.security.policy.DefaultPolicySaver
import app.security.policy.NetworkResult
import app.serialization.JsonProvider
import app.logging.logDebug
import kotlinx.coroutines.launch

/**
 * Implementation of [SessionProvider].
 *
 * • Keeps a map of identifier ➜ SessionPolicyManager
 * • Exposes helpers to activate / clear the current session
 * • Holds a single [GlobalSessionPolicyManager] as a fallback
 */
class SessionRegistry : SessionProvider {

    /* ─────────────────────── internal state ─────────────────────── */

    // One store for *all* identities we have seen
    private val sessions = hashMapOf<String, SessionPolicyManager>()

    // Points to the session we are running for right now.
    private var currentSessionId: String? = null

    // Fallback manager used if there is no current session.
    private val globalSessionPolicy = GlobalSessionPolicyManager()

    /* ─────────────────────────── helpers ─────────────────────────── */

    fun activateSession(session: Session) {
        val id = session.id
        val existing = sessions[id]
        // Nothing to do if this session is already the active one
        if (id == currentSessionId && existing != null) return
        // Replace an existing manager with a fresh one
        existing?.cancelCoroutines()
        val mgr = CheckingSession(id)
        mgr.scope.launch {
            try {
                // Policies stored under the session id in preferences file "a" are decrypted and
                // saved into the new manager.
                val encryptionKey = SalesforceSDKManager.c()
                val encrypted = SalesforceSDKManager.d().b.getSharedPreferences("a", 0)
                    .getString(mgr.id, "")
                // A missing or empty entry skips decryption and leaves nothing to migrate.
                val oldPolicies = if (encrypted != null && encrypted != "") {
                    Encryptor.a(encrypted, encryptionKey)
                } else ""
                if (oldPolicies.isNotBlank()) {
                    val decoded =
                        JsonProvider.json.parseToJsonElement(oldPolicies)
                    DefaultPolicySaver.savePolicies(
                        mgr,
                        NetworkResult(decoded, ExecutorResultType.NetworkResults)
                    )
                    logDebug("Migrated old policies: $oldPolicies")
                }
            } catch (ex: Throwable) {
                logDebug("Migration of old policies did not occur")
            }
        }


        // The map and current id are updated right away, without waiting for migration, so
        // session() may return a manager whose policies are still loading.
        sessions[id] = mgr
        currentSessionId = mgr.id
    }

    /* ────────────── SessionProvider implementation ─────────────── */

    override fun session(): SessionPolicyManager =
        currentSessionId?.let(sessions::get) ?: globalSessionPolicy

    override val globalSession: Session get() =
        globalSessionPolicy

    override fun setSession() {
        val user =
            SalesforceSDKManager.d().n().i() ?: return
        activateSession(AccountSession(user))
    }

    override fun setSessionFrom(session: Session) {
        activateSession(session)
    }

    override fun logout(session: Session, logoutReason: LogoutReason) {
        val id = session.id
        // Drop from map if present
        val manager = sessions[id]
        // The stored manager is passed on when known, otherwise the bare session.
        if (manager != null) {
            sessions.remove(id)
            EncryptionKeyManager.instance.delete(manager)
        } else {
            EncryptionKeyManager.instance.delete(session)
        }

        // Drop current pointer if it pointed to the same id
        if (id == currentSessionId) currentSessionId = null

        // Keep SDK consistent
        currentSessionId = null
        // The SDK logout always runs, even for an id that was never registered.
        SalesforceSDKManager.d().s(
            null,
            null,
            false,
            when (logoutReason) {
                LogoutReason.CorruptState -> OAuth2.LogoutReason.CORRUPT_STATE
                LogoutReason.CorruptStateAppConfigurationSettings -> OAuth2.LogoutReason.CORRUPT_STATE_APP_CONFIGURATION_SETTINGS
                LogoutReason.CorruptStateAppInvalidRestClient -> OAuth2.LogoutReason.CORRUPT_STATE_APP_INVALID_RESTCLIENT
                LogoutReason.CorruptStateAppProviderErrorInvalidUser -> OAuth2.LogoutReason.CORRUPT_STATE_APP_PROVIDER_ERROR_INVALID_USER
                LogoutReason.CorruptStateAppOther -> OAuth2.LogoutReason.CORRUPT_STATE_APP_OTHER
                LogoutReason.SSDKLogoutPolicy -> OAuth2.LogoutReason.SSDK_LOGOUT_POLICY
                LogoutReason.UserLogout -> OAuth2.LogoutReason.USER_LOGOUT
            }
        )

    }
}
