/*
 * Receives Promon settings callbacks and writes their rooting, hooking-framework and native-hook
 * findings to the database. Until SecurityAppObserver.policiesReady is true, callbacks are queued
 * and a PolicyResultsCollector job is launched on the IO scope. A callback that arrives once the
 * flag is ready cancels that job, drains the queue in arrival order, then handles itself.
 */
package com.salesforce.security.core.app

import app.logging5.logDebug
import app.bridge.RootingData as P_2
import app.bridge.SettingsBundle as Q_2
import app.bridge.SettingsListener as Y
import app.bridge.MessageType as aK
import app.bridge.HookingFrameworksData as f_2
import app.bridge.NativeCodeHooksData as k_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import policy.EncryptionKeyManager
import scopes.IoDispatcher
import java.util.LinkedList

class PromonExtendedObserverImpl : Y {

    // Callbacks received before the status flag is set; they are processed in order once it is
    val pendingCallbacks = LinkedList<Q_2>()

    /**
     * Launched at most once, because it is only assigned while null and never reset. A later
     * cancel leaves it non-null.
     */
    private var job: Job? = null

    override fun handleCallback(data: Q_2) {
        if (SecurityAppObserver.policiesReady.value) {
            job?.cancel()
            // Queued callbacks are handled first so the stored values follow arrival order, and
            // the current callback's values land last.
            while (pendingCallbacks.isNotEmpty()) {
                val cbData = pendingCallbacks.poll()
                cbData?.let {
                    dispatchCallback(it)
                }
            }
            dispatchCallback(data)
        } else {
            pendingCallbacks.add(data)
            if (job == null) {
                job = IoDispatcher.scope.launch {
                    PolicyResultsCollector(this@PromonExtendedObserverImpl).run(this)
                }
            }
        }
    }

    fun dispatchCallback(data: Q_2) {
        // Chooses the data class by message type and ignores any other type.
        when (data.h()) {
            aK.NATIVE_HOOKS -> {
                val nativeCodeHooksData = data as k_2
                logDebug("PromonExtendedObserver NativeCodeHooksData areNativeCodeHooksPresent: ${nativeCodeHooksData.a()}")
                EncryptionKeyManager.database.promonNativeCodeHooksPresent(nativeCodeHooksData.a())
            }
            aK.HOOKING -> {
                val hookingFrameworksData = data as f_2
                logDebug("PromonExtendedObserver HookingFrameworksData areHookingFrameworksPresent: ${hookingFrameworksData.b()}")
                EncryptionKeyManager.database.promonHookingFrameworksPresent(hookingFrameworksData.b())
            }
            aK.ROOTING -> {
                val rootingData = data as P_2
                logDebug("PromonExtendedObserver RootingData isDeviceCertainlyRooted: ${rootingData.c()} rootingProbability: ${rootingData.d()} lastUsedDetectionMethodCode: ${rootingData.b()} lastUsedHeuristicMethodCode: ${rootingData.a()}")
                // Only the certain-rooted flag and the two method codes are stored. The rooting
                // probability is only logged.
                EncryptionKeyManager.database.promonDeviceRooted(rootingData.c(), rootingData.b(), rootingData.a())
            }
            else -> {}
        }
    }
}
