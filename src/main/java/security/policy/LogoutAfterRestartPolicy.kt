/*
 * Detects a device restart since the last stored reference time and fails if one happened. execute
 * compares device uptime with the wall-clock time elapsed since the stored Uptime timestamp and
 * keeps the outcome in currentStatus. It refreshes the timestamp only when the check passes.
 * action() reads from the latest outcome, or from the passed result before any run.
 */
package security.policy

import android.os.SystemClock
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.model.ScanTimeHelper
import com.salesforce.security.core.model.ScanTimeName
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.logDebug
import policy.EncryptionKeyManager
import app.security.results.PolicyResult2
import app.text.SecurityUtils

/**
 * Detects a device restart by comparing the device uptime ([SystemClock.elapsedRealtime]) with the time
 * elapsed since the stored [ScanTimeName.Uptime] timestamp.
 *
 * If the device has been up for less than that elapsed time, the policy fails.
 * Otherwise (or if nothing is stored yet) the current timestamp is stored and the policy passes.
 **/
internal class LogoutAfterRestartPolicy(
    severity: SeverityLevel
) : Policy {

    override fun name() = "mobile.security.logout_after_restart"

    /**
     * Before the first execute, currentStatus is unset, so this falls back to the passed result
     * and avoids an uninitialized-property exception.
     */
    override fun action(): SeverityLevel =
        if (::currentStatus.isInitialized) currentStatus.action else passedStatus.action

    override fun action(policyAction: SeverityLevel) {}

    private lateinit var currentStatus: PolicyResult2

    private val passedStatus by lazy {
        PolicyResult2(
                name = "mobile.security.logout_after_restart",
                title = SecurityUtils.getAppString(R.string.app_security_settings_list_logout_after_restart_title),
                summary = SecurityUtils.getAppString(R.string.app_security_settings_list_logout_after_restart_help),
                errorMessage = "",
                passed = true,
                visible = "true",
                enable = "true",
                severityLevel = severity)
    }

    private val failedStatus by lazy {
        PolicyResult2(
                name = "mobile.security.logout_after_restart",
                title = SecurityUtils.getAppString(R.string.app_security_settings_list_logout_after_restart_error_title),
                summary = SecurityUtils.getAppString(R.string.app_security_settings_list_logout_after_restart_help),
                errorMessage = "",
                passed = false,
                visible = "true",
                enable = "true",
                severityLevel = severity)
    }


    override suspend fun execute(scope: CoroutineScope): PolicyResult2 = withContext(scope.coroutineContext) {

        val storedTime = ScanTimeHelper.retrieveScanTime(ScanTimeName.Uptime)
        val currentTime = System.currentTimeMillis()


        val deviceUpTime = SystemClock.elapsedRealtime()
        // Wall-clock time since the reference was stored; for example, a reference stored 30
        // minutes ago gives 30 minutes.
        val lockTime = currentTime - storedTime.scanTime

        // Reset to passed on every run, so a failure from an earlier run does not carry over
        // unless this run fails again.
        currentStatus = passedStatus
        logDebug("Device Up for $deviceUpTime. Current Time is $currentTime. Stored is ${storedTime.scanType}:${storedTime.scanTime}")

        // An unknown stored type means nothing has been recorded yet. Example: 2 hours of uptime
        // against 30 minutes passes and moves the reference to now. Five minutes of uptime against
        // 30 minutes means the device booted after the reference, so the check fails.
        if (storedTime.scanType == "Unknown" || deviceUpTime > lockTime) {
            // Store the current time as the new reference
            EncryptionKeyManager.insertTime(SecurityAppObserver.getPolicyManager(), ScanTimeName.Uptime, currentTime)
            logDebug("Reboot detection passed")
        } else if (deviceUpTime < lockTime) {
            logDebug("Reboot detection failed")
            currentStatus = failedStatus
        }

        currentStatus
    }

}
