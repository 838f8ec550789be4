/*
 * Applies the maximum-OS-version rule. It parses the policy's sdkVersion as the limit and compares
 * policy.osVersion with it from major to patch. It returns primaryResult only when osVersion is
 * strictly higher, and fallbackResult otherwise.
 */
package security.policy

import app.security.results.PolicyResult
import app.text.parseVersion

class MaximumOsVersionCheck(
    private val policy: OsVersionPolicy
) {
    suspend operator fun invoke(): PolicyResult {
        val version = policy.sdkVersion.parseVersion()

        // With a limit of 13.0.0, version 14.0.0 takes the first branch, while 13.0.0 itself
        // reaches else.
        return when {
            policy.osVersion.major > version.major -> {
                policy.primaryResult()
            }
            policy.osVersion.major == version.major && policy.osVersion.minor > version.minor -> {
                policy.primaryResult()
            }
            policy.osVersion.major == version.major && policy.osVersion.minor == version.minor && policy.osVersion.patch > version.patch -> {
                policy.primaryResult()
            }
            else -> {
                policy.fallbackResult.value
            }
        }
    }
}
