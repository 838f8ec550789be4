/*
 * Shows the biometric prompt for a BiometricActivity and turns its outcome into a policy result.
 * setupUI hides the logout controls and calls launchBiometrics, which marks the biometric check
 * unsecured and then starts authentication. On success, the callback records a secured status and
 * then, depending on all policy results, either launches policy handling or resets the activity
 * tracker on the main thread. On error, it records unsecured, clears PolicyLifecycle and launches
 * policy handling. Each path reads the check's severity the same way, falling back to Error.
 */
package com.salesforce.security.core.ui.data

import app.text.SecurityUtils

import security.policy.BiometricPolicy

import app.session.policy.SessionPolicyState

import policy.EncryptionKeyManager

import app.bridge.BiometricGate

import logging.logDebug
import logging.logError

import android.view.View
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt

import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.R
import com.salesforce.security.core.app.ActivityLifecycleTracker
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.ui.BiometricActivity

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Runs the biometric prompt and records its outcome as the biometric policy result.
 */
class BiometricDataLoader(private val activity: BiometricActivity) {
    private val promptInfo: BiometricPrompt.PromptInfo
    /**
     * BIOMETRIC_STRONG is bitwise-ORed with DEVICE_CREDENTIAL, so the user may fall back to the
     * device PIN, pattern or password. It is declared above init, so it is already set when the
     * builder reads it.
     */
    private var allowedCredentials = (
            BiometricManager
                .Authenticators
                .BIOMETRIC_STRONG
                or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )

    init {
        // Built once per loader. No negative button is set, which AndroidX requires when
        // DEVICE_CREDENTIAL is allowed.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(SecurityUtils.getAppString(R.string.biometric_title))
            .setSubtitle(SecurityUtils.getAppString(R.string.biometric_description))
            .setAllowedAuthenticators(allowedCredentials)
            .build()
    }

    private fun launchBiometrics() {
        val biometricPrompt = biometricPrompt(biometricCallback)
        val mgr = SecurityAppObserver.policyManager
        // Takes the action of the stored "mobile.security.check_biometric" result. If there is no
        // such result, or its action is null, Error is used.
        val severityLevel =
            EncryptionKeyManager
                .policyResult(
                    mgr, "mobile.security.check_biometric"
                )
                ?.action
                ?: SeverityLevel.Error
        // The check is reported as unsecured before the prompt appears, so it stays unsecured
        // until a callback replaces that status.
        EncryptionKeyManager
            .policyResult(
                mgr,
                BiometricPolicy.unsecuredStatus(severityLevel)
            )
        // The callback runs on the shared single-thread executor used by biometricPrompt, not on
        // the main thread.
        biometricPrompt.authenticate(promptInfo)
    }

    private val biometricCallback =
        object : BiometricPrompt.AuthenticationCallback() {
            /**
             * Called when an unrecoverable error has been encountered and authentication has stopped.
             */
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Closes the activity before reporting. It then resets PolicyLifecycle, so its
                // recentlySuccessful returns false, and relaunches policy handling.
                activity.finish()
                val mgr = SecurityAppObserver.policyManager
                val severityLevel =
                    EncryptionKeyManager
                        .policyResult(
                            mgr, "mobile.security.check_biometric"
                        )
                        ?.action
                        ?: SeverityLevel.Error
                EncryptionKeyManager
                    .policyResult(
                        mgr,
                        BiometricPolicy.unsecuredStatus(severityLevel)
                    )

                logError("Error on biometrics: $errString with errorCode $errorCode")
                PolicyLifecycle.reset()
                BiometricGate.PolicyStorage.launchPolicy(activity)
            }

            /**
             * Called when a biometric (e.g. fingerprint, face, etc.) is recognized,
             * indicating that the correct biometric has been presented.
             */
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                activity.finish()
                val mgr = SecurityAppObserver.policyManager
                val severityLevel =
                    EncryptionKeyManager
                        .policyResult(
                            mgr, "mobile.security.check_biometric"
                        )
                        ?.action
                        ?: SeverityLevel.Error
                // Starts the 10-second window in which BiometricLifecycle.recentlySuccessful
                // returns true.
                BiometricLifecycle.updateSuccessful()
                EncryptionKeyManager
                    .policyResult(
                        mgr,
                        BiometricPolicy.securedStatus(severityLevel)
                    )

                val sessionMgr = SessionPolicyState(mgr)
                val results = EncryptionKeyManager.policyResults(mgr)
                // Checks all current policy results, including the secured status just recorded.
                // Any Warn, Error or Critical result launches policy handling at once and skips
                // the post action.
                if (SessionPolicyState.anyMatchingLevel(
                        results, SeverityLevel.Warn,
                        SeverityLevel.Error,
                        SeverityLevel.Critical
                    )
                ) {
                    logDebug("Too many errors, launching policy immediately")
                    BiometricGate.PolicyStorage.launchPolicy(activity)
                    return
                } else {
                    logDebug("Running post action")

                    // The callback runs on promptExecutor, so the reset is handed to a main-thread
                    // scope.
                    MainScope()
                        .launch {
                            ActivityLifecycleTracker.resetCallback()
                        }
                }
            }
        }

    @VisibleForTesting
    fun biometricPrompt(callback: BiometricPrompt.AuthenticationCallback) =
        BiometricPrompt(
            activity,
            promptExecutor,
            callback
        )

    private companion object {
        // A single thread is shared by every loader instance, so callbacks from any prompt run one
        // at a time.
        private val promptExecutor = java.util.concurrent.Executors.newSingleThreadExecutor()
    }

    /**
     * The view lookups are not null-checked, so the activity's layout with these ids must already
     * be set before this is called.
     */
    internal fun setupUI() {
        val logoutHeaderTextView = activity.findViewById<TextView>(R.id.logout_header_button)
        val logoutFooterLayout = activity.findViewById<View>(R.id.footer_section)
        logoutHeaderTextView.visibility = View.GONE
        logoutFooterLayout.visibility = View.GONE
        launchBiometrics()
    }
}
