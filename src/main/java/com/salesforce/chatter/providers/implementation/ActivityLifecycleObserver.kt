/*
 * Forwards each activity's pause and resume to the controller. On API level 35 and above, every
 * newly created activity whose class name is not in InsetsHelper.pendingViews gets a window-insets
 * listener on its decor view.
 */
package com.salesforce.chatter.providers.implementation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import app.log.InsetsHelper
import com.salesforce.util.ActivityCallbacksAdapter

class ActivityLifecycleObserver(val lifecycleHandler: ChatterAppController) :
    ActivityCallbacksAdapter() {
    public override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 35) {
            val pendingViews = InsetsHelper.pendingViews
            // Activities listed by class name are left untouched
            for (activeView in pendingViews) {
                // The match is against the fully qualified class name, and a match returns before
                // any listener is set.
                if (activeView == activity.javaClass.getName()) {
                    return
                }
            }
            // The listener replaces the decor view's own inset handling and hands the insets back
            // unchanged.
            val listener = OnApplyWindowInsetsListener { _, insets ->
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(activity.window.getDecorView(), listener)
        }
    }

    public override fun onActivityPaused(activity: Activity) {
        lifecycleHandler.onPause(activity)
    }

    public override fun onActivityResumed(activity: Activity) {
        lifecycleHandler.onResume(activity)
    }
}
