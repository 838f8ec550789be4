/*
 * Reports whether the device has a secure lock screen and whether the last biometric result stored
 * under this policy's name failed. execute asks the keyguard service for isDeviceSecure, then
 * looks up the stored result through the current session state. It returns one of the two
 * companion builders' results. The severity is fixed at construction and is copied into whichever
 * result is returned.
 */
package security.policy

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.policies.rules.Policy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.logDebug
import policy.EncryptionKeyManager
import app.security.results.PolicyResult2
import app.session.policy.SessionPolicyStateFactory
import app.text.SecurityUtils

/**
 * This policy checks that the device has a secure lock screen and that the last stored
 * biometric check result did not fail.
 */
internal class BiometricPolicy(
    val severity: SeverityLevel = SeverityLevel.Error,
    private val ctx: Application = SecurityAppObserver.appContext
) : Policy {

    override fun name() = "mobile.security.check_biometric"

    override fun action(): SeverityLevel = severity

    /**
     * Ignores its argument, so the severity passed to the constructor cannot be changed
     * afterwards.
     */
    override fun action(policyAction: SeverityLevel) {}

    override suspend fun execute(scope: CoroutineScope): PolicyResult2 = withContext(scope.coroutineContext) {
        val keyMgr = ctx.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        logDebug("IsSecure: ${keyMgr.isDeviceSecure}")
        val state = SessionPolicyStateFactory.forSession(SecurityAppObserver.getPolicyManager())
        // A missing stored result counts as not failed, so a first run on a device with a secure
        // lock screen passes.
        val authFailed = EncryptionKeyManager.policyResult(state.session, "mobile.security.check_biometric")?.let { !it.passed } ?: false
        logDebug("Failed authentication: $authFailed")
        // Passes only when both conditions hold. A secure device with a stored failed result, or
        // an insecure device with no stored result, both get the unsecured status.
        if (keyMgr.isDeviceSecure && !authFailed)
            securedStatus(severity)
        else unsecuredStatus(severity)
    }

    companion object {

        /**
         * Builds the failed result, which carries the biometrics error message. Like
         * securedStatus, it can be called without an instance.
         */
        fun unsecuredStatus(severity: SeverityLevel) = PolicyResult2(
                name = "mobile.security.check_biometric",
                title = SecurityUtils.getAppString(R.string.app_security_app_passcode_unsecured_title),
                summary = SecurityUtils.getAppString(R.string.app_security_app_passcode_required_summary),
                errorMessage = SecurityUtils.getAppString(R.string.app_security_biometrics_error),
                passed = false,
                visible = "false",
                enable = "true",
                severityLevel = severity)

        fun securedStatus(severity: SeverityLevel) = PolicyResult2(
                name = "mobile.security.check_biometric",
                title = SecurityUtils.getAppString(R.string.app_security_app_passcode_secured_title),
                summary = SecurityUtils.getAppString(R.string.app_security_app_passcode_required_summary),
                errorMessage = "",
                passed = true,
                visible = "true",
                enable = "true",
                severityLevel = severity)
    }

}
