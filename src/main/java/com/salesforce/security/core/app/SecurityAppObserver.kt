/*
 * Process-wide state for the security code: the companion holds the providers, the activity
 * tracker and the readiness flow that SecuritySdkInitializer assigns, and a lazily built singleton
 * observes the app lifecycle. On pause it starts AppPausedTask on the IO dispatcher. On resume it
 * starts a PolicyResultsTask whose consumer may open the biometric gate. The lateinit providers
 * and appContext must be assigned before any session lookup or context use, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.salesforce.security.core.app

import app.security.audit.AnalyticsProviderImpl
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.bridge.BiometricGate
import com.salesforce.security.bridge.enums.LogoutReason
import com.salesforce.security.bridge.interfaces.AuditProvider
import com.salesforce.security.bridge.interfaces.SessionPolicyManager
import com.salesforce.security.bridge.interfaces.SessionProvider
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.bridge.network.NetworkProvider
import com.salesforce.security.bridge.interfaces.traits.ExecutionEngine
import com.salesforce.security.core.policies.executor.CoreExecutionEngine
import app.text.resolveExecutionEngine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import com.salesforce.security.core.jni.Tools
import com.salesforce.security.core.ui.data.BiometricLifecycle
import com.salesforce.security.core.ui.data.PolicyLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.logDebug
import app.network.NetworkMonitor2
import policy.EncryptionKeyManager
import providers.PackagedPolicyProvider
import scopes.SecurityScope
import state.SharedState
import tasks.AppPausedTask

class SecurityAppObserver private constructor() : LifecycleObserver {

    val tools: Tools = Tools()

    /**
     * Guards one-time setup in SecuritySdkInitializer, which sets it to true before it assigns
     * config.
     */
    var initialized: Boolean = false
    /**
     * Assigned only on the first initialization, so reading it earlier, including through
     * packagedPolicies, throws.
     */
    lateinit var config: PackagedPolicyProvider

    /** The packaged policies of [config] (each a policy's JSON under its name), as an engine that runs them. */
    val packagedPolicies: ExecutionEngine
        get() = resolveExecutionEngine(
            CoreExecutionEngine(),
            JsonObject(mapOf("policies" to JsonObject(config.policies.mapValues { Json.parseToJsonElement(it.value) })))
        )

    /**
     * The task runs in a new IO scope that no lifecycle owns, so it keeps going after this
     * callback returns and a later resume does not cancel it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPaused() {
        logDebug("App paused")

        CoroutineScope(Dispatchers.IO).launch {
            AppPausedTask(this@SecurityAppObserver).run(this)
        }
    }

    /**
     * Each resume launches a new results collector, and every one of them uses the shared
     * BiometricCheckHandler as its consumer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        logDebug("App resumed")

        launchResultsCollector(BiometricCheckHandler.instance)
    }

    /**
     * A singleton results consumer that ignores the list it is passed and reads the current
     * session's check_biometric policy result instead.
     */
    internal class BiometricCheckHandler private constructor() : (List<*>) -> Unit {

        override fun invoke(results: List<*>) {
            val result = EncryptionKeyManager.instance.policyResult(
                getPolicyManager(),
                "mobile.security.check_biometric"
            )
            // Any non-null result, whatever its value, starts the biometric gate with the
            // application context.
            if (result != null) {
                BiometricGate.start(appContext)
            }
        }

        companion object {
            val instance: BiometricCheckHandler = BiometricCheckHandler()
        }
    }

    companion object {

        /**
         * Assigned by SecuritySdkInitializer.run, and every session lookup below goes through it.
         */
        lateinit var sessionProvider: SessionProvider
        internal lateinit var networkProvider: NetworkProvider
        /**
         * SecuritySdkInitializer reads this but never assigns it, so it must be set before that
         * initializer runs.
         */
        lateinit var appContext: Application
        internal var auditProvider: AuditProvider? = null
        internal var sessionConfig: AnalyticsProviderImpl? = null

        val activityTracker: ActivityLifecycleTracker by lazy { ActivityLifecycleTracker() }
        var enabled: Boolean = true
        /**
         * Replaced on each SecuritySdkInitializer.run with the three built-in activities plus any
         * extras.
         */
        var allowedActivities: MutableList<Class<*>> = ArrayList()
        val sharedState: SharedState = SharedState()
        /**
         * Read once, when the companion object is initialized.
         */
        var isNetworkAvailable: Boolean = NetworkMonitor2.isNetworkAvailable()
        /**
         * Lazy singleton, and its private constructor keeps every caller on this one instance.
         */
        val instance: SecurityAppObserver by lazy { SecurityAppObserver() }

        // Becomes true once the policy store has been initialized
        val policiesReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

        /**
         * Asks the provider on every call, so callers get whichever session the provider returns
         * at that moment.
         */
        fun getPolicyManager(): SessionPolicyManager {
            return sessionProvider.session()
        }

        /** The current session's policy manager, as the Kotlin callers read it. */
        val policyManager: SessionPolicyManager
            /**
             * JvmName avoids a JVM signature clash, because this property's default getter would
             * also be named getPolicyManager.
             */
            @JvmName("currentPolicyManager") get() = getPolicyManager()

        /** The current session's policy manager, in the form SecuritySDKHelper calls. */
        fun currentSessionPolicyManager(): SessionPolicyManager = getPolicyManager()

        fun getGlobalSession(): Session = sessionProvider.globalSession

        /**
         * Compares ids rather than object identity, so a separate Session object that has the
         * global session's id still counts as global.
         */
        fun isGlobalSession(): Boolean {
            return sessionProvider.session().id == sessionProvider.globalSession.id
        }

        /**
         * Unlike PolicyHelper.endSession, this also has the provider log the session out, and it
         * cancels no coroutines.
         */
        fun logoutSession(session: Session, logoutReason: LogoutReason) {
            PolicyLifecycle.reset()
            BiometricLifecycle.reset()
            EncryptionKeyManager.instance.delete(session)
            sessionProvider.logout(session, logoutReason)
        }

        /**
         * The default session is resolved when the call is made, not when the function is defined.
         */
        fun logoutWithPolicy(session: Session = getPolicyManager()) {
            logoutSession(session, LogoutReason.SSDKLogoutPolicy)
        }

        /**
         * Each call starts an independent collector in a new scope built from SecurityScope's
         * context.
         */
        fun launchResultsCollector(results: (List<*>) -> Unit) {
            CoroutineScope(SecurityScope.coroutineContext).launch {
                PolicyResultsTask(results).run(this)
            }
        }
    }
}
