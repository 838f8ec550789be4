/*
 * Tracks the app's activities through Android lifecycle callbacks to enforce screen protection and
 * a biometric gate. Every start and resume records the activity's class name in the shared
 * lastActivityName, which isSystemActivity and the gate checks read. On each resume after the
 * first, the current session's stored policy results are checked, and the biometric gate is shown
 * if any has Error or Critical severity. Pausing cancels the shared activity scope, and destroying
 * an activity launches a logout check on the IO dispatcher.
 */
package com.salesforce.security.core.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import app.bridge.BiometricGate
import app.logging5.logDebug
import app.session.policy.SessionPolicyState
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.ui.BiometricActivity
import com.salesforce.security.core.ui.NetworkErrorActivity
import com.salesforce.security.core.ui.PolicyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import policy.EncryptionKeyManager
import scopes.ActivityScope

class ActivityLifecycleTracker: Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Holds the fully qualified class name of the last started or resumed activity.
         * startupCheckCoroutine reads it as well.
         */
        var lastActivityName: String? = null

        /** Tracks the first resume, on which the stored policy results are not checked */
        var firstResume = true

        /**
         * Holds an action that resetActionCoroutine runs once and then clears. By default it does
         * nothing.
         */
        var pendingAction: () -> Unit = {}
        /**
         * Returns true only when the last activity is PolicyActivity or NetworkErrorActivity.
         * Before any activity is seen the name is null, which matches neither, so the result is
         * false.
         */
        fun isSystemActivity(): Boolean = PolicyActivity::class.java.name == lastActivityName ||
                NetworkErrorActivity::class.java.name == lastActivityName

        /**
         * Runs resetActionCoroutine on the main dispatcher, so the pending action executes on the
         * UI thread.
         */
        suspend fun resetCallback() {
            withContext(Dispatchers.Main) {
                resetActionCoroutine()
            }
        }
    }

    /**
     * Set on resume and cleared on pause, so it is null while no activity is resumed.
     */
    var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logDebug(activity::class.java.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {
        lastActivityName = activity::class.java.name
        logDebug(activity::class.java.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {
        logDebug(activity::class.java.simpleName)
        // Set again on resume, so the biometric check below sees the activity now in front.
        lastActivityName = activity::class.java.name
        // Block screenshots and screen recording while the screenshot policy is enabled
        val policyManager = SecurityAppObserver.policyManager
        val sessionPolicyState = SessionPolicyState.forSession(policyManager)
        // True when FLAG_SECURE is already set. Infix and binds tighter than !=, so this reads as
        // (flags and FLAG_SECURE) != 0.
        val flagsFailed = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
        // FLAG_SECURE is added only when it is missing. For example, flags of 0 give flagsFailed
        // false, so the flag is set. Nothing here clears the flag when the policy is off.
        if (sessionPolicyState.isPolicyEnabled("mobile.security.screenshot") && !flagsFailed) {
            //disallow screen cast
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // The first resume skips the check. firstResume lives in the companion, so the skip
        // happens once per process, not once per tracker.
        if (!firstResume) {
            val results = EncryptionKeyManager.database.policyResults(sessionPolicyState.session)
            // Any Error or Critical result shows the gate, unless a system screen or
            // BiometricActivity itself is in front, so the gate does not open over itself.
            if (SessionPolicyState.anyMatchingLevel(results, SeverityLevel.Error, SeverityLevel.Critical)
                && !isSystemActivity() && BiometricActivity::class.java.name != lastActivityName) {
                BiometricGate.show(SecurityAppObserver.appContext)
            }
        }

        currentActivity = activity
        // Cleared after the check so every later resume is checked.
        firstResume = false
    }

    override fun onActivityPaused(activity: Activity) {
        logDebug(activity::class.java.simpleName)
        // Any pause cancels the shared ActivityScope scope, which stops work the outgoing activity
        // launched in it.
        ActivityScope.scope.cancel()
        currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        logDebug(activity::class.java.simpleName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logDebug(activity::class.java.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        logDebug(activity::class.java.simpleName)
        // Uses a fresh IO scope for each destroyed activity, so the check is not tied to
        // ActivityScope, which the earlier pause already cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            CriticalLogoutCheck(activity).run(this)
        }
    }
}
