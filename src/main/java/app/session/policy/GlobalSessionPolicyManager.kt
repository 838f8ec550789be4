/*
 * Marks the global session as secure, runs the packaged policies from SecurityAppObserver on its
 * own coroutine scope, stores them when there are any and returns them. Any caller of
 * validateSecurity gets the list whether it is empty or not.
 */
package app.session.policy

import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.core.app.SecurityAppObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import logging2.logDebug
import policy.EncryptionKeyManager
import storage.DatabaseWriteUtil

class GlobalSessionPolicyManager: SessionPolicyManager {

    override val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override suspend fun validateSecurity() = withContext(scope.coroutineContext) {
        // The flag is set before the policies run, so it stays true even if execute throws.
        EncryptionKeyManager.secure(this@GlobalSessionPolicyManager, true)
        val policies = SecurityAppObserver.instance.packagedPolicies.execute()

        // An empty list skips the save, so earlier saved results are not replaced.
        if(policies.isNotEmpty()) {
            DatabaseWriteUtil.save(this@GlobalSessionPolicyManager, policies)
        }

        logDebug("Returning policy results $policies")
        policies
    }

    override fun cancelCoroutines() = scope.coroutineContext.cancel()

    /**
     * A fixed id, so every instance shares it.
     */
    override val id: String = "globalspace"
}
