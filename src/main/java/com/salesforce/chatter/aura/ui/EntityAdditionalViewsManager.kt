package com.salesforce.chatter.aura.ui

import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.salesforce.android.uicommon.halfsheet.HalfSheetContainer
import com.salesforce.core.settings.FeatureManager

import kotlin.Pair

/**
 * Contract for attaching extra fragment views to an entity screen and relaying data from a WebView
 * into a half sheet. Nullable parameters let callers pass whatever the page has, so
 * implementations must accept nulls for the view, container, entity and entity ID.
 */
interface EntityAdditionalViewsManager {

    /**
     * Configures Half Sheet container to receive data from Webview
     *
     * @param webView Webview which sends the data
     * @param container Container which implements half sheet logic
     * @param entity Contains target entity name to find relevant fragment
     * @param entityId Contains entity ID which is set to relevant fragment
     */
    fun configureHalfSheetContainer(
            webView: WebView?,
            container: HalfSheetContainer?,
            entity: String?,
            entityId: String?)

    /**
     * Display additional views for given entity and refresh parent view based on data received from Webview
     *
     * @param containerView Base view which receives additional view
     * @param fragmentManager Used to add fragment into additional view
     * @param entity Contains target entity name to find relevant fragment
     * @param entityId Contains entity ID which is set to relevant fragment
     * @param featureManager The feature manager to check for feature enablement
     * @return pair of boolean indicating success of fragment addition and added fragment
     */
    fun displayAdditionalViewsForEntity(
            containerView: ViewGroup,
            fragmentManager: FragmentManager,
            entity: String?,
            entityId: String?,
            featureManager: FeatureManager?): Pair<Boolean, Fragment?>

    /**
     * Given a fragment manager removes associated manager from its fields
     *
     * @param fragmentManager Used to remove fragment associated with it
     */
    fun removeViews(fragmentManager: FragmentManager)

    /**
     * Refreshes details for the views
     *
     * @param fragmentManager Used to get related fragment for details refresh
     */
    fun refreshViewsData(fragmentManager: FragmentManager)
}
