package auth.login

import com.salesforce.androidsdk.auth.NativeLoginManager

class NativeLoginRequestContinuation(
    private val manager: NativeLoginManager
) {
    /**
     * Reads NativeLoginManager.a, then calls h with four null arguments.
     */
    suspend fun run() {
        NativeLoginManager.a
        manager.h(null, null, null, null)
    }
}
