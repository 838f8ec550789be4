/*
 * Decides when a callback runs: if the current session's secure handler returns false, the
 * callback fires at once in CallbackScope; otherwise it is stored as ActivityLifecycleTracker's
 * pending action.
 */
package com.salesforce.security.core.app

import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import policy.EncryptionKeyManager
import scopes.CallbackScope

class SecureCheckCallback(private val callback: () -> Unit) {

    suspend fun run(scope: CoroutineScope) {
        val manager: SessionPolicyManager = SecurityAppObserver.getPolicyManager()
        if (!EncryptionKeyManager.instance.secureHandler.secure(manager)) {
            CallbackScope.launch {
                FunctionInvoker(this@SecureCheckCallback.callback).run(this)
            }
        } else {
            ActivityLifecycleTracker.pendingAction = callback
        }
    }
}
