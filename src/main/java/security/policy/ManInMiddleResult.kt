/*
 * Turns a mode into a fixed result for the man-in-the-middle check. The lambda is picked once at
 * construction. Each invoke calls it to build a new PolicyResult2, reading checker.action() at
 * that moment.
 */
package security.policy

import app.bridge.CertPinPolicy
import app.text.SecurityUtils
import app.security.results.PolicyResult2

internal class ManInMiddleResult(
    private val checker: CertPinPolicy,
    mode: Int,
) : () -> PolicyResult2 {
    /**
     * Mode 0 builds a not-verified result with fail false and device value "false". Every other
     * mode builds the fail-titled result with fail true and device value "true". Both use policy
     * value "true" and an empty grace time.
     */
    private val certificateFail = when (mode) {
        0 -> {
            {
                PolicyResult2(
                    name = "mobile.security.man_in_middle",
                    title = SecurityUtils.getAppString(R.string.mobile_security_man_in_middle),
                    message = SecurityUtils.getAppString(R.string.mobile_security_device_mitm_vendor) + " " + SecurityUtils.getAppString(R.string.mobile_security_device_mitm_not_verified),
                    graceTime = "",
                    fail = false,
                    deviceValue = "false",
                    policyValue = "true",
                    action = checker.action(),
                )
            }
        }

        else -> {
            {
                PolicyResult2(
                    name = "mobile.security.man_in_middle",
                    title = SecurityUtils.getAppString(R.string.mobile_security_man_in_middle_fail),
                    message = SecurityUtils.getAppString(R.string.mobile_security_device_mitm_vendor),
                    graceTime = "",
                    fail = true,
                    deviceValue = "true",
                    policyValue = "true",
                    action = checker.action(),
                )
            }
        }
    }

    override fun invoke(): PolicyResult2 = certificateFail()
}
