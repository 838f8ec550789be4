/*
 * Sets FLAG_SECURE, which Android uses to block screenshots and showing on non-secure displays, on
 * the current tracked activity's window; does nothing when there is no activity or window.
 */
package com.salesforce.security.core.app

import android.app.Activity
import android.view.Window
import android.view.WindowManager

class SecureWindowFlags {

    suspend fun run() {
        val activity: Activity? = SecurityAppObserver.activityTracker.currentActivity
        if (activity != null) {
            val window: Window? = activity.window
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
