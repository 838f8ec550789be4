/*
 * Gets the current session's policy results and acts only when k0_2.a(results) equals
 * SeverityLevel.Critical: inside a PolicyActivity it logs the session out under the policy logout
 * reason, and otherwise it calls startupCheckCoroutine.
 */
package com.salesforce.security.core.app

import android.app.Activity
import com.google.android.gms.internal.mlkit_vision_barcode.k0_2
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.ui.PolicyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logDebug
import policy.EncryptionKeyManager

class CriticalLogoutCheck(private val activity: Activity) {

    suspend fun run(scope: CoroutineScope) {
        val manager = SecurityAppObserver.getPolicyManager()
        val results = EncryptionKeyManager.instance.policyResults(manager)
        if (k0_2.a(results) == SeverityLevel.Critical) {
            if (activity is PolicyActivity) {
                logDebug("Ensuring user is logged out")
                SecurityAppObserver.logoutWithPolicy(manager)
            } else {
                // Switching to Dispatchers.Main keeps startupCheckCoroutine on the main thread,
                // whatever dispatcher run was called from.
                withContext(Dispatchers.Main) {
                    startupCheckCoroutine()
                }
            }
        }
    }
}
