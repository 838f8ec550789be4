/*
 * Builds the minimum security patch report for a device policy as a callable: variant 0 gives a
 * failed result and any other variant a passed one, each created fresh per call. Both compare the
 * device's Build.VERSION.SECURITY_PATCH against the owner's source. That source is shown as
 * expected and formatted into the message, and both results copy the owner's severity.
 */
package security.policy

import android.os.Build
import app.security.results.PolicyResult2
import app.text.SecurityUtils

class MinPatchVersionDetails(
    private val owner: DeviceSecurityPolicy,
    private val variant: Int,
) : () -> PolicyResult2 {


    override fun invoke(): PolicyResult2 {
        // owner.source must be a String, or the casts throw ClassCastException. The failure branch
        // also appends the Android-specific text after a space.
        return when (variant) {
            0 -> PolicyResult2(
                name = "mobile.security.minimum_security_patch_version",
                title = SecurityUtils.getAppString(R.string.minimum_security_patch_version_failed_title),
                message = SecurityUtils.getAppString(
                    R.string.minimum_security_patch_version_failed_message
                ).format(owner.source as String) +
                        " " +
                        SecurityUtils.getAppString(R.string.minimum_security_patch_version_android),
                description = "",
                passed = false,
                actual = Build.VERSION.SECURITY_PATCH,
                expected = owner.source as String,
                action= owner.severity,
            )

            else -> PolicyResult2(
                name = "mobile.security.minimum_security_patch_version",
                title = SecurityUtils.getAppString(R.string.minimum_security_patch_version_passed_title),
                message = SecurityUtils.getAppString(
                    R.string.minimum_security_patch_version_failed_message
                )
                    .format(owner.source as String),
                description = "",
                passed = true,
                actual = Build.VERSION.SECURITY_PATCH,
                expected = owner.source as String,
                action= owner.severity,
            )
        }
    }

}
