package com.salesforce.security.core.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Joins the security observer to the app's lifecycle: the observer to the process lifecycle
 * (pause and resume of the whole app) and the activity tracker to the activities. Runs on the
 * main thread.
 */
internal class LifecycleSetupTask(
    private val application: Application,
    private val observer: SecurityAppObserver,
) {
    fun run(scope: CoroutineScope) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        application.registerActivityLifecycleCallbacks(SecurityAppObserver.activityTracker)
    }
}
