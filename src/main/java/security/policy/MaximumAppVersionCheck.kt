/*
 * Compares the installed app version with the policy's maximum, part by part from major to patch.
 * It returns the violation result only when the installed version is strictly higher.
 */
package security.policy

import app.security.results.PolicyResult
import app.text.parseVersion
import app.version.VersionCode

class MaximumAppVersionCheck(
    private val policy: MaximumAppVersionPolicy
) {
    suspend operator fun invoke(): PolicyResult {
        val maxAppVersion = policy.appVersion.parseVersion()
        // Missing package info or a missing version name falls back to 0.0.0 before the
        // comparison.
        val appVersion = policy.packageInfo?.versionName?.parseVersion() ?: VersionCode(0, 0, 0)

        // With a maximum of 2.3.0, version 2.3.1 matches the patch branch and violates. Version
        // 2.2.9 fails every branch (minor 2 < 3) and is compliant, and an equal 2.3.0 is also
        // compliant.
        return when {
            appVersion.major > maxAppVersion.major -> {
                policy.resolveDetails()
            }
            appVersion.major == maxAppVersion.major && appVersion.minor > maxAppVersion.minor -> {
                policy.resolveDetails()
            }
            appVersion.major == maxAppVersion.major && appVersion.minor == maxAppVersion.minor && appVersion.patch > maxAppVersion.patch -> {
                policy.resolveDetails()
            }
            else -> {
                policy.alternateDetails.value
            }
        }
    }
}
