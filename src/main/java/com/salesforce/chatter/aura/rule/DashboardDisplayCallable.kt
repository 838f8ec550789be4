/*
 * Opens a dashboard when Aura sends a valid command with data. Four fields are copied into an
 * ActionDestination for eamobile:displayDashboard, the PluginCenter resolves it to a fragment, and
 * that fragment is launched asynchronously on the activity. An invalid command, missing data or an
 * unresolved fragment launches nothing.
 */
package com.salesforce.chatter.aura.rule

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.common.collect.ImmutableMap
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.aura.CordovaController
import com.salesforce.aura.events.AuraResult
import com.salesforce.aura.rules.AuraCallable
import destination.ActionDestination
import javax.inject.Inject
import app.launch.Launchable

/**
 * Pass on callbacks from Aura and display the dashboard fragment
 */
class DashboardDisplayCallable(controller: CordovaController, activity: Activity, result: AuraResult) : AuraCallable(controller, activity, result) {

    @Inject lateinit var pluginCenter: PluginCenter

    override fun call(): Void? {
        var launczble: Launchable? = null

        if (result.isCommandValid) {
            val data = result.data
            if (data != null) {
                val filterParams = ImmutableMap.Builder<String, String>()
                // optString turns a missing field into an empty string, so all four keys are
                // always present in the map.
                filterParams.put("id", data.optString("id"))
                filterParams.put("state", data.optString("state"))
                filterParams.put("savedViewId", data.optString("savedViewId"))
                filterParams.put("pageId", data.optString("pageId"))
                val destination: ActionDestination = ActionDestination("eamobile:displayDashboard", filterParams.build())

                // This local result shadows the callable's result property for the rest of the
                // block.
                val result = pluginCenter.destinationFragment(destination)
                val dashboard: Fragment? = result?.fragment

                if (dashboard != null) {
                    launczble = Launchable.createLaunchable(dashboard, true)
                }
            }
        }

        if (launczble != null) {
            // The launch is fire-and-forget; its outcome and any error are not observed.
            launczble.launchAsync(activity).subscribe()
        }

        return null
    }
}
