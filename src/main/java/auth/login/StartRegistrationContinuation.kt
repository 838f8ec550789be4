package auth.login

import com.salesforce.androidsdk.auth.NativeLoginManager

internal class StartRegistrationContinuation(
    private val manager: NativeLoginManager
) {
    /**
     * Starts registration with every field null, including email, names, community, verification
     * method, username and theme override.
     */
    suspend fun run() {
        manager.startRegistration(
            email = null,
            firstName = null,
            lastName = null,
            communityId = null,
            verificationMethod = null,
            username = null,
            nativeUIThemeOverride = null
        )
    }
}
