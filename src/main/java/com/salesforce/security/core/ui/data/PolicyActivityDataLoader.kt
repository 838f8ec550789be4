/*
 * Shows failing security policy results in a recycler and sets up the resolve button and logout
 * header for the most severe outcome, or finishes the activity when nothing blocking failed.
 * setData is the entry point. It fills the list, labels the button through setActionIcon and
 * attaches click listeners. A button click computes severity again and then either refreshes, logs
 * out, or marks success and finishes. triggerRefresh collects fresh results and feeds them back
 * into setData, so the screen can close itself once the failures clear. UI work is posted to the
 * main thread because severity is computed on the IO dispatcher.
 */
package com.salesforce.security.core.ui.data

import android.app.Activity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.TextView
import app.bridge.BiometricGate
import com.google.android.gms.internal.mlkit_vision_barcode.k0_2
import com.salesforce.security.bridge.enums.FailureReason
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.R
import com.salesforce.security.core.app.ActivityLifecycleTracker
import com.salesforce.security.core.app.PolicyHelper
import com.salesforce.security.core.app.SessionAccess
import com.salesforce.security.core.ui.PolicyActivity
import com.salesforce.security.core.ui.SecurityRecyclerView
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.e_2
import com.xwray.groupie.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logDebug
import app.policy.PolicyRepository
import app.text.SecurityUtils.getAppString
import results.PolicyResult
import scopes.scope
import app.session.policy.SessionPolicyState

class PolicyActivityDataLoader(
    override val recycler: SecurityRecyclerView,
    private val activity: PolicyActivity
) : DataLoader {
    /**
     * Exposes the recycler's own groupAdapter, so items set on the recycler and the adapter are
     * the same.
     */
    override val adapter: e_2
        get() = recycler.groupAdapter

    override fun setData(policyResults: List<PolicyResult>) {

        if (policyResults.isNotEmpty()) {

            // Debug and Info failures never block. For example, one failed Info result plus one
            // passed Error result gives false, and the activity finishes.
            val policiesFailed = policyResults.any { result ->
                !result.passed && !(result.action == SeverityLevel.Debug || result.action == SeverityLevel.Info)
            }

            if (policiesFailed) {


                recycler.setData(policyResults)

                val button = activity.findViewById<Button>(R.id.resolve_button)

                val logout = activity.findViewById<TextView>(R.id.logout_header_button)

                // The label comes from the repository's current results, not from the list passed
                // in here.
                setActionIcon(button)

                // The header listener only reacts to Error severity and does nothing for other
                // levels.
                logout.setOnClickListener {


                    scope.launch {

                        val severity = mostSevereResult(policyResults)

                        // Severity resumes off the main thread, so the dialog is posted to the UI
                        // thread.
                        activity.runOnUiThread {
                            if (severity == SeverityLevel.Error) {
                                activity.showLogoutDialog()
                            }
                        }
                    }
                }

                button.setOnClickListener(
                    logoutOnClick(policyResults, logout)
                )

                // Returning here skips the success path below, which would otherwise close the
                // screen.
                return
            }

        }

        // Reached for an empty list or when every failure is Debug or Info.
        CoroutineScope(Dispatchers.Main).launch {
            PolicyLifecycle.updateSuccessful()
            activity.finish()
        }
    }

    override fun clickListener(): OnItemClickListener? = null

    /**
     * Finishes only when the recycler's context is an Activity itself, and does nothing for other
     * contexts.
     */
    private fun finish() {
        if (recycler.context is Activity) {
            (recycler.context as Activity).finish()
        }
    }

    /**
     * The severity is whatever k0_2.a returns for the list, computed on the IO dispatcher.
     */
    private suspend fun mostSevereResult(
        policyResults: List<PolicyResult>
    ): SeverityLevel = withContext(Dispatchers.IO) {
        k0_2.a(policyResults)
    }

    private fun logoutOnClick(
        policyResults: List<PolicyResult>,
        logout: TextView
    ) = View.OnClickListener {

        scope.launch {

            val severity = mostSevereResult(policyResults)

            withContext(Dispatchers.Main) {

                when (severity) {
                    SeverityLevel.Error -> {
                        triggerRefresh(logout)
                    }

                    SeverityLevel.Critical -> {

                        // The screen closes before the critical notification and the logout.
                        finish()

                        PolicyHelper.notifyCriticalAction(
                            criticalAction = FailureReason.CriticalPolicy,
                            results = PolicyRepository.policyResults(SessionAccess.policyManager())
                        )

                        SessionAccess.logout()

                        return@withContext
                    }

                    else -> {
                        PolicyLifecycle.updateSuccessful()
                        finish()
                        ActivityLifecycleTracker.resetCallback()
                    }
                }
            }
        }
    }


    private fun setActionIcon(button: Button) {
        scope.launch {

            val policyResults = PolicyRepository.policyResults(SessionAccess.policyManager())
            val severity = mostSevereResult(policyResults)

            val logoutOnPolicyView = activity.findViewById(R.id.logout_header_button) as TextView

            activity.runOnUiThread {

                logDebug("Changing button based on ${severity.name}")

                // Warn allows resolving and hides the header logout. Critical always hides it.
                // Other levels show it only outside a global session.
                when (severity) {

                    SeverityLevel.Warn -> {

                        val resolveMessage = getAppString(R.string.security_policy_resolved)

                        setupButton(resolveMessage, true, button)

                        logoutOnPolicyView.visibility = GONE
                    }

                    SeverityLevel.Critical -> {

                        // Both branches use the same label. A global session passes false, which
                        // hides the logout-by-policy view.
                        if (SessionAccess.isGlobalSession()) {

                            val logoutMessage = getAppString(R.string.security_policy_logout)

                            setupButton(logoutMessage, false, button)

                        } else {

                            val logoutMessage = getAppString(R.string.security_policy_logout)

                            setupButton(logoutMessage, true, button)
                        }
                        logoutOnPolicyView.visibility = GONE
                    }

                    else -> {

                        val resolveMessage = getAppString(R.string.security_policy_dismiss)

                        setupButton(resolveMessage, true, button)

                        if (SessionAccess.isGlobalSession()) {
                            logoutOnPolicyView.visibility = GONE
                        } else {
                            logoutOnPolicyView.visibility = VISIBLE
                        }
                    }
                }
            }

        }
    }

    /**
     * Despite its name, enabled only switches the logout_by_policy view between VISIBLE and GONE.
     * The button's own enabled state is untouched.
     */
    private fun setupButton(
        label: String,
        enabled: Boolean,
        button: Button
    ) {
        logDebug("Setting footer to show $label and is active is $enabled")

        activity.runOnUiThread {
            val logoutOnPolicyView = activity.findViewById<View>(R.id.logout_by_policy)

            button.text = label

            if (enabled) {
                logoutOnPolicyView.visibility = VISIBLE
            } else {
                logoutOnPolicyView.visibility = GONE

            }
        }
    }

    /**
     * The logout header is made unclickable while results are collected and clickable again after
     * the collector returns.
     */
    private fun triggerRefresh(logout: TextView) {
        scope.launch {

            withContext(Dispatchers.Main) { logout.isClickable = false }

            SessionAccess.launchResultsCollector {

                val manager = SessionAccess.policyManager()

                val policySessionState = SessionPolicyState.forSession(manager)

                val results = PolicyRepository.policyResults(manager)

                // Re-entering setData either redraws the remaining failures or finishes the
                // activity if none block any more.
                setData(results)

                val deviceSecurity = policySessionState.session.let { session ->
                    PolicyRepository.policyResult(session, "mobile.security.check_biometric")
                }

                // The biometric gate starts only when the biometric check failed and exactly one
                // Error or Critical failure remains. With two such failures it does not start.
                if (deviceSecurity != null && !deviceSecurity.passed) {

                    val isErrorPolicy = PolicyRepository.policyResults(policySessionState.session).filter { policyResult ->
                        !policyResult.passed && (policyResult.action == SeverityLevel.Error || policyResult.action == SeverityLevel.Critical)
                    }


                    // A single blocking policy left while the biometric check fails
                    if (isErrorPolicy.size == 1) {

                        BiometricGate.start(activity)
                    }
                }
            }

            withContext(Dispatchers.Main) { logout.isClickable = true }
        }

    }

    /**
     * Always returns an empty m_2 and ignores the input, because this loader fills the recycler
     * directly through setData.
     */
    override suspend fun parseData(policyResults: List<PolicyResult>): m_2 = m_2()
}
