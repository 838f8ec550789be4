/*
 * Performs one launch or cache action chosen by kind, casting the untyped target to the type that
 * kind expects. Kind 0 opens the main activity, kind 1 shows a toast, kinds 2 and 3 reload
 * settings from cache, and any other kind replaces the Registry cache with a HashMap copy of the
 * SDK manager's prefs. If the target does not match its kind, the cast throws ClassCastException
 * when the task runs.
 */
package com.salesforce.chatter.launchplan

import com.salesforce.chatter.R
import android.content.Intent
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.util.NetworkUtils
import app.configurable.VelveVexLauncher
import io.reactivex.functions.Action
import app.log.AppLogger
import pelratec.Registry
import java.util.HashMap

class LaunchPlanTask(
    val target: Any,
    val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val route = target as DefaultRouteImpl

                //attempt to launch off line applications
                val started = VelveVexLauncher().startOfflineApp(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                    route.chatter,
                    true
                )
                // When startOfflineApp reports that no offline app was started,
                // S1MainFragmentActivity opens instead, with the same reorder flag so that a
                // running instance is brought to the front.
                if (!started) {
                    val ni = Intent(route.chatter, S1MainFragmentActivity::class.java)
                    ni.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    route.chatter.startActivity(ni)
                }
            }
            1 -> {
                NetworkUtils.showResToast((target as BreezeLoginRoute).chatter, R.string.launch_plan_task_toast, 1)
                AppLogger.logDebug("Tried to redirect intent to Events app but it is not installed.")
            }
            // Kinds 2 and 3 only trigger cache loads and pass nothing back to the caller.
            2 -> (target as FeatureManager).loadSettingsFromCache()
            3 -> (target as OrgSettingsProvider).loadOrgSettingsFromCache()
            else -> {
                (target as Registry).cache = HashMap(SelbeDexAbstractSDKManager.getInstance().getPrefs())
            }
        }
    }
}
