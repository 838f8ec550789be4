/*
 * Builds the violation result and the compliant result for the device-passcode form of
 * DeviceSecurityPolicy; each is created once through the policy's lazy fields.
 */
package security.policy

import app.security.results.PolicyResult
import app.text.appString

class PasscodeDetailsLambda(
    private val policy: DeviceSecurityPolicy,
    private val variant: Int
) : () -> PolicyResult {
    // Variant 0 builds the violation result, any other value the compliant one.
    override fun invoke(): PolicyResult {
        return when (variant) {
            // deviceInformation is the literal "false" here and "true" in the compliant branch,
            // matching the secure-lock outcome PasscodeStateCheck found. policyInformation is
            // "true" in both branches, and only this description adds a second text after one
            // space.
            0 -> PolicyResult(
                policyName = policy.name(),
                error = 2132020609.appString,
                description = 2132020607.appString +
                        " " + 2132020608.appString,
                solution = "",
                compliant = false,
                deviceInformation = "false",
                policyInformation = "true",
                action = policy.severity
            )
            else -> PolicyResult(
                policyName = policy.name(),
                error = 2132020606.appString,
                description = 2132020607.appString,
                solution = "",
                compliant = true,
                deviceInformation = "true",
                policyInformation = "true",
                action = policy.severity
            )
        }
    }
}
