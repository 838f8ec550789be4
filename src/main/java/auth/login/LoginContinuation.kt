package auth.login

import com.salesforce.androidsdk.auth.NativeLoginManager

internal class LoginContinuation(
    private val manager: NativeLoginManager
) {
    /**
     * Calls login with both username and password passed as null.
     */
    suspend fun run() {
        manager.login(username = null, password = null)
    }
}
