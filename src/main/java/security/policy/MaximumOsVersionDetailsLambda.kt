/*
 * Builds the violation result and the compliant result for an OsVersionPolicy. The policy name is
 * a literal here instead of coming from the policy, and the device side reports
 * Build.VERSION.RELEASE. The configured sdkVersion fills both the formatted description and
 * policyInformation.
 */
package security.policy

import android.os.Build
import app.security.results.PolicyResult
import app.text.appString

class MaximumOsVersionDetailsLambda(
    private val policy: OsVersionPolicy,
    private val variant: Int
) : () -> PolicyResult {
    // Variant 0 builds the violation result, any other value the compliant one.
    override fun invoke(): PolicyResult {
        return when (variant) {
            // Only the violation result appends an extra text after one space, and its error text
            // and compliant flag differ. action comes from policy.action in both branches.
            0 -> PolicyResult(
                policyName = "mobile.security.maximum_os_version",
                error = 2132020005.appString,
                description = 2132020003.appString.format(
                    policy.sdkVersion
                ) +
                        " " + 2132020004.appString,
                solution = "",
                compliant = false,
                deviceInformation = Build.VERSION.RELEASE,
                policyInformation = policy.sdkVersion,
                action = policy.action
            )
            else -> PolicyResult(
                policyName = "mobile.security.maximum_os_version",
                error = 2132020002.appString,
                description = 2132020003.appString.format(
                    policy.sdkVersion
                ),
                solution = "",
                compliant = true,
                deviceInformation = Build.VERSION.RELEASE,
                policyInformation = policy.sdkVersion,
                action = policy.action
            )
        }
    }
}
