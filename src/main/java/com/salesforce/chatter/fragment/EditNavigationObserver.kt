/*
 * Completes an edit-navigation tap once a Boolean result arrives. It stores that value in the
 * target fragment's arguments, then posts a tab-stack push for the fragment on the owner's event
 * bus, and finally logs a click analytics event.
 */
package com.salesforce.chatter.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import analytics2.AnalyticsTracker
import applabel.AppLabelProvider
import app.log.AppLogger
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.util.JsonAttributes
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject

class EditNavigationObserver(
    val owner: NavigationMenuFragment,
    val fragmentArguments: Bundle,
    val frag: Fragment,
) : SingleObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {}

    /**
     * Errors are dropped, so on failure the fragment is never pushed.
     */
    override fun onError(e: Throwable) {}
    override fun onSuccess(booleanObj: Any) {
        // The result must be a Boolean; any other type throws ClassCastException here.
        val showTooltips = booleanObj as Boolean
    fragmentArguments.putBoolean("SHOW_ONBOARDING", showTooltips)
    // Arguments are assigned before posting, so the pushed fragment already carries
    // SHOW_ONBOARDING.
    frag.arguments = fragmentArguments

    owner.eventBus.post(EventTabStackPushFragment.builderFor(frag).build())

    val analyticsTracker = AnalyticsTracker.getInstance()
    val appName = AppLabelProvider.appName()
    analyticsTracker.let {
        try {
            val tabBarDataJson = JsonAttributes.tabBarJson()
            tabBarDataJson.put("appName", appName)

            val navigationEventTarget = JSONObject()
            navigationEventTarget.put("devNameOrId", "Edit Navigation Clicked")
            val dataJson = JsonAttributes.eventTarget(
                "personalized-navigation", "personalized-navigation-item", navigationEventTarget
            )
            val contextData = JSONObject()
            contextData.put("context", "native")

            it.logUserAction("user", dataJson, contextData, tabBarDataJson, "click")
        } catch (e: JSONException) {
            AppLogger.logError("Unable to package event: tagClickEditNavigation due to $e")
        }
    }

    }
}
