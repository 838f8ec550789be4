/*
 * Supplies the two lazily built results of AllowedDeviceListPolicy. The policy wraps one instance
 * per variant in lazy, so each body runs on first access and its result is reused after that.
 */
package security.policy

import app.security.results.PolicyResult
import app.text.appString

class AllowedDeviceListDetailsLambda(
    private val policy: AllowedDeviceListPolicy,
    private val variant: Int
) : () -> PolicyResult {
    // Variant 0 builds the violation result, any other value the compliant one.
    override fun invoke(): PolicyResult {
        return when (variant) {
            // The allowed list is turned into text with toString when this runs, for example
            // "[Pixel, Galaxy]", so later changes to allowedDevices do not show in the cached
            // result. Both branches share the description, device model and initial action; only
            // the error text and compliant flag differ.
            0 -> PolicyResult(
                policyName = policy.name(),
                error = 2132018907.appString,
                description = 2132018900.appString,
                solution = "",
                compliant = false,
                deviceInformation = policy.deviceModel,
                policyInformation = policy.allowedDevices.toString(),
                action = policy.severity
            )
            else -> PolicyResult(
                policyName = policy.name(),
                error = 2132018899.appString,
                description = 2132018900.appString,
                solution = "",
                compliant = true,
                deviceInformation = policy.deviceModel,
                policyInformation = policy.allowedDevices.toString(),
                action = policy.severity
            )
        }
    }
}
