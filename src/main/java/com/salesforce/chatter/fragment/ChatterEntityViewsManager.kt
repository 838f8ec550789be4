/*
 * Places a plugin-supplied fragment for an entity into a record page container, refreshes that
 * fragment later, and connects a half-sheet container to a state callback.
 * displayAdditionalViewsForEntity asks PluginCenter for a fragment and tags it with FRAGMENT_TAG
 * when attaching it. refreshViewsData later finds it again by that tag, so the fragment manager's
 * tag lookup is the only state the two methods share. configureHalfSheetContainer works on its own
 * and hands the sheet title to a HalfSheetStateCallback.
 */
package com.salesforce.chatter.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.a_2 as BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bottomsheet.BottomSheetHelper
import app.log.AppLogger
import activitytimeline.ActivityTimelineFragment
import applabel.AppLabelProvider
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.android.uicommon.halfsheet.HalfSheetContainer
import com.salesforce.android.uicommon.halfsheet.HalfSheetHeader
import com.salesforce.chatter.R
import com.salesforce.chatter.aura.ui.EntityAdditionalViewsManager
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.capability.Summary
import com.salesforce.mobile.extension.sdk.spi.representation.FragmentRepresentation
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryFragmentRepresentation
import navigation.NavigationTarget
import javax.inject.Inject
import ui.summary.FragmentRepresentationType
import ui.summary.RepresentationSize
import ui.summary.SummaryFragmentRepresentation as SummaryRepresentationType

class ChatterEntityViewsManager @Inject constructor(
    val pluginCenter: PluginCenter
) : EntityAdditionalViewsManager {

    /**
     * The Boolean is true when a tagged fragment already exists or this call attached one. The
     * Fragment is non-null only for that existing tagged fragment, or for a Copilot-compatible
     * ActivityTimelineFragment that the caller must place itself.
     */
    override fun displayAdditionalViewsForEntity(
        containerView: ViewGroup,
        fragmentManager: FragmentManager,
        entityType: String?,
        entityId: String?,
        featureManager: FeatureManager?
    ): Pair<Boolean, Fragment?> {
        // Without an entity id, no plugin lookup is made and nothing is shown.
        entityId ?: return Pair(false, null)

        // A fragment under FRAGMENT_TAG means an earlier call already attached one, so it is
        // returned instead of adding a second one.
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
            return Pair(true, fragmentManager.findFragmentByTag(FRAGMENT_TAG))
        }

        val navigationTarget = NavigationTarget(entityId, entityType)
        // A full fragment representation is preferred over a large summary. If a plugin claims the
        // type but returns a different representation class, the as? cast yields null and nothing
        // is attached.
        val fragment: Fragment? = when {
            pluginCenter.canHandle(navigationTarget, FragmentRepresentationType()) ->
                (pluginCenter.getRepresentation(navigationTarget, FragmentRepresentationType(), null) as? FragmentRepresentation)?.fragment()
            pluginCenter.canHandle(navigationTarget, SummaryRepresentationType(RepresentationSize.LARGE)) ->
                (pluginCenter.getRepresentation(navigationTarget, SummaryRepresentationType(RepresentationSize.LARGE), null) as? SummaryFragmentRepresentation)?.fragment()
            else -> null
        }

        if (fragment != null) {
            // Existing arguments are kept and extended, so keys the plugin already set are
            // preserved.
            val arguments = fragment.arguments ?: Bundle()

            arguments.putString("ARGS_APP_NAME", AppLabelProvider.appName())
            // adding the entity type to the fragment arguments
            arguments.putString(ENTITY, entityType)
            fragment.arguments = arguments

            // Only when Copilot is enabled and the fragment is an ActivityTimelineFragment is it
            // flagged and returned unattached. Every other fragment is attached here into
            // containerView under FRAGMENT_TAG.
            if (featureManager?.isCopilotEnabled() == true && fragment is ActivityTimelineFragment) {
                arguments.putBoolean("IS_COPILOT_COMPATIBLE", true)
                fragment.arguments = arguments
            } else {
                BackStackRecord(fragmentManager).also {
                    // Passes the fragment, the container's id and FRAGMENT_TAG to j, then calls
                    // o(false). The tag is what the lookups in this class search for.
                    it.j(fragment, containerView.getId(), FRAGMENT_TAG)
                    it.o(false)
                }
                return Pair(true, null)
            }

            return Pair(false, fragment)
        }

        // No plugin could supply a fragment for this target.
        return Pair(false, null)
    }

    override fun configureHalfSheetContainer(
        webView: WebView?,
        halfSheetContainer: HalfSheetContainer?,
        entityType: String?,
        entityId: String?
    ) {
        // Falls back to an empty title when the container, its header or the header title is
        // missing.
        val overlayTitle = halfSheetContainer
            ?.findViewById<HalfSheetHeader>(R.id.halfSheetHeader)
            ?.getTitle()
            ?.toString() ?: ""
        val halfSheetStateCallback = HalfSheetStateCallback(
            webView,
            halfSheetContainer,
            overlayTitle,
            entityType,
            entityId
        )
        // With a null container, the callback is built but never installed.
        halfSheetContainer?.also {
            it.setBottomSheetCallback(halfSheetStateCallback)
        }
        BottomSheetHelper.setAccessibilityTitle(halfSheetContainer, overlayTitle)
    }

    override fun refreshViewsData(
        fragmentManager: FragmentManager,
    ) {
        // Summary is checked before Refreshable, so a fragment implementing both refreshes only
        // through its refresher, and a null refresher refreshes nothing.
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment != null) {
            if (fragment is Summary) {
                fragment.refresher?.refresh()
            } else if (fragment is Refreshable) {
                (fragment as Refreshable).refresh()
            } else {
                AppLogger.logDebug("Nothing to refresh")
            }
        }
    }

    override fun removeViews(fragmentManager: FragmentManager) {
        // No views to remove
    }

    companion object {
        /**
         * Used both to attach the fragment and to find it again, so every lookup must use this
         * same value.
         */
        const val FRAGMENT_TAG = "ChatterEntityAdditionalViews"
        /**
         * Argument key under which the entity type is passed to the plugin fragment.
         */
        const val ENTITY = "fragment_argument_key_entity"
    }
}
