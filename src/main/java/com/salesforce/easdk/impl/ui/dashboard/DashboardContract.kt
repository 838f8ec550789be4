package com.salesforce.easdk.impl.ui.dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.list.selector.ListSelectorDialogBase
import app.links4.LinkDestinationType
import app.visibility.VisibilityManager
import app.widget.interaction.ClearAction
import app.widget.interaction.FlowAction
import com.salesforce.easdk.impl.analytic.perf.PerfData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterSearchFragment
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterSheetController2
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorPresenter
import kotlinx.coroutines.CoroutineScope
import navigation.overflow.NavigationOverflowView

/**
 * Groups the two sides of the dashboard screen: UserActionsListener receives calls from the view,
 * and View is driven by the listener.
 */
interface DashboardContract
{
    // Callbacks from the View back to the ViewModel
    interface UserActionsListener
    {
        // The listener exposes the view's context, size and scope, so callers can reach them
        // without holding the view.
        val context: Context

        // Returns the runtime state as a string; the two flags choose whether steps and filters
        // are part of it.
        fun getRuntimeState(includeSteps: Boolean, includeFilters: Boolean): String

        /**
         * Called when a link action is selected.
         *
         * @param destinationIdentifier The identifier of the link destination.
         * @param destinationPage       The page of the link destination.
         * @param destinationType       The type of the link destination.
         * @param includeState          Whether the current state is included.
         * @param componentName         The name of the component.
         */

        fun onLinkAction(
            destinationIdentifier: String,
            destinationPage: String?,
            destinationType: LinkDestinationType,
            includeState: Boolean,
            componentName: String?
        )

        /**
         * When a widget with action is selected, the custom fragment
         * associated with the action type will be shown.
         *
         * @param presenter The presenter of the selected widget
         */
        fun showSelectActionFragment(presenter: InteractionWidgetPresenter)

        // Raised on a double tap of a visualization widget, with its presenter and visualization
        // type.
        fun widgetDoubleTapped(
            widgetPresenter: VisualizationWidgetPresenter,
            visualizationType: VisualizationType
        )

        /**
         * Refresh dashboard
         */
        fun refreshDashboard()

        /**
         * Callback to indicate dashboard content is ready.
         */
        fun onContentReady()

        /**
         * Update selected dashboard page.
         */
        fun onPageSelected(pageNumber: Int)

        /**
         * A page is touched or scrolled ([interacting]); with [notify] the visible widgets are
         * checked again.
         */
        fun pageInteractionUpdate(notify: Boolean, interacting: Boolean)

        /**
         * Call when record action is received.
         */
        fun onRecordAction()

        /**
         * Called when dimension search is launched.
         */
        fun onDimensionSearchClicked(dimensionSearchFragment: GlobalFilterSearchFragment)

        /**
         * Terminates perf logging
         */
        fun terminatePerfLogging()

        // Select and unselect are paired; unselect takes no argument, so at most one visualization
        // widget is tracked as selected.
        fun selectVisualizationWidget(presenter: VisualizationWidgetPresenter)
        fun unselectVisualizationWidget()

        /**
         * Called when a flow action is received.
         */
        fun onFlowAction(action: FlowAction)

        /**
         * Called when the scroll onboarding is dismissed.
         */
        fun onScrollOnboardDismiss()

        /**
         * Called when a saved view item is selected.
         */
        fun onSavedViewItemSelected(savedView: SavedView)

        /**
         * Called when a list widget is selected.
         */
        fun onListWidgetSelected(listSelectorFragment: ListSelectorPresenter)

        // Paired lifecycle callbacks for when the view is cleared and when it resumes.
        fun onClearView()
        fun onResumeView()

        /**
         * Called when a visualization widget is selected.
         */
        fun onWidgetSelection(widgetName: String, selectedValue: WaveSelectedValues, componentName: String?)

        // The component name may be null when the clear action is not tied to a component.
        fun onClearAction(action: ClearAction, componentName: String?)

        // The component name may be null here, while DashboardEngine.navigateToComponentPage
        // requires it.
        fun navigateToPage(pageName: String, componentName: String?)

        // Sets the layout by name and the page by index; the component id may be null.
        fun setLayoutAndPage(layoutName: String, pageIndex: Int, componentId: String?)

        fun hasAnyVisualizationWidget(): Boolean
        // Size and top offset of the dashboard container, as reported by the view.
        val containerHeight: Int
        val containerWidth: Int
        val containerTop: Int
        val isVisible: Boolean
        // Nullable, so callers must handle a view that has no root view yet or has already lost
        // it.
        val rootView: ViewGroup?

        fun lifecycleScope(): CoroutineScope?
        val fragmentManager: FragmentManager?
        fun onShowNavigationOverflowMenuRequested(overflowMenuView: NavigationOverflowView)
        fun onHideNavigationOverflowMenuRequested(overflowMenuView: NavigationOverflowView)
        // Gives the listener access to the visibility manager without going through the view.
        val visibleViewManager: VisibilityManager

        // Index of the page currently shown; getPageName may return null when no name is
        // available.
        val currentPage: Int
        fun getPageName(): String?
        fun getPerfData(): PerfData?

        /**
         * Returns the global filter widget subscriber.
         */
        fun getGlobalFilterWidgetSubscriber(): JSRuntimeWidgetPublisher?
        fun onGlobalFilterPanelCollapsed()

        // Counterpart of onGlobalFilterPanelCollapsed for when the panel opens.
        fun onGlobalFilterPanelExpanded()

        /**
         * User clicked a global dimension.
         *
         * @param globalFilterItem where they clicked
         */
        fun onGlobalFilterPillClicked(globalFilterItem: GlobalFilterItem)

        // Passes the show or hide request on to the view's action bar icon.
        fun showHideGlobalFilterActionBarIcon(show: Boolean)

        /**
         * Called when developer button is clicked.
         */
        fun onDeveloperButtonClicked()
        // Callbacks for an API gap error and for the start of fetching the dashboard bundle.
        fun onApiGapError()
        fun onFetchingDashboardBundle()
    }

    // Operations the listener calls on the dashboard screen, plus the size, state and scope values
    // it reads from it.
    interface View
    {
        // Removes the state the view holds for the current dashboard.
        fun clearDashboardState()

        /**
         * Disable Global Filter icon button in action bar.
         */
        fun disableGlobalFilterActionbarIcon()

        fun displayContent()

        /**
         * Enable Global Filter icon button in action bar.
         */
        fun enableGlobalFilterActionbarIcon()

        fun enableSharing()
        fun exploreLens(dashboardId: String)
        // Absolute top offset of the dashboard on screen, kept apart from height and width.
        val absoluteTop: Int
        // Null when no global filter bottom sheet is present.
        val bottomSheetView: GlobalFilterSheetController2?
        val currentPage: Int
        val dashboardFragmentManager: FragmentManager
        val dashboardIsVisible: Boolean
        val dashboardPageView: DashboardPageView
        val dashboardState: String
        val height: Int
        // Not nullable here, while the listener's lifecycleScope() may return null.
        val lifecycleScope: CoroutineScope
        val width: Int
        fun hasAnyVisualizationWidget(): Boolean
        fun hideLoadingOverlay()
        val isEmbedded: Boolean
        val isWebTab: Boolean
        fun navigateToDashboard(launchData: DashboardLaunchData)
        // Opens a lens by id with the given state string.
        fun navigateToLens(lensId: String, state: String)

        /**
         * The dashboard content is ready.
         */
        fun onContentReady()

        // Shows an error message; accepts any CharSequence, not only a String.
        fun onError(message: CharSequence)
        fun onHideNavigationOverflowMenuRequested()
        fun onShowNavigationOverflowMenuRequested(overflowMenuView: NavigationOverflowView)
        // Passing null clears the current visualization widget selection.
        fun onVisualizationWidgetSelected(presenter: VisualizationWidgetPresenter?)
        fun refresh()
        // Receives the current page together with the total page count so both are updated at
        // once.
        fun setNumberOfPages(currentPage: Int, numberOfPages: Int)

        /**
         * Shows the developer button for the given layout.
         */
        fun showDeveloperButton(layoutName: String)

        fun showHideGlobalFilterActionbarIcon(show: Boolean)
        fun showListSelectorView(listSelectorFragment: ListSelectorDialogBase)
        // Paired with hideLoadingOverlay.
        fun showLoadingOverlay()
        fun showScrollOnboard()
        fun showSelectActionFragment(presenter: InteractionWidgetPresenter)
        // The flag chooses a snackbar over a toast.
        fun showToastMessage(message: String, useSnackbar: Boolean)
    }
}
