package auth.login

import com.salesforce.androidsdk.auth.NativeLoginManager

internal class StartPasswordResetContinuation(
    private val manager: NativeLoginManager
) {
    /**
     * Starts a password reset with no username and no theme override.
     */
    suspend fun run() {
        manager.startPasswordReset(
            username = null,
            nativeUIThemeOverride = null
        )
    }
}
