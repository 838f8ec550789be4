/*
 * Chooses the owner's cached result by comparing the device patch date with the owner's minimum:
 * details when the minimum is later, and alternateDetails otherwise, including when the dates are
 * equal.
 */
package security.policy

import android.os.Build
import app.logging5.AppLogger
import app.logging5.LogLevel
import app.security.results.PolicyResult2
import app.text.SecurityUtils

class PatchDateCheck(private val owner: DeviceSecurityPolicy) {

    suspend fun check(): PolicyResult2 {
        return try {
            val currentDate = SecurityUtils.parseDate(Build.VERSION.SECURITY_PATCH)
            val minDate = SecurityUtils.parseDate(owner.source as String)
            if (minDate.after(currentDate)) {
                owner.details.value
            } else {
                owner.alternateDetails.value
            }
        } catch (t: Throwable) {
            AppLogger.log("Error parsing date", LogLevel.DEBUG, t)
            owner.details.value
        }
    }
}
