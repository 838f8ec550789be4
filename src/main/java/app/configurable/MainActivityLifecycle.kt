/*
 * Closes the hosted offline app. It clears the offline-app selection so the next startOfflineApp
 * call returns false, brings the main activity forward, and then finishes the calling activity.
 */
package app.configurable

import android.app.Activity
import android.content.Intent
import app.settings.AppLabelProvider
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.velvevex.interfaces.LifecycleManaging

class MainActivityLifecycle : LifecycleManaging {
  override fun close(activity: Activity) {
    AppLabelProvider.setOfflineAppSelected(false)
    // open Mobile application
    val startAppIntent =
      Intent(activity.applicationContext, S1MainFragmentActivity::class.java)
    // NEW_TASK is needed because the start goes through the application context, not an activity.
    // REORDER_TO_FRONT moves an existing instance of the main activity to the top instead of
    // stacking a new one.
    startAppIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    activity.applicationContext.startActivity(startAppIntent, null)
    activity.finish()
  }
}
