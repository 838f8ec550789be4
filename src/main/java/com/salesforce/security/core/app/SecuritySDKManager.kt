/*
 * Keeps one app-wide SDK manager, created lazily through the companion, that reacts to the app's
 * lifecycle as a LifecycleObserver. A pause logs and then sets the paused flag from an IO
 * coroutine, while a resume logs and runs the resume action through runSdkAction on the companion.
 * The companion also holds the shared providers, the application, the enabled switch, a guard, the
 * environment check, the lazily built shared state and a readiness flow.
 */
package com.salesforce.security.core.app

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.salesforce.security.bridge.interfaces.AuditProvider
import com.salesforce.security.bridge.interfaces.PolicyEventsHandler
import com.salesforce.security.bridge.interfaces.SessionProvider
import com.salesforce.security.bridge.interfaces.analytics.AnalyticsProvider
import com.salesforce.security.bridge.network.NetworkProvider
import com.salesforce.security.core.jni.Tools
import concurrency.Guard
import environment.SdkEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.SecurityLogger
import sdkmanager.ResumeAction
import sdkmanager.SharedStateInitializer
import sdkmanager.runSdkAction
import state.SdkState

class SecuritySDKManager private constructor() : LifecycleObserver {

    private var paused = false
    private val tools = Tools()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPaused() {
        SecurityLogger.log("App paused")
        // The flag is set on a background coroutine, so it may still be false when onAppPaused
        // returns.
        CoroutineScope(Dispatchers.IO).launch {
            paused = true
        }
    }

    private var state: SdkState? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        SecurityLogger.log("App resumed")
        Companion.runSdkAction(ResumeAction.INSTANCE)
    }

    companion object {
        /**
         * These lateinit providers must be assigned before first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sessionProvider: SessionProvider
        lateinit var networkProvider: NetworkProvider
        lateinit var application: Application
        lateinit var auditProvider: AuditProvider
        lateinit var analyticsProvider: AnalyticsProvider
        lateinit var policyEventsHandler: PolicyEventsHandler

        /**
         * The private constructor leaves this lazy property as the only way to get a manager; it
         * is built on first access.
         */
        val instance: SecuritySDKManager by lazy { SecuritySDKManager() }
        var enabled = true
        var items: MutableList<Any> = ArrayList()
        val guard = Guard()
        /**
         * Evaluated once, when the companion is first initialized, but it is a var and can be
         * reassigned.
         */
        var environmentAvailable = SdkEnvironment.isAvailable()
        val sharedState by lazy(SharedStateInitializer.INSTANCE)
        /**
         * Starts at false, so collectors see not ready until something sets it to true.
         */
        val readyFlow = MutableStateFlow(false)
    }

}
