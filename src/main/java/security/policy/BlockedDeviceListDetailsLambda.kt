/*
 * Supplies the two lazily built results of BlockedDeviceListPolicy. The policy wraps one instance
 * per variant in lazy, so each result is built on first access and then reused.
 */
package security.policy

import app.security.results.PolicyResult
import app.text.appString

class BlockedDeviceListDetailsLambda(
    private val policy: BlockedDeviceListPolicy,
    private val variant: Int
) : () -> PolicyResult {
    // Variant 0 builds the violation result, any other value the compliant one.
    override fun invoke(): PolicyResult {
        return when (variant) {
            // The blocked list becomes text through toString at this moment, for example "[Pixel,
            // SM-G]", so entries added to blockedDevices later do not appear in the cached result.
            0 -> {
                val error = 2132018907.appString
                val description = 2132018905.appString
                PolicyResult(
                    policyName = policy.name(),
                    error = error,
                    description = description,
                    solution = "",
                    compliant = false,
                    deviceInformation = policy.deviceModel,
                    policyInformation = policy.blockedDevices.toString(),
                    action = policy.severity
                )
            }
            else -> {
                // Shares the description text with the violation branch; only the error text and
                // the compliant flag differ. action starts as the policy's severity in both.
                val error = 2132018904.appString
                val description = 2132018905.appString
                PolicyResult(
                    policyName = policy.name(),
                    error = error,
                    description = description,
                    solution = "",
                    compliant = true,
                    deviceInformation = policy.deviceModel,
                    policyInformation = policy.blockedDevices.toString(),
                    action = policy.severity
                )
            }
        }
    }
}
