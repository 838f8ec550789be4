/*
 * Handles an Aura navigation request by turning its pageReference into a Launchable and launching
 * it on the activity. call() first asks resolvePluginPlan, which consults the PluginCenter only
 * when the navigationItemsForPlugins flag is on. If that yields nothing, LexNavigationPlan builds
 * the fragment instead. Before launching, an open Aura panel is hidden through JavaScript events.
 * The injected fields and panelManager are lateinit, so they must be set before call() runs.
 */
package com.salesforce.chatter.aura.lightning.rule

import android.app.Activity
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.aura.AuraPanelManager
import com.salesforce.aura.CordovaController
import com.salesforce.aura.events.AuraResult
import com.salesforce.aura.rules.AuraCallable
import com.salesforce.chatter.fragment.ChatterFragment
import com.salesforce.chatter.navigation.LexNavigationPlan
import com.salesforce.core.settings.FeatureManager
import destination.PageReference
import app.compliance.EntityBridgeFragment
import javax.inject.Inject
import app.launch.Launchable
import app.launch.LaunchableValue
import app.log.AppLogger
import org.json.JSONException
import org.json.JSONObject

class PageReferenceNavigationCallable (controller: CordovaController, activity: Activity, result: AuraResult) : AuraCallable(controller, activity, result) {

    @Inject
    lateinit var navigationPlan: LexNavigationPlan

    @Inject
    lateinit var pluginCenter: PluginCenter

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * This field is not injected, so whoever creates the callable must assign it. If it is unset,
     * reading it throws UninitializedPropertyAccessException, which happens only once a launchable
     * has been found.
     */
    lateinit var panelManager: AuraPanelManager

    override fun call(): Void? {
        var launchActionLauncher: Launchable? = null

        try {
            // getJSONObject throws if pageReference is missing or is not an object. The catch
            // below then logs the error and nothing is launched. The three flags default to false.
            val pageRefObj = data.getJSONObject("pageReference")
            val replace = data.optBoolean("replace", false)
            val redirect = data.optBoolean("redirect", false)
            val resetHistory = data.optBoolean("resetHistory", false)

            val pluginValue = resolvePluginPlan(pageRefObj, replace)

            //try the plugins to resolve the plan first
            if(pluginValue != null) {
                launchActionLauncher = pluginValue
            }else {
                val fragment = navigationPlan.buildPageFragment(pageRefObj, null, replace, redirect, resetHistory)
                // A null result or a ChatterFragment leaves nothing to launch, so the request is
                // silently dropped.
                if (fragment != null && fragment !is ChatterFragment) {
                    // Only an EntityBridgeFragment marked as a redirect swaps out the current
                    // fragment; every other fragment is pushed onto the back stack.
                    val isRedirect = fragment is EntityBridgeFragment && fragment.isRedirect
                    launchActionLauncher = Launchable.builderWithBackStack(fragment).setSwapFragmentCurrent(isRedirect).build()
                }
            }
        } catch (e: JSONException) {
            AppLogger.logErrorWithCause("Failed to parse PageReference", e)
        }

        if (launchActionLauncher != null) {
            // Two events are fired in the web view, one hiding the panel and one setting the
            // global modal indicator to not visible, before the new screen is launched.
            if (panelManager.isPanelDisplayed()) {
                controller.loadUrl("javascript:window.native.fireEvent(\"native:handleEvent\", {" +
                        "\"eventName\":\"force:hidePanel\", \"eventParams\":\"{}\"});" +
                        "window.native.fireEvent(\"native:handleEvent\", {" +
                        "\"eventName\":\"force:toggleGlobalModalIndicator\", \"eventParams\":\"{\\\"isVisible\\\":false}\"});")
            }

            // Subscribing starts the asynchronous launch; neither the result nor any error is
            // observed here.
            launchActionLauncher.launchAsync(activity).subscribe()
        }

        return null
    }

    /*
    * checks the feature flag and whether the pageRef json object can be resolved to a plugin destination,
    * returns a launchable if possible or else returns null
    * */
    fun resolvePluginPlan(pageReference: JSONObject, replace: Boolean): LaunchableValue? {
        // Only the replace flag reaches the plugin path, while redirect and resetHistory affect
        // only the LexNavigationPlan fallback. The JSON is serialized and reparsed into a
        // PageReference.
        if (featureManager.flagService.value("navigationItemsForPlugins")) {
            val pageRef = PageReference.fromPageReferenceJson(pageReference.toString())
            //resolve the plan through the plugins, if canHandle true
            if (pluginCenter.canHandle(pageRef)) {
                val result = pluginCenter.destinationFragment(pageRef)
                val destinationFragment = result?.fragment

                // If canHandle is true but no fragment comes back, this returns null and call()
                // falls back to the navigation plan.
                if (destinationFragment != null) {
                    return Launchable.builderForFragmentDefault(destinationFragment)
                            .setSwapFragmentCurrent(replace)
                            .build()

                }
            } //if can handle true
        } //if featureflag enabled

        return null
    }
}
