/*
 * Shows a row of record actions inside a host view and offers the rest of them in bottom sheets.
 * Call create first, because it stores the helper that every render and sheet adapter needs, and
 * then createActionBarRow, which finds the row and renders the cached list for a key. Updates
 * arrive through onUpdateActions. It checks the record and page, removes the delete action where
 * the page state asks for that, re-renders, and writes the list back to the cache. Two separate
 * sheets hold the overflow: one is built from the rendered items, and the other from an event's
 * own list.
 */
package com.salesforce.aura.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.salesforce.aura.PageRefUtils
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.aura.testing.OpenForTesting
import com.salesforce.nativeactionbar.ActionBarOverflowTabBarAdapter
import com.salesforce.nativeactionbar.ActionBarRowLayout
import com.salesforce.nativeactionbar.BaseActionBarHelper
import actionbar.ActionBarItem2
import actionbar.ActionBarItems
import actionbar.OverflowBottomSheet
import app.di3.ComponentBootstrap
import app.encoding2.EventBusFactory
import app.encoding2.ToStringHelper
import app.log.AppLogger
import app.text2.SfId
import app.text2.StringHelper

@OpenForTesting
class NativeActionBar {
    /**
     * Null until createActionBarRow finds it; while null, nothing renders and visibility calls do
     * nothing.
     */
    private var actionBarRow: ActionBarRowLayout? = null

    /**
     * Last list that was rendered or taken from the cache; onUpdateActions compares against it to
     * skip repeat renders.
     */
    private var actionBarItems: List<ActionBarItem2>? = null

    /**
     * Set by create or setActionBarHelper; a render before either throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionBarHelper: BaseActionBarHelper

    private val pageRefUtils = PageRefUtils()
    private var overflowDialog: OverflowBottomSheet? = null
    private var eventOverflowDialog: OverflowBottomSheet? = null
    private var context: Context? = null

    /**
     * When the items can't be shown but displayActionBar is true (for example in a panel), the row
     * keeps whatever visibility it already had.
     */
    fun renderActionBar(
        items: List<ActionBarItem2>,
        displayActionBar: Boolean,
        isActionPanelDisplayed: Boolean,
        isVisualForcePage: Boolean,
    ) {
        if (isActionRowValidToShow(items, displayActionBar, actionBarRow, isActionPanelDisplayed, isVisualForcePage)) {
            actionBarRow?.let { abr ->
                context?.let { ctxt ->
                    abr.background = ctxt.getDrawable(R.drawable.actionbar_background_rounded_corner)
                }

                abr.visibility = View.VISIBLE

                // The row uses the overflow item layouts, as the quick action bar's row does
                // (ActionBarController); nothing in the tree shows another choice.
                val theme = true
                abr.populate(items,
                    theme,
                    context?.resources?.getBoolean(R.bool.SLDSActionBarRow_isHighlighted) ?: false,
                    actionBarHelper)
            }

            // The sheet gets the same items as the row, reordered by
            // invokeCopilotCompatibleRecentActivityActionOverflow.
            val overflowList = invokeCopilotCompatibleRecentActivityActionOverflow(items)

            val overflowAdapter = ActionBarOverflowTabBarAdapter(
                context, overflowList, null, actionBarHelper
            )

            // Created once and reused, so later renders only swap its adapter.
            if (overflowDialog == null) {
                overflowDialog = OverflowBottomSheet()
            }
            overflowDialog?.setAdapter(overflowAdapter)
        } else if (!displayActionBar) {
            actionBarRow?.visibility = View.GONE
        }
    }

    @VisibleForTesting
    fun blockDeleteAction(actionBarItemList: MutableList<ActionBarItem2>, pageRef: String?) {
        // Nothing is removed when pageRef is null or its parsed state has no "target" key.
        // Otherwise every item whose apiName is "Delete" is dropped from the caller's list in
        // place.
        pageRef?.let { pageRefUtils.getPageRefState(it) }
            ?.takeIf { frefState -> frefState.has("target") }?.apply {
                // An explicit iterator allows removal during the walk without a
                // ConcurrentModificationException.
                val actionBarItemIterator = actionBarItemList.listIterator()
                while (actionBarItemIterator.hasNext()) {
                    if ("Delete" == actionBarItemIterator.next().apiName) {
                        actionBarItemIterator.remove()
                    }
                }
            }
    }

    @SuppressLint("InflateParams")
    fun create(
        inflater: LayoutInflater,
        rootView: View,
        context: Context?,
        actionBarHelper: BaseActionBarHelper
    ) {
        this.context = context
        val rootOfparentView = rootView.findViewById<ViewGroup>(R.id.parent_container_id)
        // The layout is inflated with no parent and then added by hand to parent_container_id,
        // which is why the lint check is suppressed.
        val nativeActionBarView = inflater.inflate(R.layout.action_bar, null)
        rootOfparentView.addView(nativeActionBarView)
        this.actionBarHelper = actionBarHelper
    }

    fun createActionBarRow(
        view: View,
        actionBarKey: String?,
        isPanelDisplayed: Boolean,
        isVisualForcePage: Boolean
    ) {
        actionBarRow = view.findViewById(R.id.actionBarRow)
        // With a blank key, the list from a previous call is kept and rendered again.
        if (!StringHelper.isBlank(actionBarKey)) {
            actionBarItems = BridgeRegistrar.component().auraActionBarListsCache().getCacheAuraActionBarList(
                actionBarKey!!)
        }
        // The row is always asked to show here, but isActionRowValidToShow can still hide it.
        actionBarItems?.let { renderActionBar(it,
                true,
                isPanelDisplayed,
                isVisualForcePage) }
    }

    /**
     * The list is first ordered by ActionBarUtils.getActionSequence of each apiName. Then the
     * first item named IS_COPILOT_COMPATIBLE is moved to index 0. For example, [B,
     * IS_COPILOT_COMPATIBLE, A] with sequences A<B gives [IS_COPILOT_COMPATIBLE, A, B]. The input
     * list is left untouched.
     */
    fun invokeCopilotCompatibleRecentActivityActionOverflow(actionBarItems: List<ActionBarItem2>): List<ActionBarItem2> {
        val overflowList: MutableList<ActionBarItem2> = actionBarItems.toMutableList()
        val recentActivityOverflowItem: ActionBarItem2? = overflowList.firstOrNull {
            "IS_COPILOT_COMPATIBLE" == it.apiName
        }
        overflowList.sortWith { first, second ->
            compareValues(
                ActionBarUtils.getActionSequence(first.apiName),
                ActionBarUtils.getActionSequence(second.apiName)
            )
        }
        // the copilot-compatible item is moved to the front
        if (recentActivityOverflowItem != null) {
            // When present, the result has the same length as the input, e.g. 4 items in gives 4
            // out.
            overflowList.remove(recentActivityOverflowItem)
            overflowList.add(0, recentActivityOverflowItem)
        }
        return overflowList
    }

    @VisibleForTesting
    fun isActionRowValidToShow(
        actionBarItems: List<ActionBarItem2>?,
        showActionBar: Boolean,
        actionBarRow: ActionBarRowLayout?,
        isPanel: Boolean,
        isVisualForcePage: Boolean
    ): Boolean {
        // All five must hold: a non-empty list, not Visualforce, asked to show, a row present and
        // not a panel.
        return !actionBarItems.isNullOrEmpty() && isVisualForcePage.not() && showActionBar && actionBarRow != null && !isPanel
    }

    /**
     * Hides both sheets, whichever one is open.
     */
    fun onActionBarItemClicked() {
        overflowDialog?.apply { hide() }

        eventOverflowDialog?.apply { hide() }
    }

    fun onActionBarOverflowClicked(fragmentManager: FragmentManager) {
        try {
            overflowDialog?.let { dialog ->
                if (!dialog.isAdded) {
                    fragmentManager.beginTransaction().apply {
                        add(DEFAULT_INDEX, dialog, "dialog")
                        commit()
                    }
                }
            }
        } catch (ex: IllegalStateException) {
            AppLogger.logErrorWithCause("IllegalStateException in onActionBarOverflowClicked", ex)
        }
    }

    /**
     * Uses a sheet of its own, and its adapter also gets the event. Like the other sheet, it is
     * added with the tag "dialog".
     */
    fun onShowActionsOverflow(fragmentManager: FragmentManager, event: ActionBarItems) {
        val hydraOverflowList = event.actionBarItemList
        val overflowAdapter = ActionBarOverflowTabBarAdapter(
            context, hydraOverflowList, event, actionBarHelper
        )
        if (eventOverflowDialog == null) {
            eventOverflowDialog = OverflowBottomSheet()
        }
        eventOverflowDialog?.setAdapter(overflowAdapter)

        try {
            eventOverflowDialog?.let { dialog ->
                if (!dialog.isAdded) {
                    fragmentManager.beginTransaction().apply {
                        add(DEFAULT_INDEX, dialog, "dialog")
                        commit()
                    }
                }
            }
        } catch (ex: IllegalStateException) {
            AppLogger.logErrorWithCause("IllegalStateException in onShowActionsOverflow", ex)
        }
    }

    fun onUpdateActions(
        updatedActionBarList: MutableList<ActionBarItem2>,
        recordId: String,
        pageRef: String?,
        actionBarKey: String?,
        isPanel: Boolean,
        isVisualForcePage: Boolean,
        currentUrl: String?
    ) {
        // Behind this flag, an update for a different record than the page's record is ignored.
        // The check is skipped when either id is blank.
        if (EventBusFactory.featureManager(ComponentBootstrap.holder).flagService.value("UpdateActionsValidateContextRecord")) {
            val pageRecordId = pageRefUtils.getRecordId(pageRef)
            if (recordId.isNotBlank() && !pageRecordId.isNullOrBlank()) {
                if (recordId != pageRecordId) {
                    AppLogger.logWarning("onUpdateActions, pageRecordId doesn't match with event recordId")
                    return
                }
            }
        }

        if (updatedActionBarList.isEmpty()) {
            // An empty list fails isActionRowValidToShow, and because displayActionBar is false
            // the row is set to GONE.
            renderActionBar(updatedActionBarList, false, isPanel, false)
            return
        }

        // This is taken before blockDeleteAction because that call can change
        // updatedActionBarList.
        val isSameList = updatedActionBarList == actionBarItems
        blockDeleteAction(updatedActionBarList, pageRef)
        val validToShow = showNativeBar(recordId, pageRef, isVisualForcePage, currentUrl)
        when {
            !validToShow -> {
                actionBarRow?.visibility = View.GONE
                return
            }
            // Nothing changed, since both the stored list and the row's own items already equal
            // the update.
            isSameList && actionBarRow?.actionBarItems == updatedActionBarList -> {
                return
            }
            validToShow -> {
                // update the row only once on the same record page
                AppLogger.logDebug("update the row only once on the same record page")
                actionBarItems = updatedActionBarList
                // Visualforce was already handled by showNativeBar above, so false is passed here.
                renderActionBar(updatedActionBarList, true, isPanel, false)
                if (!StringHelper.isBlank(actionBarKey)) {
                    BridgeRegistrar.component().auraActionBarListsCache().cacheAuraActionBarList(actionBarKey!!, actionBarItems)
                }
            }
        }
    }

    @VisibleForTesting
    fun setActionBarHelper(actionBarHelper: BaseActionBarHelper) {
        this.actionBarHelper = actionBarHelper
    }

    /**
     * A row with no children has never been populated, so it stays hidden even when show is true.
     */
    fun setVisibility(show: Boolean) {
        actionBarRow?.let { abr ->
            if (show && abr.childCount > 0) {
                abr.visibility = View.VISIBLE
            } else {
                abr.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the native bar when pageRef points to another record and is neither a record page nor the
     * today event record container. For a Visualforce page without pageRef, the url has to contain the target.
     */
    @VisibleForTesting
    fun showNativeBar(
        target: String?,
        pageRef: String?,
        isVisualForcePage: Boolean,
        currentUrl: String?
    ): Boolean {
        // Example: a pageRef of any type other than the two named ones, whose record id does not
        // match the target, returns false.
        if (pageRef != null && !TextUtils.isEmpty(target)) {
            val pageRefType = pageRefUtils.getPageRefType(pageRef)
            val parsedRecordId = pageRefUtils.getRecordId(pageRef)
            val parsedAttributeName = pageRefUtils.getAttributeName(pageRef)
            if (!(SfId.equalsFifteen(target, parsedRecordId) ||
                    "standard__recordPage" == pageRefType ||
                    ("standard__directCmpReference" == pageRefType && "today:eventRecordHomeContainer" == parsedAttributeName))
            ) {
                return false
            }
        }
        // When we are in a visualforce page, pageref can be null.
        // In that mean time, we need to rely on the url to check if it contains the appropriate id or not.
        if (pageRef == null && !target.isNullOrEmpty() && isVisualForcePage && !currentUrl.isNullOrEmpty()) {
            // Example: target "X" is shown only if currentUrl contains "X". With an empty target
            // or a non-Visualforce page, the result is true.
            return currentUrl.contains(target)
        }
        return true
    }

    companion object {
        /**
         * Passed as the container id in the fragment transactions above.
         */
        const val DEFAULT_INDEX = 0
    }
}
