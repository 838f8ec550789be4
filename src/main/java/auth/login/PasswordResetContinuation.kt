package auth.login

import com.salesforce.androidsdk.auth.NativeLoginManager

internal class PasswordResetContinuation(
    private val manager: NativeLoginManager
) {
    /**
     * Calls completePasswordReset with email, otp and newPassword all passed as null.
     */
    suspend fun run() {
        manager.completePasswordReset(
            email = null,
            otp = null,
            newPassword = null
        )
    }
}
