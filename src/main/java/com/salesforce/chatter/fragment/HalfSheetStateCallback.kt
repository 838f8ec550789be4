/*
 * Reacts to half-sheet state changes by moving screen-reader focus between the web view and the
 * sheet, and by logging each open, half-open or close as a user action. onStateChanged handles
 * only the expanded, collapsed and half-expanded states, and calls logSheetStateEvent for each.
 * That method reports the move from currentState to the new state, then stores the new state, so
 * currentState is the state reached by the last logged change. Other states, such as dragging or
 * settling, neither log nor update currentState.
 */
package com.salesforce.chatter.fragment

import android.view.View
import android.webkit.WebView
import analytics2.AnalyticsTracker
import applabel.AppLabelProvider
import app.bottomsheet.BottomSheetHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.salesforce.android.uicommon.halfsheet.HalfSheetContainer
import com.salesforce.chatter.R
import app.di3.ComponentHolder
import org.json.JSONObject

class HalfSheetStateCallback(
    val webView: WebView?,
    val halfSheetContainer: HalfSheetContainer?,
    val overlayTitle: String,
    val entityType: String?,
    val entityId: String?,
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Starts collapsed, so the first logged change reports Closed as its starting position.
     */
    var currentState: Int = STATE_COLLAPSED

    fun logSheetStateEvent(newState: Int) {
        val analyticsTracker = AnalyticsTracker.getInstance()
        // Read before any update, so the event compares the earlier state with newState.
        val previousState = currentState

        val modalEventTarget = JSONObject()
        modalEventTarget.put("scope", "modal-action")
        modalEventTarget.put("target","modal")

        // Full and half expansion share one event name; the positions below tell them apart. For
        // example, collapsed to half gives Modal Sheet Open, starting Closed and ending Half.
        val newStateName: String = when (newState) {
            STATE_COLLAPSED -> "Modal Sheet Closed"
            STATE_EXPANDED -> "Modal Sheet Open"
            STATE_HALF_EXPANDED -> "Modal Sheet Open"
            else -> ""
        }
        val context = JSONObject()
        context.put("devNameOrId", newStateName)

        modalEventTarget.put("context", context)
        // A null entity id or type is sent as an empty string.
        val entity: String = entityId ?: ""
        val entityType: String = this.entityType ?: ""
        val entityJson = JSONObject()
        entityJson.put("entity", entity)
        entityJson.put("entityType", entityType)
        entityJson.put("context", "native")

        val startingPosition: String =
            when (previousState) {
                STATE_COLLAPSED -> "Closed"
                STATE_EXPANDED -> "Full"
                STATE_HALF_EXPANDED -> "Half"
                else -> ""
        }

        val endingPosition: String =
            when (newState) {
                STATE_COLLAPSED -> "Closed"
                STATE_EXPANDED -> "Full"
                STATE_HALF_EXPANDED -> "Half"
                else -> ""
            }

        val featureManager = ComponentHolder.getComponent().feature()
        val jsonAttributes = JSONObject()
        jsonAttributes.put("hasLightningOnMobile", featureManager.isOfflineAllowed())
        jsonAttributes.put("hasCustomTabBarOnMobile", featureManager.isPlatformNavEnabled())
        jsonAttributes.put("appName", AppLabelProvider.appName())
        jsonAttributes.put("sheetStartingPosition", startingPosition)
        jsonAttributes.put("sheetEndingPosition", endingPosition)
        jsonAttributes.put("isExperimental", "Yes")
        jsonAttributes.put("experimentalVersion", "0.1")

        analyticsTracker.logUserAction(
            "user", modalEventTarget, entityJson, jsonAttributes, "click")

        // Updated last, after the event is sent, so the next call sees this state as its starting
        // position.
        currentState = newState
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // no op
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val web = webView
        val sheetContainer = halfSheetContainer

        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // When the sheet is fully expanded, the web view and its descendants are hidden
                // from accessibility, leaving the sheet in focus.
                web?.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                )
                sheetContainer?.also {
                    // The expanded announcement, built from the overlay title, is set only while
                    // accessibility is enabled.
                    if (BottomSheetHelper.isAccessibilityEnabled(it.context)) {
                        val description = it.context.getString(
                            R.string.app_half_sheet_overlay_expanded_announcement, overlayTitle
                        )
                        it.contentDescription = description
                    }
                }
                logSheetStateEvent(newState)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // Collapsing makes the web view accessible again and restores the sheet's title
                // description.
                web?.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                )
                BottomSheetHelper.setAccessibilityTitle(sheetContainer, overlayTitle)
                logSheetStateEvent(newState)
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                // Half expansion only logs; accessibility stays as the last expanded or collapsed
                // state left it.
                logSheetStateEvent(newState)
            }
        }
    }
}
