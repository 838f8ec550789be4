/*
 * Runs the app's move-to-background work from a job-intent service after a delay. When isResuming
 * is set, onHandleWork sets backgroundTasksEnabled and waits up to five seconds on the shared
 * lock. It then proceeds only if the flag is still set: it marks the lifecycle backgrounded, ends
 * each listed tracker and the analytics timespans, stores Lightning events, publishes the
 * observability session and broadcasts an app-backgrounded action. The lock and both flags live in
 * the companion so other threads can read and change them, and clearing the flag before the wait
 * ends cancels the work.
 */
package com.salesforce.util

import android.content.Intent
import androidx.core.app.SafeJobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.Analytics
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatterbox.lib.FileAnalytics
import com.salesforce.lmr.observability.ObservabilityRegistry
import com.salesforce.msdkabstraction.interfaces.UserProvider
import app.component.AppComponentHolder
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.analytics4.LightningEventLogger
import app.log.AppLogger
import javax.inject.Inject

open class BackgroundTasksIntentService: SafeJobIntentService() {
    @Inject
    lateinit var app: ChatterApp

    @Inject
    lateinit var userProvider: UserProvider

    override fun onHandleWork(intent: Intent) {
        // Injection must run first, because the lateinit fields are unset until then and reading
        // them would throw.
        AppComponentHolder.component().inject(this)
        AppLogger.logDebug("Running: ${!isResuming}")
        if (isResuming) {
            backgroundTasksEnabled = true
            try {
                synchronized(lock) {
                    // wait needs the lock's monitor, hence the synchronized block; it can return
                    // on notify, on timeout or spuriously, so the flag is read again below.
                    lock.wait(5000)
                    // if we're still pending, make sure everything is in background
                    if (backgroundTasksEnabled) {
                        app.appLifecycle.setBackgrounded(true)
                        FileAnalytics.uploadTracker.dispatchInstrumentationTaskAndEndInstrumentation()
                        FileAnalytics.downloadTracker.dispatchInstrumentationTaskAndEndInstrumentation()
                        InstrumentationTrackers.launchTracker.dispatchInstrumentationTaskAndEndInstrumentation()
                        InstrumentationTrackers.feedTracker.dispatchInstrumentationTaskAndEndInstrumentation()
                        InstrumentationTrackers.recordTracker.dispatchInstrumentationTaskAndEndInstrumentation()
                        InstrumentationTrackers.listTracker.dispatchInstrumentationTaskAndEndInstrumentation()
                        InstrumentationTrackers.searchTracker.dispatchInstrumentationTaskAndEndInstrumentation()
                        InstrumentationTrackers.navigationTracker.dispatchInstrumentationTaskAndEndInstrumentation()
                        Analytics.getInstance().endTimespans()
                        SelbeDexAbstractSDKManager.getInstance().userAccountManager.cachedCurrentUser?.let { userAccount ->
                            LightningEventLogger.storeEventsAsync(userAccount, false)
                        }
                        InstrumentationTrackers.instrumentation?.end()
                        // If no session matches the key, the safe call below skips publishing.
                        val sessionKey = userProvider.currentUserAccount?.userId ?: ""
                        val session = ObservabilityRegistry.INSTANCE.getSession(sessionKey)
                        // Publishing runs on the IO scheduler, so this thread goes on to the
                        // broadcast without waiting for it.
                        Completable.create { emitter ->
                            session?.publish()
                            emitter.onComplete()
                        }
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(Intent("com.salesforce.chatter.ACTION_APP_BACKGROUNDED"))
                    }
                }

            } catch(e: InterruptedException) {
                AppLogger.logWarningWithCause("Exception while waiting for backgrounded check", e)
                // Restores the interrupt status that wait cleared when it threw.
                Thread.currentThread().interrupt() // reset interrupt flag
            } catch(e: OutOfMemoryError) {
                AppLogger.logWarningWithCause("Exception while waiting for backgrounded check", e)
            }
        }
    }

    companion object {
        @JvmField
        val lock = java.lang.Object()
        /**
         * Volatile so that a write from another thread is seen when the worker re-reads the flag
         * after waking.
         */
        @JvmField @Volatile var backgroundTasksEnabled: Boolean = false
        @JvmField @Volatile var isResuming: Boolean = false
    }
}
