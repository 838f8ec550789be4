/*
 * Defers one of several UI actions into a Runnable, picking the branch from an integer type code
 * and casting the stored target and argument to the types that branch expects. The branches cover
 * starting a table render once its width is known, hiding a screenshot, rotating toasts, binding a
 * loaded dashboard to its fragment, posting a search query, drilling into a lens, switching a lens
 * visualization and picking a calendar date. Each branch keeps no state between runs and reads or
 * writes only the objects passed in plus the static toast queues and runtime context. A code with
 * no matching branch makes run do nothing, and a target or argument of the wrong type fails with
 * ClassCastException.
 */
package app.logging

import com.salesforce.chatter.R
import android.app.Activity
import android.text.Editable
import app.callbacks.BaseTableResultProcessor
import app.callbacks.TableLayoutChangeListener
import app.monthlycalendar.ui.CalendarFragment
import com.salesforce.android.common.ui.SFXToastMessage
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.data.DashboardUtil
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageController
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterPresenter
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModel
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter
import com.salesforce.mobilehybridcontainer.ui.visibility.VisibilityContext
import app.dashboard.async.DashboardData
import app.dashboard.async.DashboardEventHandler
import events.MruSearchQueryEvent
import app.dashboard.layout.WidgetLayoutInfo
import app.lens.controls.LensWidgetPresenter
import org.threeten.bp.LocalDate
import app.dispatch.ClickHandler
import app.dispatch2.FunctionObserver
import app.runtime.DensityUtils
import app.runtime.JSContext
import visibility.screenshot.ScreenshotVisibilityController
import app.search.ObjectListFragment
import com.kizitonwose.calendarview.model.CalendarMonth as MonthSelection
import com.kizitonwose.calendarview.model.DayOwner as SelectionSource
import app.table.TableContainerView

/**
 * Runs one of several deferred callbacks, chosen by [callbackType], on [callbackTarget] with [eventArg].
 */
class DispatchRunnable : Runnable {
    @JvmField
    val callbackType: Int
    /**
     * Cast to a different type in each branch, so it must match what the branch for callbackType
     * expects.
     */
    @JvmField
    val callbackTarget: Any?
    @JvmField
    val eventArg: Any?

    constructor(type: Int, target: Any?, arg: Any?) {
        callbackType = type
        callbackTarget = target
        eventArg = arg
    }

    /**
     * Runs the branch for callbackType; there is no else branch, so codes other than 2, 4, 5, 6,
     * 11, 14, 15 and 18 are ignored.
     */
    override fun run() {
        when (callbackType) {
            2 -> {
                val presenter = callbackTarget as TableWidgetPresenter
                // Only the view for the presenter's current page is used; if none is registered
                // yet, the whole branch does nothing.
                val tableView = presenter.viewsByKey.get(presenter.currentPage) as TableContainerView?
                if (tableView != null) {
                    val resultsConsumer = eventArg as BaseTableResultProcessor
                    // The width is measured only when layout is finished and none is pending;
                    // otherwise the listener at the else branch retries after the next layout
                    // pass.
                    if (tableView.isLaidOut() && !tableView.isLayoutRequested()) {
                        // With a component presenter, the render-start event carries its page
                        // index plus the component name and current page; without one it sends the
                        // current page, a null name and 0.
                        val componentPresenterBase = presenter.getComponentWidgetPresenter()
                        if (componentPresenterBase != null) {
                            val delegate = presenter.delegate
                            if (delegate != null) {
                                delegate.onRenderStart(
                                    presenter.getWidgetName(),
                                    componentPresenterBase.currentPageIndex,
                                    presenter.componentName,
                                    presenter.currentPage
                                )
                            }
                        } else {
                            val delegate = presenter.delegate
                            if (delegate != null) {
                                delegate.onRenderStart(
                                    presenter.getWidgetName(),
                                    presenter.currentPage,
                                    null as String?,
                                    0
                                )
                            }
                        }
                        val pageIndex = presenter.currentPage
                        val layoutInfo = presenter.layoutInfos.get(pageIndex) as WidgetLayoutInfo?
                        var border = 0
                        // A missing layout entry for the page leaves the border at 0.
                        if (layoutInfo != null) {
                            border = layoutInfo.borderThickness
                        }
                        // Worked example: if the conversion yields 400 and the border is 2,
                        // widthPixels is 398; a table border width of 3 then gives 398 - 6 = 392,
                        // and with no widget definition the default of 1 gives 396.
                        val widthPixels = DensityUtils.pxToDpIntDefault(tableView.getWidth()) - border
                        val publisher = presenter.runtimeWidgetPublisher
                        val definition = publisher?.runtimeWidgetDefinition
                        // Table parameters exist only when the runtime publisher and its widget
                        // definition are both present.
                        val tableWidth = if (definition != null) TableWidgetParameters(definition.values) else null
                        val scaledWidth = widthPixels - ((if (tableWidth != null) tableWidth.tableBorderWidth else 1) * 2)
                        val rootContext = JSRuntime.rootContext
                        // The computed width, the result processor, the presenter and the view are
                        // handed to this task, which is then posted to the root JS context rather
                        // than run inline.
                        val widthTask = com.google.android.gms.cloudmessaging.q_2(scaledWidth, resultsConsumer, presenter, tableView)
                        JSContext.postWork(rootContext, widthTask)
                    } else {
                        // The listener keeps the same presenter, view and result processor so the
                        // measurement can be repeated once the view is laid out.
                        val listener = TableLayoutChangeListener(presenter, tableView, resultsConsumer)
                        tableView.addOnLayoutChangeListener(listener)
                    }
                }
            }
            4 -> {
                // Hides the screenshot first, when a visibility context was given, and only then
                // signals the controller's reporting object if it has one.
                val controller = eventArg as ScreenshotVisibilityController
                val context = callbackTarget as VisibilityContext?
                context?.hideScreenshot()
                val reporting = controller.reporting
                reporting?.signal()
            }
            5 -> {
                // The branch for the queue matching the toast's priority flag removes the toast
                // from that queue, while the head of the opposite queue is peeked as the next
                // toast to adjust.
                val toast = callbackTarget as SFXToastMessage
                val activity = eventArg as Activity
                val otherQueue: MutableCollection<SFXToastMessage>
                val nextToast: SFXToastMessage?
                if (toast.priority) {
                    otherQueue = SFXToaster.priorityQueue as MutableCollection<SFXToastMessage>
                    nextToast = SFXToaster.normalQueue.peek() as SFXToastMessage?
                } else {
                    otherQueue = SFXToaster.normalQueue as MutableCollection<SFXToastMessage>
                    nextToast = SFXToaster.priorityQueue.peek() as SFXToastMessage?
                }
                // Hide comes before removal so the toast leaves the screen even though it is no
                // longer queued.
                toast.hide()
                otherQueue.remove(toast)
                if (nextToast != null) {
                    var ready: Boolean
                    // Each read of the next toast's showing flag, queue index and view is done
                    // under a lock on that toast, so its fields are read consistently with other
                    // threads that lock it.
                    synchronized(nextToast) { ready = nextToast.showing }
                    if (ready) {
                        var position: Int
                        synchronized(nextToast) { position = nextToast.queueIndex }
                        // The next toast is moved only when it is already showing and its queue
                        // index is above 0.
                        if (position > 0) {
                            val baseMargin = activity.getResources().getDimensionPixelOffset(R.dimen.slds_spacing_x_small)
                            synchronized(nextToast) {
                                val displayer = nextToast.activity
                                // Top position is the small spacing dimension, plus the
                                // displayer's extra top margin when the toast's activity is an
                                // SFXToastDisplayer; the view animates to that y over 200 ms.
                                val extra = if (displayer is SFXToaster.SFXToastDisplayer) {
                                    baseMargin + displayer.extraTopMargin()
                                } else {
                                    baseMargin
                                }
                                nextToast.view.animate().y(extra.toFloat()).setDuration(200)
                            }
                        }
                    }
                }
                // Called on every path, whether or not a next toast was moved.
                SFXToaster.showNext(activity)
            }
            6 -> {
                val fragment = callbackTarget as DashboardFragment
                val presenterVal = fragment.presenter
                if (presenterVal != null) {
                    // Once the fragment has saved its state, the whole bind is skipped, so no view
                    // or observer is touched after onSaveInstanceState.
                    val stateSaved = fragment.isStateSaved()
                    var active: DashboardPresenter? = presenterVal
                    if (stateSaved) {
                        active = null
                    }
                    if (active != null) {
                        val presenter = active
                        val toolbarBinding = fragment.toolbarBinding
                        val subtitleView = toolbarBinding?.subtitleView
                        var dashboard = eventArg as DashboardData
                        subtitleView?.text = dashboard.dashboardBundle.asset.label
                        fragment.showLoadingOverlay()
                        val vmValue = fragment.savedViewViewModel
                        // A pending saved-view navigation event overrides the initial saved view
                        // of the loaded data, keeping its bundle.
                        val eventOneShot = vmValue.navigationEvents.value
                        val wrapper = eventOneShot?.value
                        if (wrapper != null) {
                            dashboard = DashboardData(dashboard.dashboardBundle, wrapper.view)
                        }
                        val content = presenter.dashboardFragment
                        // Without the presenter's dashboard fragment, the page controller and
                        // performance steps are skipped, but the observers and toolbar below are
                        // still wired.
                        if (content != null) {
                            val dashboardBundle = dashboard.dashboardBundle
                            // An existing logger closes the bundle API call and marks all API
                            // calls finished; a missing one is replaced by a fresh logger with no
                            // call to close.
                            var perfLogger = presenter.perfLogger
                            if (perfLogger != null) {
                                perfLogger.endApiCall("dashboards/bundle")
                                perfLogger.onAllApiFinished()
                            } else {
                                perfLogger = PerfLogger()
                                presenter.perfLogger = perfLogger
                            }
                            // The entry point is filled only when empty, from the initial saved
                            // view's page id or the empty string.
                            if (presenter.entryPoint.length == 0) {
                                val page = dashboard.initialSavedView
                                val pageId = page?.pageId
                                presenter.entryPoint = pageId ?: ""
                            }
                            presenter.dashboard = dashboardBundle.asset
                            // The dashboard name is used for the summary and page marker, falling
                            // back to its id when the name is null.
                            var dashId: String? = presenter.dashboard?.name
                            if (dashId == null) {
                                dashId = presenter.dashboard?.id
                            }
                            presenter.dashboardSummary.dashboardName = dashId
                            val pageEvent = EaSdkEventProvider.Page(dashId, "Dashboard")
                            perfLogger.setPageMarker(pageEvent)
                            val staleDatasets = DashboardUtil.getInaccessibleDatasets(dashboardBundle)
                            val ctx = presenter.context
                            // Any inaccessible dataset stops rendering: the formatted error is
                            // shown and no page controller or global filter is created.
                            if (staleDatasets.length > 0) {
                                val msg = ctx.getString(R.string.dispatch_runnable_msg, staleDatasets)
                                content.onError(msg)
                            } else {
                                val folderId = presenter.dashboard?.folder?.id
                                val shareFolder = folderId ?: ""
                                val navProvider = EaSdkManager.getNavigationProvider()
                                val sharingUrl = presenter.dashboard?.assetSharingUrl
                                val url = sharingUrl ?: ""
                                // Sharing is enabled only when the navigation provider accepts the
                                // sharing URL and folder id, each replaced by an empty string when
                                // null.
                                if (navProvider.canShareLink(ctx, url, shareFolder)) {
                                    content.enableSharing()
                                }
                                // The previous page controller is reset before being replaced by
                                // one built from the new bundle, state, saved view, summary and
                                // logger.
                                presenter.pageController?.reset()
                                val dashState = content.dashboardState
                                val summary = presenter.dashboardSummary
                                val controller = DashboardPageController(presenter, dashboardBundle, dashState, dashboard.initialSavedView, summary, perfLogger)
                                presenter.pageController = controller
                                val sheetView = content.bottomSheetView
                                var globalFilter: GlobalFilterPresenter? = null
                                if (sheetView != null) {
                                    // Without a bottom sheet view the global filter is set to
                                    // null, clearing any earlier one.
                                    globalFilter = GlobalFilterPresenter(sheetView, presenter, controller.metadataBundle)
                                }
                                presenter.globalFilterController = globalFilter
                                // Rendering must follow the assignment above, since it goes
                                // through presenter.pageController using the content's current
                                // size and the entry point.
                                presenter.pageController?.renderContent(content.width, content.height, presenter.entryPoint)
                            }
                        }
                        val interApp = fragment.interAppViewModel
                        val bundleInfo = dashboard.dashboardBundle
                        val asset = bundleInfo.asset
                        interApp.loadDashboard(asset)
                        val launchLiveData = fragment.interAppViewModel.launchEvent
                        val owner = fragment.getViewLifecycleOwner()
                        // Each observer is tied to the view lifecycle owner, so LiveData stops
                        // delivering and removes it when the fragment's view is destroyed; every
                        // run of this branch adds another set.
                        val launchHandler = DashboardEventHandler(fragment, 4)
                        val launchOnceHandler = FunctionObserver(launchHandler, 5)
                        launchLiveData.observe(owner, launchOnceHandler)
                        val loadingLiveData = fragment.interAppViewModel.loadingState
                        val loadingOwner = fragment.getViewLifecycleOwner()
                        val loadingHandler = DashboardEventHandler(fragment, 5)
                        val loadingObserver = FunctionObserver(loadingHandler, 5)
                        loadingLiveData.observe(loadingOwner, loadingObserver)
                        val stateLiveData = fragment.interAppViewModel.dashboardState
                        val stateOwner = fragment.getViewLifecycleOwner()
                        val stateHandler = DashboardEventHandler(fragment, 6)
                        val stateObserver = FunctionObserver(stateHandler, 5)
                        stateLiveData.observe(stateOwner, stateObserver)
                        val navBinding = fragment.toolbarBinding
                        if (navBinding != null) {
                            val imageView = navBinding.imageView
                            // 0 and 8 are View.VISIBLE and View.GONE, so the navigation image
                            // shows only when in-app navigation is enabled.
                            val visibility = if (fragment.interAppViewModel.isInAppNavigationEnabled) 0 else 8
                            imageView.setVisibility(visibility)
                            // When in-app navigation is disabled the click listener is set to
                            // null, removing any earlier one from the toolbar root.
                            val navHandler = if (fragment.interAppViewModel.isInAppNavigationEnabled) DashboardEventHandler(fragment, 0) else null
                            val navClickHandler = if (navHandler != null) ClickHandler(navHandler, 13) else null
                            navBinding.root.setOnClickListener(navClickHandler)
                        }
                        val savedVm = fragment.savedViewViewModel
                        val savedAsset = dashboard.dashboardBundle.asset
                        val openPage = dashboard.initialSavedView
                        // The saved view model is told to open this dashboard before its
                        // navigation events and messages are observed.
                        savedVm.openDashboard(savedAsset, openPage)
                        val navEvents = fragment.savedViewViewModel.navigationEvents
                        val navOwner = fragment.getViewLifecycleOwner()
                        val navEventHandler = DashboardEventHandler(fragment, 1)
                        val navObserver = FunctionObserver(navEventHandler, 5)
                        navEvents.observe(navOwner, navObserver)
                        val msgEvents = fragment.savedViewViewModel.messages
                        val msgOwner = fragment.getViewLifecycleOwner()
                        val msgHandler = DashboardEventHandler(fragment, 2)
                        val msgObserver = FunctionObserver(msgHandler, 5)
                        msgEvents.observe(msgOwner, msgObserver)
                        val initialPage = dashboard.initialSavedView
                        // Without an initial saved view the toolbar title is hidden; otherwise the
                        // saved view's label is shown as the subtitle.
                        if (initialPage == null) {
                            val bindingForTitle = fragment.toolbarBinding
                            val titleView = bindingForTitle?.titleView
                            titleView?.setVisibility(8)
                        } else {
                            val label = initialPage.label
                            fragment.showSubtitle(label)
                        }
                    }
                }
            }
            11 -> {
                // A null Editable posts nothing; otherwise its current text is wrapped in a search
                // event and posted through the fragment's gson object.
                val editable = callbackTarget as Editable?
                if (editable != null) {
                    val fragment = eventArg as ObjectListFragment
                    val text = editable.toString()
                    val searchEvent = MruSearchQueryEvent(text)
                    fragment.gson.post(searchEvent)
                }
            }
            14 -> {
                val presenter = callbackTarget as LensWidgetPresenter
                // Drilling needs an active visualization presenter, whose detail filters are
                // passed along with the string argument; without one nothing happens.
                val current = presenter.currentPresenter
                if (current != null) {
                    val filtersJson = current.filtersForDetails
                    presenter.runtimeEngine.drill(filtersJson, eventArg as String)
                }
            }
            15 -> {
                val presenter = callbackTarget as LensWidgetPresenter
                val currentViz = presenter.currentPresenter
                if (currentViz != null) {
                    // Switching passes the runtime script names of the current and requested
                    // visualization types to the engine.
                    val curScript = currentViz.visualizationType.runtimeScriptName
                    val nextScript = (eventArg as VisualizationType).runtimeScriptName
                    val engine = presenter.runtimeEngine
                    engine.switchVisualization(curScript, nextScript)
                    // State is re-read from the engine after the switch so the stored lens JSON
                    // matches the new visualization.
                    presenter.stateJson = engine.getLensJson()
                }
            }
            18 -> {
                val fragSelf = callbackTarget as CalendarFragment
                val selectedDate = fragSelf.selectedDate
                val targetDate: LocalDate
                // With a selected date and loaded still false, the first day of the month given in
                // the argument is chosen; any other case selects today. For example, a month value
                // of 3 gives day 1 of month 3 in that year.
                if (selectedDate != null && !fragSelf.loaded) {
                    val yearMonth = (eventArg as MonthSelection).yearMonth
                    targetDate = LocalDate.of(yearMonth.year, yearMonth.monthValue, 1)
                } else {
                    targetDate = fragSelf.today
                }
                fragSelf.selectDate(targetDate, SelectionSource.THIS_MONTH)
                // Cleared after every selection, so a later run with a selected date goes to the
                // first day of the given month rather than today.
                fragSelf.loaded = false
            }
        }
    }
}
