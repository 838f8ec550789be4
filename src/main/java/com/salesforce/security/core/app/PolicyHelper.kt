/*
 * Holds per-session helpers: a URI scheme read from policy, a callback for critical actions, and
 * session teardown that resets both lifecycle stores and the key-manager data.
 */
package com.salesforce.security.core.app

import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.interfaces.traits.PolicyManager
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.ui.data.BiometricLifecycle
import com.salesforce.security.core.ui.data.PolicyLifecycle
import policy.EncryptionKeyManager
import app.session.policy.SessionPolicyState

object PolicyHelper {

    var uriScheme: String? = null
        /**
         * Computed on every read from the current session's policy state, under the object's lock;
         * yields an empty string when the policy has no result or the result has no actual value.
         */
        @Synchronized get() {
            val manager = SecurityAppObserver.getPolicyManager()
            val sp = SessionPolicyState.forSession(manager)
            return EncryptionKeyManager.instance
                .policyResult(sp.session, "mobile.security.phonecall_uri_scheme")
                ?.actual
                ?: ""
        }

    var resultCallback: ((FailureReason, List<*>) -> Unit)? = null

    /**
     * The value set for the critical-action consumer (SecuritySDKHelper.setCriticalValue).
     */
    var criticalValue: String? = null

    fun endSession(session: Session) {
        PolicyLifecycle.reset()
        BiometricLifecycle.reset()
        EncryptionKeyManager.instance.delete(session)

        // Only sessions that are also a PolicyManager have coroutines to cancel, and cancelling
        // happens after their key data is deleted.
        if (session is PolicyManager) {
            session.cancelCoroutines()
        }
    }

    fun notifyCriticalAction(criticalAction: FailureReason, results: List<*>) {
        // With no callback registered, the notification is dropped silently.
        val function: (FailureReason, List<*>) -> Unit = resultCallback ?: return
        function(criticalAction, results)
    }
}
