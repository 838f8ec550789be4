/*
 * Builds the cert_pin_mitm report for a pinning policy as a callable: variant 0 gives a failed
 * result and every other variant a passed one. Each call creates a fresh result, reads the
 * localized strings again and copies the policy's severity. Expected and actual both hold the
 * policy's certificate list as text, so the two fields never differ.
 */
package security.policy

import app.bridge.CertificatePinningPolicy
import app.security.results.PolicyResult2
import app.text.SecurityUtils

class CertPinMitmDetails(
    private val policy: CertificatePinningPolicy,
    private val variant: Int,
) : () -> PolicyResult2 {

    override fun invoke(): PolicyResult2 {
        // Variant 0 is the failure case; its message joins the Android and iOS texts with one
        // space, while the passing branch uses the Android text alone.
        return when (variant) {
            0 -> {
                PolicyResult2(
                    name = "mobile.security.cert_pin_mitm",
                    title = SecurityUtils.getAppString(R.string.cert_pin_mitm_failed_title),
                    message = SecurityUtils.getAppString(R.string.cert_pin_mitm_failed_message_android) +
                            " " + SecurityUtils.getAppString(R.string.cert_pin_mitm_failed_message_ios),
                    description = "",
                    passed = false,
                    expected = policy.certificates.toString(),
                    actual = policy.certificates.toString(),
                    action = policy.severity,
                )
            }

            else -> {
                PolicyResult2(
                    name = "mobile.security.cert_pin_mitm",
                    title = SecurityUtils.getAppString(R.string.cert_pin_mitm_passed_title),
                    message = SecurityUtils.getAppString(R.string.cert_pin_mitm_failed_message_android),
                    description = "",
                    passed = true,
                    expected = policy.certificates.toString(),
                    actual = policy.certificates.toString(),
                    action = policy.severity,
                )
            }
        }
    }
}
