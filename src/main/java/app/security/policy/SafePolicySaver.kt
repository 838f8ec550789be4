/*
 * Stores policies from a Result into EncryptionKeyManager and never lets a failure reach the
 * caller.
 */
package app.security.policy

import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.model.Result
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.app.PolicyHelper
import com.salesforce.security.core.policies.parsers.PolicySaver
import logging2.logDebug
import logging2.logError
import policy.EncryptionKeyManager

object SafePolicySaver : PolicySaver {
    override fun savePolicies(session: Session, policies: Result) {
        try {
            val type = policies.type
            val data = policies.data
            logDebug("Saving policies from a $type while policies are $data")
            // A result that reports errors is logged but not stored.
            if (!policies.hasErrors)
                EncryptionKeyManager.policies(session, policies.data)
        } catch (error: Throwable) {
            logError("Error storing policies: ${error.message}")
            PolicyHelper.notifyCriticalAction(FailureReason.DbAccess, ArrayList<Any>())
        }
    }
}
