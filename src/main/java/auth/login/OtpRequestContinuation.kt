package auth.login

import com.salesforce.androidsdk.auth.NativeLoginManager

internal class OtpRequestContinuation(
    private val manager: NativeLoginManager
) {
    /**
     * Submits an OTP request with all three arguments null.
     */
    suspend fun run() {
        manager.submitOtpRequest(null, null, null)
    }
}
