/*
 * Builds the two cached results for MaximumAppVersionPolicy. Both fill the same description
 * template with the configured maximum, and both report the installed version name, or an empty
 * string when it is unavailable.
 */
package security.policy

import app.security.results.PolicyResult
import app.text.appString

class MaximumAppVersionDetailsLambda(
    private val policy: MaximumAppVersionPolicy,
    private val variant: Int
) : () -> PolicyResult {
    // Variant 0 builds the violation result, any other value the compliant one.
    override fun invoke(): PolicyResult {
        return when (variant) {
            // Only the violation result appends a second text after one space; the error text and
            // compliant flag differ as well. action starts as severity and changes only through
            // action(policyAction).
            0 -> PolicyResult(
                policyName = policy.name(),
                error = 2132019997.appString,
                description = 2132019995.appString.format(
                    policy.appVersion
                ) +
                        " " + 2132019996.appString,
                solution = "",
                compliant = false,
                deviceInformation = policy.packageInfo?.versionName ?: "",
                policyInformation = policy.appVersion,
                action = policy.severity
            )
            else -> PolicyResult(
                policyName = policy.name(),
                error = 2132019994.appString,
                description = 2132019995.appString.format(
                    policy.appVersion
                ),
                solution = "",
                compliant = true,
                deviceInformation = policy.packageInfo?.versionName ?: "",
                policyInformation = policy.appVersion,
                action = policy.severity
            )
        }
    }
}
