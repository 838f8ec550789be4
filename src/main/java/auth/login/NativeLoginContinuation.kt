package auth.login

import com.salesforce.androidsdk.auth.NativeLoginManager

internal class NativeLoginContinuation(
    private val manager: NativeLoginManager
) {

    /**
     * Reads NativeLoginManager.a, then calls g with two null arguments.
     */
    suspend fun run() {
        NativeLoginManager.a
        manager.g(null, null)
    }
}
