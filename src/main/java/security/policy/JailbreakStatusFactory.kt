/*
 * Builds the jailbroken-device policy result on demand and acts as a no-argument function, so
 * callers simply invoke it. The fixed variant picks a failed or a passed result, and each call
 * reads the severity from the detector's action() again.
 */
package security.policy

import app.security.results.PolicyResult2
import app.text.SecurityUtils
import app.bridge.DeviceThreatPolicy

class JailbreakStatusFactory(
        private val detector: DeviceThreatPolicy,
        private val variant: Int
) : () -> PolicyResult2 {

    override fun invoke(): PolicyResult2 = when (variant) {

        // Only variant 0 gives the failed result, whose summary joins the intro and verbiage
        // strings with a space. Every other value, such as 1 or -1, gives the passed result.
        0 -> PolicyResult2(
                name = "mobile.security.jailbroken_device",
                title = SecurityUtils.getAppString(R.string.mobilesdk_errmsg_device_jailbroken),
                summary = SecurityUtils.getAppString(R.string.mobilesdk_errmsg_jailbreak_intro_noap) +
                        " " +
                        SecurityUtils.getAppString(R.string.mobilesdk_errmsg_jailbreak_verbiage_noap),
                errorMessage = "",
                passed = false,
                visible = "false",
                enable = "true",
                severityLevel = detector.action())

        else -> PolicyResult2(
                name = "mobile.security.jailbroken_device",
                title = SecurityUtils.getAppString(R.string.mobilesdk_device_not_jailbroken_title),
                summary = SecurityUtils.getAppString(R.string.mobilesdk_errmsg_jailbreak_intro_noap),
                errorMessage = "",
                passed = true,
                visible = "true",
                enable = "true",
                severityLevel = detector.action())


    }

}
