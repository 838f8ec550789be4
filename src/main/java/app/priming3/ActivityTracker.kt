/*
 * Tracks whether the app's activities were last paused or resumed, ignoring every other lifecycle
 * callback.
 */
package app.priming3

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Becomes true when any tracked activity pauses and false when any resumes, so it reflects
     * whichever of those happened last.
     */
    var paused = false

    override fun onActivityResumed(activity: Activity) {
        paused = false
    }

    override fun onActivityPaused(activity: Activity) {
        paused = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
