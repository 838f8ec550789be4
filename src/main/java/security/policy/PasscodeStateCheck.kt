/*
 * Chooses the device-passcode result from the keyguard state: a secure lock screen returns the
 * compliant result, otherwise the violation result is returned.
 */
package security.policy

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import app.security.results.PolicyResult

class PasscodeStateCheck(
    private val policy: DeviceSecurityPolicy
) {
    suspend operator fun invoke(): PolicyResult {
        // The cast holds only for policies built with the Application constructor;
        // DeviceSecurityPolicy.execute calls this check only for such policies.
        val keyguardManager = (policy.source as Application).getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        return if (keyguardManager.isDeviceSecure) {
            policy.alternateDetails.value
        } else {
            policy.details.value
        }
    }
}
