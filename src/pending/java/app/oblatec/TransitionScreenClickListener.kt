/*
 * Handles the transition screen's clicks. Method 0 retries bootstrapping while the activity's
 * limit counter is positive and refreshes the screen's texts; any other method closes the app,
 * turns debug off and shows the app launcher.
 */
package app.oblatec

import com.salesforce.chatter.R
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.salesforce.velvevex.ui.TransitionScreenActivity

/**
 * Click listener for [TransitionScreenActivity]: retries while attempts remain (method 0),
 * otherwise closes the app and shows the app launcher.
 */
class TransitionScreenClickListener(

    @JvmField val activity: TransitionScreenActivity,
    @JvmField val method: Int

) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (method) {
            0 -> {

                var remaining = activity.limit
                // At zero or below, clicks do nothing; a limit of 2 allows two bootstraps, leaving
                // 1 and then 0.
                if (remaining > 0) {

                    val velveVex = activity.velveVex

                    velveVex.bootstrapFromActivity(activity)

                    // The limit is read again after bootstrapFromActivity, so the decrement
                    // applies to the value it holds at that point.
                    remaining = activity.limit
                    activity.limit = remaining - 1
                    (activity.binding.f as TextView).setText(activity.statusMessage())
                    (activity.binding.d as TextView).setText(activity.getString(R.string.transition_screen_click_text))
                    (activity.binding.e as AppCompatButton).setVisibility(8)
                }
            }
            else -> {
                val velveVex2 = activity.velveVex
                val appHostImpl = velveVex2.appHost
                appHostImpl.applicationAPI.appLifecycleApi.close(activity)
                velveVex2.debugEnabled = false
                appHostImpl.applicationAPI.screenApi.showAppLauncher(activity)
            }
        }
    }
}
