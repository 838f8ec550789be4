/*
 * Wires the SDK into global state. It sets the allowed activity list and the providers on
 * SecurityAppObserver's companion, and performs one-time lifecycle setup on the main dispatcher.
 * It also starts policy initialization in SecurityScope and sends network events to
 * NetworkEventHandler on the IO dispatcher. run returns once this work is launched, so the
 * completion log can come before policies are ready; code that needs the policies waits on
 * policiesReady instead.
 */
package com.salesforce.security.core.app

import app.security.audit.AnalyticsProviderImpl
import com.salesforce.security.bridge.interfaces.AuditProvider
import com.salesforce.security.bridge.interfaces.SessionProvider
import com.salesforce.security.bridge.network.NetworkProvider
import com.salesforce.security.core.ui.BiometricActivity
import com.salesforce.security.core.ui.NetworkErrorActivity
import com.salesforce.security.core.ui.PolicyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.logDebug
import app.network.NetworkMonitor2
import providers.PackagedPolicyProvider
import scopes.SecurityScope

class SecuritySdkInitializer(
    private val extraActivities: ArrayList<Class<*>>?,
    private val sessionProvider: SessionProvider,
    private val networkProvider: NetworkProvider,
    private val auditProvider: AuditProvider,
    private val sessionConfig: AnalyticsProviderImpl,
    private val config: PackagedPolicyProvider
) {
    suspend fun run(scope: CoroutineScope) {

        logDebug("Initializing security sdk")

        // The list is rebuilt on every run, so extras from an earlier call are dropped and only
        // this call's extras remain.
        SecurityAppObserver.allowedActivities = mutableListOf<Class<*>>(
            PolicyActivity::class.java,
            BiometricActivity::class.java,
            NetworkErrorActivity::class.java
        )
        // A null extraActivities list adds nothing.
        extraActivities?.let { SecurityAppObserver.allowedActivities.addAll(it) }

        // The providers are reassigned on every call, whereas config is set only by the first
        // call.
        SecurityAppObserver.sessionProvider = this@SecuritySdkInitializer.sessionProvider
        SecurityAppObserver.networkProvider = this@SecuritySdkInitializer.networkProvider
        SecurityAppObserver.auditProvider = this@SecuritySdkInitializer.auditProvider
        SecurityAppObserver.sessionConfig = this@SecuritySdkInitializer.sessionConfig

        val SecurityAppObserverInstance = SecurityAppObserver.instance

        // The flag is set before setup is launched, so later calls skip setup and keep the first
        // config.
        if (!SecurityAppObserverInstance.initialized) {
            SecurityAppObserverInstance.initialized = true
            SecurityAppObserverInstance.config = this@SecuritySdkInitializer.config

            val application = SecurityAppObserver.appContext
            // Lifecycle setup is launched on the main dispatcher rather than run inline, and run
            // does not wait for it to finish.
            MainScope().launch {
                LifecycleSetupTask(application, SecurityAppObserverInstance).run(this)
            }
        }

        // Runs on every call, even when the one-time setup above was skipped.
        SecurityScope.launch {
            PolicyInitializer().run()
        }

        NetworkMonitor2.networkEvents
            .onEach { event -> NetworkEventHandler().run(event) }
            .launchIn(CoroutineScope(Dispatchers.IO))

        logDebug("Security Initialization: complete")
    }
}
