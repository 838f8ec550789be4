/*
 * Coordinates one dashboard screen: it takes user and widget callbacks and forwards them to the
 * fragment, the page controller, the global filter presenter and the JS runtime engine. It also
 * records analytics attributes on a dashboard summary and timings through a perf logger and a
 * render timing tracker. Each collaborator is held as a nullable field and reached through safe
 * calls, so a callback that arrives before a collaborator is set, or after it is cleared, does
 * nothing. The presenter registers on the SDK event bus when it is built. App background and
 * foreground events send the current summary and then replace it, and the new summary is shared
 * with the page controller.
 */
package com.salesforce.easdk.impl.ui.dashboard

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dashboard.async.ExceptionHandlerFactory
import app.events2.AppBackgroundedEvent
import app.events2.AppForegroundedEvent
import app.events2.WidgetKindFlag as WidgetClickedEvent
import app.widget.interaction.ClearAction
import app.widget.interaction.ClearMode
import app.widget.interaction.FlowAction
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.perf.PerfData
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import com.salesforce.easdk.impl.ui.OnboardingManager
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterLauncher
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterPresenter
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterEventHandler
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterSearchFragment
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterSheetController
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorPresenter
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel
import app.dashboard.async.DashboardFragmentArgs
import app.analytics3.DashboardTableSummary
import app.factory.ViewType as ProviderType
import app.featureflag.FeatureFlagRegistry
import app.json.JsonUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.links4.LinkDestinationType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.overflow.NavigationOverflowView
import navigation2.RecordActionHostFragment
import app.visibility.VisibilityManager

/**
 * Serves as the fragment's user-actions listener and as the delegate for every widget presenter.
 * The fragment is a mutable nullable property, so all fragment-backed values fall back to 0, false
 * or null while it is unset.
 */
class DashboardPresenter(
    var dashboardFragment: DashboardFragment?,
    override val context: Context,
    args: DashboardFragmentArgs
) : DashboardContract.UserActionsListener, WidgetPresenter.Delegate {

    companion object

    /**
     * Created fresh in onFetchingDashboardBundle. Until that call, the result-process and render
     * callbacks skip it.
     */
    internal var perfLogger: PerfLogger? = null
    /**
     * Nothing in this class assigns it. While it is null, every start and stop timer call below is
     * skipped.
     */
    internal var renderTimingTracker: DashboardTableSummary? = null
    var dashboard: Dashboard? = null
    internal var pageController: DashboardPageController? = null
    var globalFilterController: GlobalFilterPresenter? = null

    /**
     * Built on first access. The no-argument Handler binds to the Looper of the thread that first
     * reads it, and it is used to post the delayed local snapshot.
     */
    internal val handler by lazy { Handler() }
    override val visibleViewManager by lazy { VisibilityManager() }
    /**
     * Holds this presenter. It is posted 1500 ms after content is ready, but only when the local
     * snapshot feature flag is on.
     */
    internal val localSnapshotRunnable = SnapshotRunnable(this)

    /**
     * Becomes an empty string when the launch args carry no entry point.
     */
    internal var entryPoint: String = args.entryPoint ?: ""
    /**
     * Attributes set throughout this class accumulate on this instance until the app is
     * backgrounded, which sends it.
     */
    internal var dashboardSummary = EaSdkManager.eventProvider(ProviderType.CRMA).provideDashboardSummary()

    init {
        // Records the args' dashboard label, or an empty string, under the "Entry Point"
        // attribute.
        dashboardSummary.putAttribute("Entry Point", args.dashboardLabel ?: "")
        // Registering here means the @Subscribe handlers below can receive main-thread events as
        // soon as construction finishes.
        EaSdkManager.eventBus.register(this)
    }

    // The flow metadata cache that LoadFlowVariablesJob reads
    internal val modelLazy = lazy(ExceptionHandlerFactory(this, 0))

    // Handles coroutine failures of flow actions
    private val coroutineExceptionHandler by lazy {
        // Installed on each flow-action coroutine so that an uncaught failure lands here. The
        // throwable's string form is passed with this presenter to m8_2.d, and the exception is
        // not rethrown.
        CoroutineExceptionHandler { _, throwable ->
            m8_2.d(this, "Coroutine has failed", throwable.toString())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(widgetClicked: WidgetClickedEvent) {
        // A click event whose matchesKind is false clears any current visualization selection.
        if (!widgetClicked.matchesKind) {
            unselectVisualizationWidget()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(appBackgrounded: AppBackgroundedEvent) {
        // Sends the summary gathered so far. The foreground handler then replaces it instead of
        // reusing it.
        dashboardSummary.send()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(appForegrounded: AppForegroundedEvent) {
        // A new summary starts after each return to the foreground, with "Background" as its entry
        // point. The page controller receives the same instance, so both record into one summary.
        dashboardSummary = EaSdkManager.eventProvider(ProviderType.CRMA).provideDashboardSummary().also {
            it.putAttribute("Entry Point", "Background")
        }
        pageController?.setDashboardSummary(dashboardSummary)
    }

    override fun refreshDashboard() {
        // The reset runs first so that cleared selections and page state come before the fragment
        // reloads.
        reset()
        dashboardSummary.putAttribute("Refreshed Dashboard", "Yes")
        dashboardFragment?.refresh()
    }

    /**
     * Falls back to page 0 while no fragment is attached.
     */
    override val currentPage: Int get() = dashboardFragment?.currentPage ?: 0

    override fun onFetchingDashboardBundle() {
        // Each bundle fetch replaces the previous logger, which drops any timings it held, and
        // then starts timing the bundle API call.
        perfLogger = PerfLogger().also { it.startApiCall("dashboards/bundle") }
    }

    override fun onProcessResultStart(widgetPresenter: WidgetPresenter) {
        perfLogger?.startResultProcess(widgetPresenter)
        renderTimingTracker?.startProcessTimer(widgetPresenter.widgetName, widgetPresenter.componentName)
    }

    override fun onProcessResultEnd(widgetPresenter: WidgetPresenter) {
        perfLogger?.endResultProcess(widgetPresenter)
        // The record count comes from the widget's last result message, so that message must be
        // set before this callback runs.
        renderTimingTracker?.stopProcessTimer(widgetPresenter.widgetName, widgetPresenter.componentName, widgetPresenter.lastResultMessage.recordCount)
    }

    override fun onRenderStart(widgetName: String, pageNum: Int, componentName: String?, summaryPageNum: Int) {
        renderTimingTracker?.startRenderTimer(widgetName, pageNum, componentName, summaryPageNum)
    }

    override fun onRenderComplete(widgetName: String, pageNumber: Int, widgetKey: String?, summaryPageNumber: Int) {
        renderTimingTracker?.endRenderTimer(widgetName, pageNumber, widgetKey, summaryPageNumber)
        // Delegates to the one-argument overload so the perf logger also sees the completion.
        onRenderComplete(widgetName)
    }

    override fun onRenderComplete(widgetName: String) {
        perfLogger?.onRenderComplete(widgetName)
    }

    override fun onContentReady() {
        // Nothing happens if the fragment is gone. The visible widgets are shown before the
        // fragment is told the content is ready.
        dashboardFragment?.let { fragment ->
            visibleViewManager.showAllVisible()
            fragment.onContentReady()
            OnboardingManager.get().showScrollableWidgetOnboardingModal(fragment)

            if (FeatureFlagRegistry.isFeatureEnabled("android.com.salesforce.wave.localSnapshot")) {
                // Each call posts the same runnable again. A content-ready callback that fires
                // twice therefore queues two snapshot runs.
                handler.postDelayed(localSnapshotRunnable, 1500)
            }

            // turn this on if we have access to render the developer view in mobile dashboard
            if (EaSdkManager.getUiProvider().isDeveloperModeOn(context)) {
                // The developer button appears only when developer mode is on and the page
                // controller has a layout name.
                pageController?.layoutName?.let {
                    fragment.showDeveloperButton(it)
                }
            }
        }
    }

    override val containerWidth: Int get() {
        return dashboardFragment?.width ?: 0
    }

    override val containerHeight: Int get() {
        return dashboardFragment?.height ?: 0
    }

    override val containerTop: Int get() {
        return dashboardFragment?.absoluteTop ?: 0
    }

    override val isVisible: Boolean get() {
        return dashboardFragment?.isVisible ?: false
    }

    override fun onSavedViewItemSelected(savedView: SavedView) {
        // The order matters. Reset clears the old state, the saved view is applied, content is
        // rendered at the saved view's page size and page id, and then the global filter
        // subscriber is attached again. Nothing runs without a page controller.
        pageController?.let { controller ->
            reset()
            controller.onSavedViewSelected(savedView)
            controller.renderContent(containerWidth, containerHeight, savedView.pageId)
            controller.setGlobalFilterSubscriber()
            dashboardSummary.putAttribute("Applied Saved View", "Yes")
        }
    }

    override fun onApiGapError() {
        dashboardSummary.putAttribute("Viewed API Gap Error", "Yes")
    }

    override fun onDeveloperButtonClicked() {
        EaSdkManager.getUiProvider().showDevSettings(context)
    }

    /**
     * Clears the fragment's dashboard state, then the widget selection together with the record
     * action state, then the page controller. Each step is skipped if its target is null.
     */
    fun reset() {
        m8_2.d(this, "reset", "called")
        dashboardFragment?.clearDashboardState()
        unselectVisualizationWidget()
        pageController?.reset()
    }

    override fun onWidgetSelection(widgetName: String, selectedValue: WaveSelectedValues, field: String?) {
        pageController?.onWidgetSelection(widgetName, selectedValue, field)
    }

    override fun onGlobalFilterPillClicked(globalFilterItem: GlobalFilterItem) {
        // Returns early, before touching the selection, if the filter event, the metadata bundle
        // or the bottom sheet view is missing.
        val globalFilters = globalFilterController?.event ?: return
        val metadataBundle = pageController?.metadataBundle ?: return
        val bottomSheetView = dashboardFragment?.bottomSheetView ?: return
        // UI state - clear old selected data
        unselectVisualizationWidget()
        if (globalFilterItem == null) {
            GlobalFilterEventHandler(this, bottomSheetView, globalFilters, metadataBundle)
            return
        }
        // Opens the launcher for the tapped item, passing false as its final argument.
        GlobalFilterLauncher.launch(this, bottomSheetView, globalFilterItem, metadataBundle, false)
    }

    override fun onGlobalFilterPanelExpanded() {
        // Disable global filters icon from action bar
        dashboardFragment?.disableGlobalFilterActionbarIcon()
    }

    override fun onGlobalFilterPanelCollapsed() {
        // Enable global filters icon from action bar
        dashboardFragment?.enableGlobalFilterActionbarIcon()
    }

    override fun getPerfData(): PerfData? {
        // Returns data only after the logger reports isLogged. Before that, or when no logger
        // exists, the result is null.
        return if (perfLogger?.isLogged == true) perfLogger?.perfData else null
    }

    override fun terminatePerfLogging() {
        perfLogger?.onError()
    }

    /** navigateToDashboard, under the name the page controller's link handling calls it by. */
    fun openDashboard2(dashboardName: String, layoutName: String?, forceNewInstance: Boolean) =
        navigateToDashboard(dashboardName, layoutName, forceNewInstance)

    fun navigateToDashboard(dashboardName: String, layoutName: String?, forceNewInstance: Boolean) {
        // State is requested only when forcing a new instance: filters are included and metadata
        // is not. Otherwise the state stays an empty string.
        val state = if (forceNewInstance) this.getRuntimeState(false, true) else ""
        // Don't try to pass along state if we intend to force a new instance and it is not present
        if (forceNewInstance && T5_2.a(state)) {
            // The retry passes false, so it takes the else branch with empty state and recurses at
            // most once.
            navigateToDashboard(dashboardName, layoutName, false)
        } else {
            dashboardFragment?.apply {
                // A web tab opens the dashboard through the navigation provider. Otherwise a
                // DashboardLaunchData is built with empty strings in its unused fields and a null
                // layout name replaced by an empty string.
                if (isWebTab) {
                    val navigationProvider = EaSdkManager.getNavigationProvider()
                    navigationProvider.openDashboard(dashboardName, "Dashboard", state, layoutName ?: "", "")
                } else {
                    val launchData = DashboardLaunchData(dashboardName, "Dashboard", "", state, "", layoutName
                            ?: "")
                    navigateToDashboard(launchData)
                }
            }
        }
    }

    override fun onClearView() {
        // Mirrors the saved-view path, but clears the saved view and renders with an empty page
        // id.
        pageController?.let { controller ->
            reset()
            controller.clearSavedView()
            controller.renderContent(containerWidth, containerHeight, "")
            controller.setGlobalFilterSubscriber()
        }
    }

    override fun getPageName(): String? = pageController?.pageName

    override fun onScrollOnboardDismiss() {
        OnboardingManager.get().setScrollableWidgetOnboardingShown()
    }

    override fun getGlobalFilterWidgetSubscriber(): JSRuntimeWidgetPublisher? =
            globalFilterController?.dashboardInfo?.runtimeWidgetPublisher

    override fun navigateToPage(pageName: String, containerId: String?) {
        dashboardFragment?.apply {
            // A null container id moves the whole page view. A non-null id switches the page
            // inside that container through the page controller.
            if (containerId == null) {
                dashboardPageView.navigateToPage(pageName)
            } else {
                pageController?.navigateToComponentPage(pageName, containerId)
            }
        }
    }

    override fun hasAnyVisualizationWidget(): Boolean {
        return pageController?.hasAnyVisualizationWidget() ?: false
    }

    override val fragmentManager: FragmentManager? get() =
            dashboardFragment?.dashboardFragmentManager

    override fun fetchRowValue(
            fieldName: String, fieldValue: String, selectedRows: JsonNode,
            lensId: String, containerId: String?, jsFunction: JSFunction) {
        // If any link in the chain is null, the request is dropped and jsFunction is never called.
        pageController?.runtimeEngine?.mobileDashboard?.getRowValuesForDimension(fieldName, fieldValue, selectedRows,
                lensId, containerId, jsFunction)
    }

    override fun onDataSelected() {
    }

    override fun onDataDeSelected() {
    }

    override fun onDimensionSearchClicked(dimensionSearchFragment: GlobalFilterSearchFragment) {
        dashboardFragment?.showListSelectorView(dimensionSearchFragment)
    }

    override fun onListWidgetSelected(listSelectorFragment: ListSelectorPresenter) {
        dashboardFragment?.showListSelectorView(listSelectorFragment)
    }

    override fun getRuntimeState(includeMetadata: Boolean, includeFilters: Boolean): String {
        // The third argument is passed as null. A missing engine or a null state yields an empty
        // string rather than null.
        val state = pageController?.runtimeEngine?.getRuntimeState(includeMetadata, includeFilters, null)
        return state?.let { JsonUtils.toJsonString(it) } ?: ""
    }

    /** Whether the user is touching or scrolling a page of the dashboard. */
    var isPageInteracting = false
        private set

    override fun pageInteractionUpdate(notify: Boolean, interacting: Boolean) {
        // The flag is always stored. A visibility refresh happens only when notify is true.
        isPageInteracting = interacting
        if (notify) {
            visibleViewManager.showAllVisible()
        }
    }

    override fun onPageSelected(position: Int) {
        // The controller switches pages first, and visibility is refreshed afterward so newly
        // shown widgets display.
        pageController?.onPageSelected(position)
        visibleViewManager.showAllVisible()
    }

    override fun onError(widgetName: String) {
    }

    override fun onHideNavigationOverflowMenuRequested(overflowMenuView: NavigationOverflowView) {
        dashboardFragment?.onHideNavigationOverflowMenuRequested()
    }

    override fun onShowNavigationOverflowMenuRequested(overflowMenuView: NavigationOverflowView) {
        dashboardFragment?.onShowNavigationOverflowMenuRequested(overflowMenuView)
    }

    override fun onChartTypeValidation(visualizationType: VisualizationType, isSupported: Boolean) {
    }

    override fun widgetDoubleTapped(widgetPresenter: VisualizationWidgetPresenter, visualizationType: VisualizationType) {
        pageController?.fullscreenWidget(widgetPresenter, visualizationType)
    }

    override fun selectVisualizationWidget(presenter: VisualizationWidgetPresenter) {
        pageController?.selectVisualizationWidget(presenter)
        // The scroll timer is keyed differently for a widget nested in a component. The
        // component's current page becomes the page, and the component name and the widget's own
        // page are added.
        dashboardFragment?.onVisualizationWidgetSelected(presenter)

        val cp = presenter.componentWidgetPresenter
        if (cp == null) {
            renderTimingTracker?.startScrollTimer(presenter.widgetName,
                    presenter.currentPage)
        } else {
            renderTimingTracker?.startScrollTimer(presenter.widgetName, cp.currentPage,
                    presenter.componentName, presenter.currentPage)
        }
    }

    override fun unselectVisualizationWidget() {
        // Also resets the shared RecordActionManager and tells the fragment that no widget is
        // selected by passing null.
        pageController?.unselectVisualizationWidget()
        RecordActionManager.reset()
        dashboardFragment?.onVisualizationWidgetSelected(null)
    }

    override fun updateUIPostResultMessage(widgetPresenter: WidgetPresenter) {
        pageController?.onUpdateWidgetView(widgetPresenter)
    }

    override fun onOneClickRecordAction(actionName: String, columnName: String, dataType: String?) {
        fragmentManager?.apply {
            RecordActionHostFragment.show(this, actionName, columnName, dataType)
        }
    }

    override fun onClearAction(action: ClearAction, widgetName: String?) {
        when (action.clearType) {
            // ClearAll does a full dashboard refresh instead of clearing lenses one by one.
            ClearMode.ClearAll -> {
                refreshDashboard()
                return
            }
            else -> {
                // Other modes quit quietly when there is no runtime engine dashboard or the
                // widget's lens list is null.
                val mobileDashboard = pageController?.runtimeEngine?.mobileDashboard ?: return
                val dashboardRuntime = mobileDashboard.getRuntime(widgetName)
                val lenses = mobileDashboard.getMetadata(widgetName).invokeMethod("getLenses").asV8Array ?: return
                // Read the lens names on the JS runtime
                val rootContext = JSRuntime.rootContext
                // The V8 array is read inside doWorkWithResult at NORMAL priority. A null result
                // stops the clear.
                val lensNames = rootContext.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
                    List(lenses.length()) { index -> lenses.getString(index) }
                } ?: return

                // For example, with lenses [a, b, c] and lensIds containing b, ClearInclude keeps
                // [b], ClearExclude keeps [a, c], and any other mode keeps all three.
                val filteredLensNames: List<String> = when (action.clearType) {
                    ClearMode.ClearInclude -> lensNames.filter { action.lensIds.contains(it) }
                    ClearMode.ClearExclude -> lensNames.filterNot { action.lensIds.contains(it) }
                    else -> lensNames
                }

                for (lensName in filteredLensNames) {
                    // Each chosen lens has its selections removed through its runtime object.
                    dashboardRuntime.getLens(lensName).invokeMethod("removeAllSelections")
                }
            }
        }
    }

    override fun onFlowAction(action: FlowAction) {
        // The job starts only when the fragment supplies a lifecycle scope, so it is tied to that
        // lifecycle. Failures go to coroutineExceptionHandler.
        lifecycleScope()?.launch(coroutineExceptionHandler) {
            LoadFlowVariablesJob(this@DashboardPresenter, action).run()
        }
    }

    override fun onLinkAction(destinationIdentifier: String, label: String?, destinationType: LinkDestinationType, pop: Boolean, destination: String?) {
        pageController?.navigateToLink(destinationIdentifier, label, destinationType, pop, destination)
    }

    override fun lifecycleScope(): CoroutineScope? = dashboardFragment?.lifecycleScope

    override fun setLayoutAndPage(layoutName: String, pageNumber: Int, lens: String?) {
        pageController?.runtimeEngine?.mobileDashboard?.setLayoutAndPage(layoutName, pageNumber, lens)
    }

    override val rootView: ViewGroup? get() = dashboardFragment?.dashboardPageView?.currentRootView

    override fun onRecordAction() {
        fragmentManager?.let {
            // The attribute is recorded only when a fragment manager exists. Any earlier host is
            // dismissed so that only one is shown.
            dashboardSummary.putAttribute("Used Action Framework", "Yes")
            // dismiss an existing host fragment before showing a new one
            RecordActionHostFragment.dismiss(it)

            // Shown under the tag "RecordActionHostFragment".
            RecordActionHostFragment().show(it, "RecordActionHostFragment")
        }
    }

    override fun onResumeView() {
        pageController?.onResumeView()
    }

    override fun showHideGlobalFilterActionBarIcon(show: Boolean) {
        dashboardFragment?.showHideGlobalFilterActionbarIcon(show)
        // The global filter icon state is recorded as "Yes" or "No" each time it changes.
        dashboardSummary.putAttribute("Global Filters", if (show) "Yes" else "No")
    }

    override fun showSelectActionFragment(presenter: InteractionWidgetPresenter) {
        dashboardFragment?.showSelectActionFragment(presenter)
    }
}
