package com.salesforce.util

import analytics.EventLogger
import android.os.Handler
import android.os.Looper
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.ChatterLifecycleCallbacks
import com.salesforce.easdk.impl.data.collection.FunctionDispatcher
import com.salesforce.msdkabstraction.interfaces.UserProvider
import app.log.AppLogger
import app.encoding2.ToStringHelper

/**
 * Tracks app initialization on cold start for logged-in users.
 */
class ColdStartTracker(
    val userProvider: UserProvider,
    val chatterApp: ChatterApp,
    val eventLogger: EventLogger
) {

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Plain fields with no synchronization; markAppInitBegin posts its work to the main thread.
     */
    var isTracked = false
    var isRegistered = false
    @JvmField var isAppInitDone = false
    @JvmField var startTime: Long = 0

    val dispatcher by lazy(FunctionDispatcher(this, 10))

    val trackingId: String = ToStringHelper.create("toString(...)")

    val lifecycleCallbacks = ChatterLifecycleCallbacks(this, 1)

    // Starts tracking app init if the user is logged in, then posts to the main thread
    fun markAppInitBegin(time: Long) {
        AppLogger.logDebug("ColdStart: markAppInitBegin")
        // Logged-out users get no lifecycle callbacks registered and nothing posted, so no cold
        // start is measured for them.
        if (!userProvider.isLoggedIn()) {
            AppLogger.logDebug("ColdStart: User isn't logged in, so not tracking AppInit")
            return
        }

        AppLogger.logDebug("ColdStart: User is logged in, register for callback")
        // Registered before the post, so activity lifecycle events that arrive before the posted
        // runnable runs still reach the callbacks.
        chatterApp.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // runs on the main thread after the messages already queued there
        mainHandler.post(ColdStartRunnable(this, time, 1))
    }

    // The cold start is now under way (the launch flow tracker times it), so a later app init
    // begin is no real cold start.
    fun startColdStart() {
        isTracked = true
    }

    // Ends app init now: posts the runnable that sends the AppInit begin and end events (kind 0),
    // which does nothing unless markAppInitBegin recorded a begin time
    fun endAppInit() {
        mainHandler.post(ColdStartRunnable(this, System.currentTimeMillis(), 0))
    }
}
