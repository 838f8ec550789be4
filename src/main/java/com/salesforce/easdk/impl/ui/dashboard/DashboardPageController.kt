/*
 * Drives one dashboard inside a JS insights runtime engine. On construction it trims nested widget
 * styles on the main dashboard and its components. renderContent then chooses a layout manager,
 * loads the dashboard into the runtime, builds a widget presenter for each widget the layout
 * contains, binds the presenters to the page view and launches a bootstrap coroutine for the
 * chosen page. Presenters report selection, fullscreen, navigation and page events back through
 * the DashboardEngine overrides. These are routed to the dashboard presenter, its fragment or the
 * static lens holder, and usage attributes are written to the DashboardSummary along the way.
 * renderContent must run before page selection, because layoutManager stays null until it does.
 */
package com.salesforce.easdk.impl.ui.dashboard

import com.salesforce.chatter.R
import kotlinx.coroutines.Dispatchers
import app.analytics3.DashboardSummary
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.bridge.runtime.RuntimeEngine
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeEngine
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.DashboardLayoutManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.JSLayoutManager
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.data.DashboardBundle
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.featureflag.isJsLayoutEnabled
import com.salesforce.easdk.impl.data.input.widgetStepToIncrement
import com.salesforce.easdk.impl.data.trimNestedWidgetStyle
import com.salesforce.easdk.impl.ui.data.DashboardToLens
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidget
import com.salesforce.easdk.impl.util.UiHelper
import app.dashboard2.DashboardPageListener
import app.dashboard2.DashboardWidget
import app.dashboard2.DashboardWidgetLayout
import app.config.OpenLinkDialogFragment
import app.dashboard.async.BootstrapCoroutine
import app.dashboard.async.DashboardLoggingListener
import app.dashboard.async.DashboardQueryListener
import app.dashboard.async.WidgetPresenterRegistry
import forms.ErrorMessages
import browse.layout.FilterWidget
import java.util.Collections
import app.json.ColumnInfoConverter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dashboard.layout.DashboardLayoutFacade
import app.links4.LinkDestinationType
import app.prefs.UserPrefs
import app.ui.layout.WidgetType
import dashboard.widget.RuntimeWidget

/**
 * Implements DashboardEngine for one dashboard bundle. dashboardSummary is a var so that
 * setDashboardSummary can swap in a new summary and reseed its attributes.
 */
class DashboardPageController(internal val dashboardPresenter: DashboardPresenter,
                              internal val dashboardBundle: DashboardBundle, jsonSource: String?,
                              savedView: SavedView?,
                              private var dashboardSummary: DashboardSummary,
                              internal val perfLogger: PerfLogger) : DashboardEngine {

  /**
   * Each controller owns its own engine. Widget definitions, step JSON, query info and last
   * results are all read back from it.
   */
  override val runtimeEngine = JSInsightsRuntimeEngine()
  /**
   * Built from the bundle's datasets and xmds, then passed to every widget presenter and to each
   * lens built by buildLens.
   */
  override val metadataBundle = MetadataBundle(dashboardBundle.datasets, dashboardBundle.xmds)

  /**
   * Created on first use, which happens only in renderContent's branch for a failed page layout.
   */
  internal val errorMessages: ErrorMessages by lazy { ErrorMessages(dashboardPresenter.context) }

  /** Posts the query callbacks onto the main looper, where the widget presenters are updated. */
  internal val handler: Handler by lazy { Handler(dashboardPresenter.context.mainLooper) }

  /**
   * Holds the top-level presenters, the DashboardWidget presenters keyed by component name, the
   * selected widget and the cached global filter presenter.
   */
  internal val widgetPresenterStore = WidgetPresenterRegistry()

  /**
   * Stays empty until a page lays out successfully in renderContent, which then stores the widget
   * ids that layout reports as visible on that page.
   */
  internal var visibleWidgetIds: List<String> = Collections.emptyList()
  /**
   * Null until renderContent runs. Before that, layoutName and pageName return null and
   * onPageSelected returns early.
   */
  private var layoutManager: DashboardLayoutManager? = null
  /**
   * A null jsonSource is parsed as an empty string, against JSRuntime.rootContext.
   */
  internal var jsContext: JSMap = ColumnInfoConverter.parse(jsonSource ?: "", JSRuntime.rootContext)
  /**
   * Holds the saved view's value map. When one is supplied, the summary is marked "Applied Saved
   * View". clearSavedView nulls it and onSavedViewSelected replaces it.
   */
  internal var savedViewValues: Map<String, Any?>? = savedView?.view.also {
    if (it != null) {
      dashboardSummary.putAttribute("Applied Saved View", "Yes")
    }
  }

  /**
   * Tracks the running BootstrapCoroutine. It is cancelled before each relaunch, in reset and in
   * onDestroy, so a controller never keeps two bootstraps alive.
   */
  private var layoutJob: Job? = null

  init {
    // Runs at construction, so the main dashboard and every component dashboard are trimmed before
    // renderContent passes them to initWithRawContent.
    dashboard.trimNestedWidgetStyle()

    dashboardBundle.components?.values?.forEach { dashboard ->
      dashboard.trimNestedWidgetStyle()
    }

    // Registers a DashboardLoggingListener built around this controller as the perf logger's
    // listener.
    perfLogger.perfLoggerListener = DashboardLoggingListener(this)
  }

  /**
   * Assembles the lens for one step from the runtime's current state. It takes the step's query
   * (with or without filters), the last result's query info and metadata, the step JSON and the
   * date version, all scoped by dashboardName. The xmd is looked up by dashboardId, or by the main
   * dashboard id when that is null. Callers store the result in DashboardToLens.sLensHolder and
   * then call exploreLens.
   */
  private fun buildLens(
      stepName: String,
      widgetJson: JsonNode,
      withFilters: Boolean,
      dashboardName: String?,
      dashboardId: String?
  ): DashboardToLens {
    val mobileDashboard = runtimeEngine.mobileDashboard
    return DashboardToLens.Builder()
        .setMetadataBundle(metadataBundle)
        .setQueryJson(mobileDashboard.getQueryWithFilters(stepName, withFilters, dashboardName))
        .setLastResultQueryInfo(mobileDashboard.getLastResultQueryInfo(stepName, dashboardName))
        .setWidgetJson(widgetJson)
        .setStepJson(runtimeEngine.getStepJson(stepName, dashboardName))
        .setAssetExtendedMetadata(metadataBundle.getXmdAsMap(dashboardId ?: dashboard.id))
        .setLastResultMetadata(
            mobileDashboard
                .getRuntime(dashboardName)
                .getLastResult(stepName)
                .resultsMetadata
                .jsValue)
        .setDateVersion(runtimeEngine.getDateVersion(dashboardName))
        .build()
  }

  /**
   * Read from the bundle on every access.
   */
  val dashboard: Dashboard
    get() = dashboardBundle.asset

  override fun clearSavedView() {
    savedViewValues = null
  }

  /**
   * "Used Expand" is recorded even when the action is then skipped because the widget has no
   * results or has fullscreen disabled.
   */
  override fun fullscreenWidget(widgetPresenter: VisualizationWidgetPresenter, visualizationType: VisualizationType) {
    dashboardSummary.putAttribute("Used Expand", "Yes")
    if (widgetPresenter.isEmpty()) {
      m8_2.g(this, "fullscreenWidget", "widget has no results, skipping fullscreen action", null)
    } else if (widgetPresenter.isFullscreenDisabled) {
      m8_2.g(this, "fullscreenWidget", "widget has fullscreen disabled, skipping fullscreen action ${widgetPresenter.widgetName}",
               null)
    } else {
      // When the presenter has a runtime widget publisher, the widget JSON is looked up through
      // it; otherwise it is looked up by widget name.
      val widgetDef = if (widgetPresenter.runtimeWidgetPublisher == null) {
        runtimeEngine.getWidgetJson(widgetPresenter.widgetName)
      } else {
        runtimeEngine.getWidgetJson(widgetPresenter.runtimeWidgetPublisher)
      }

      // Point this visualization type to what the user toggled
      (widgetDef as? ObjectNode)?.path("parameters")?.let {
        (it as? ObjectNode)?.put("visualizationType", visualizationType.runtimeScriptName)
      }

      // For a widget inside a component, the component's name and id make the lens read that
      // component's runtime and xmd. For a top-level widget both are null, so buildLens falls back
      // to the main dashboard id.
      val component = widgetPresenter.componentWidgetPresenter?.component
      DashboardToLens.sLensHolder = buildLens(
          widgetPresenter.getStepName(), widgetDef, true, component?.name, component?.id)
      dashboardPresenter.dashboardFragment?.exploreLens(dashboard.id)
    }
  }

  override val layoutName: String? get() = layoutManager?.layoutName

  override val pageName: String? get() {
    // Resolves the name of the presenter's current page through the layout manager. Returns null
    // before renderContent.
    return layoutManager?.let { it.getPageName(dashboardPresenter.currentPage) }
  }

  override fun hasAnyVisualizationWidget(): Boolean {
    return widgetPresenterStore.hasExpandableWidget()
  }

  /**
   * The componentName must already be registered, because the unchecked cast throws on a missing
   * entry.
   */
  override fun navigateToComponentPage(pageName: String, componentName: String) {
    // The WidgetPresenterRegistry stores the DashboardWidget presenter with the componentName,
    // So use the componentName to find the DashboardWidget to apply the new page to
    (widgetPresenterStore.presentersByComponent[componentName] as DashboardWidget).applyPageName(pageName)
  }

  /**
   * EXPLORE with a non-blank identifier opens a lens directly on that step. EXPLORE with a blank
   * identifier drops to the inner when, which calls openDashboard2 instead. For example, EXPLORE
   * with "step_1" opens an hbar chart lens on step_1.
   */
  override fun navigateToLink(
      destinationIdentifier: String,
      pageName: String?,
      destinationType: LinkDestinationType,
      withFilters: Boolean,
      componentName: String?
  ) {
    when {
      destinationType == LinkDestinationType.EXPLORE && !destinationIdentifier.isBlank() -> {
        // Builds a chart definition shaped as {type: chart, parameters: {visualizationType: hbar,
        // step: identifier}}, which buildLens uses as the widget JSON.
        val widgetJson = L6_2.c()
        widgetJson.put("visualizationType", VisualizationType.hbar.runtimeScriptName)
        widgetJson.put("step", destinationIdentifier)
        val defJson = L6_2.c()
        defJson.set<ObjectNode>("parameters", widgetJson)
        defJson.put("type", "chart")
        // A null or unknown componentName yields a null id, so the lens uses the main dashboard's
        // xmd.
        val component = dashboardBundle.components?.get(componentName)
        DashboardToLens.sLensHolder = buildLens(
            destinationIdentifier, defJson, withFilters, componentName, component?.id)
        dashboardPresenter.dashboardFragment?.exploreLens(dashboard.id)
      }
      else -> {
        when (destinationType) {
          LinkDestinationType.EXPLORE_WITH_STATE_ID -> {
            // With no fragment attached, the link is ignored.
            val fragment: DashboardFragment? = dashboardPresenter.dashboardFragment ?: return
            // Runtime state is requested only when withFilters is set; otherwise the lens gets an
            // empty state string.
            val lensState = if (withFilters) dashboardPresenter.getRuntimeState(false, true) else ""

            // If the destinationId is empty or the user is configured to take runtime state but it is empty
            // then the dashboard is opened as well before navigating to the lens in explore
            if (destinationIdentifier.isEmpty() || (withFilters && T5_2.a(lensState))) {
              dashboardPresenter.openDashboard2("", "", false)
            }

            fragment!!.navigateToLens(destinationIdentifier, lensState)
          }
          LinkDestinationType.EXPLORE -> {
            dashboardPresenter.openDashboard2(destinationIdentifier, pageName, withFilters)
          }
          // PAGE passes the identifier as the page and componentName as the component.
          LinkDestinationType.PAGE -> dashboardPresenter.navigateToPage(destinationIdentifier, componentName)
          // PAGE_TO_PAGE swaps the roles: pageName is the page and destinationIdentifier fills the
          // component argument. A null pageName only shows a toast.
          LinkDestinationType.PAGE_TO_PAGE -> if (pageName == null) {
            UiHelper.showToastFromResource(dashboardPresenter.context, R.string.dashboard_page_toast_from_resource)
          } else {
            dashboardPresenter.navigateToPage(pageName, destinationIdentifier)
          }
          // A blank URL falls back to openDashboard2. A host accepted by isTrusted is opened with
          // an ACTION_VIEW intent. Any other host gets an OpenLinkDialogFragment carrying the URL,
          // or nothing at all when no fragment manager is available.
          LinkDestinationType.URL -> {
            if (!destinationIdentifier.isBlank()) {
              val uri = Uri.parse(destinationIdentifier)
              val urlHost = uri.host

              val trustedHostsPrefs = UserPrefs.prefsFactory.value.createTrustedHostsPrefs()
              if (trustedHostsPrefs.isTrusted(urlHost)) {
                try {
                  // If startActivity throws (for example ActivityNotFoundException when no app
                  // handles the URI), the catch falls back to openDashboard2.
                  val intent = Intent(Intent.ACTION_VIEW, uri)
                  dashboardPresenter.context.startActivity(intent)
                } catch (e: Exception) {
                  m8_2.g(dashboardPresenter, "navigateToDestination", "Couldn't open url in link widget $e", null)
                  dashboardPresenter.openDashboard2("", "", false)
                }
              } else {
                val fragmentManager: FragmentManager = dashboardPresenter.fragmentManager ?: return
                val openLinkDialogFragment = OpenLinkDialogFragment().apply {
                  url = destinationIdentifier
                }
                openLinkDialogFragment.show(fragmentManager, "dialog")
              }
            } else {
              dashboardPresenter.openDashboard2("", "", false)
            }
          }
          else -> {
            // Any other destination type falls back to openDashboard2 with empty arguments.
            m8_2.g(dashboardPresenter, "navigateToDestination", "Unsupported type $destinationType", null)
            dashboardPresenter.openDashboard2("", "", false)
          }
        }
      }
    }
  }

  /**
   * Cancels the bootstrap, detaches the query listener that renderContent set on the singleton
   * delegate, and clears the registered presenters.
   */
  override fun onDestroy() {
    layoutJob?.cancel()
    JSRuntimeMobileDelegate.getInstance().setQueryListener(null)
    widgetPresenterStore.clearPresenters()
  }

  /**
   * Does nothing before renderContent, because layoutName is still null. Otherwise it sets the
   * runtime's layout and page, then calls drawOnResize on each top-level visualization presenter.
   */
  override fun onPageSelected(pageIndex: Int) {
    val layoutName = this.layoutName ?: return
    runtimeEngine.mobileDashboard.setLayoutAndPage(layoutName, pageIndex, null)

    for (presenter in widgetPresenterStore.presenters) {
      when (presenter) {
        is VisualizationWidgetPresenter -> presenter.drawOnResize()
      }
    }

    val componentsStore = widgetPresenterStore.presentersByComponent
    // Rebinds each component's own page view for the same page index. A component with no layout
    // manager or no DashboardWidgetLayout at that index is skipped.
    componentsStore.values.forEach { component ->
      val dashLayout = component.layoutManagers.get(pageIndex) ?: return@forEach
      val widgetLayout = component.mViews.get(pageIndex) as? DashboardWidgetLayout
      val dashboardPage = widgetLayout?.dashboardPageView ?: return@forEach

      val componentPageCount = component.pageCount
      val componentDashboard = component.component
      val presenterRegistry = component.presenters
      dashboardPage.bindDashboard(dashLayout, presenterRegistry, componentPageCount, componentDashboard)

      val presenters = presenterRegistry.presenters.filterIsInstance(VisualizationWidgetPresenter::class.java)
      presenters.forEach { fRuntimeWidgetChart ->
        fRuntimeWidgetChart.drawOnResize()
      }

      fun getCurrentLayoutName(): String? {
        val layoutPageManager = component.layoutManagers.get(pageIndex) ?: return null
        return layoutPageManager.layoutName
      }

      val layoutName1 = getCurrentLayoutName() ?: return@forEach
      // Reports the component's layout name together with its own currentPageIndex, not the
      // dashboard's pageIndex.
      component.actionsListener?.setLayoutAndPage(layoutName1, component.currentPageIndex, component.componentName)
    }
  }

  /**
   * Reads the flag from the packageName + "_preferences" file, keyed by a string resource and
   * defaulting to false. It then shows or hides the widget name on every top-level presenter.
   */
  override fun onResumeView() {
    val packageName = dashboardPresenter.context.packageName
    val sharedPref = dashboardPresenter.context.getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
    val showWidgetName = sharedPref.getBoolean(dashboardPresenter.context.getString(R.string.dashboard_page_false), false)

    if (showWidgetName) {
      for (presenter in widgetPresenterStore.presenters) {
        presenter.showWidgetName()
      }
    } else {
      for (presenter in widgetPresenterStore.presenters) {
        presenter.hideWidgetName()
      }
    }
  }

  override fun onSavedViewSelected(savedView: SavedView) {
    savedViewValues = savedView.view
  }

  /**
   * The parent view defaults to the dashboard root. For a widget inside a component, it is the
   * root view of the component's current page, which is null if that page has no
   * DashboardWidgetLayout.
   */
  override fun onUpdateWidgetView(widgetPresenter: WidgetPresenter) {
    var parentView: ViewGroup? = dashboardPresenter.rootView
    val componentPresenter = widgetPresenter.componentWidgetPresenter
    if (componentPresenter != null) {
      val layout = componentPresenter.mViews.get(componentPresenter.getCurrentPage()) as? DashboardWidgetLayout
      parentView = layout?.dashboardPageView?.currentRootView
    }
    widgetPresenter.updateWidgetView(dashboardPresenter.context, parentView, widgetPresenter.currentPage)
  }

  /**
   * A null or empty componentName means a top-level widget. A non-empty name must be registered,
   * because the cast throws otherwise. An unknown widget name makes the method return without
   * doing anything.
   */
  override fun onWidgetSelection(widgetName: String, selectedValue: WaveSelectedValues, componentName: String?) {
    var widgetPresenter: WidgetPresenter?
    if (componentName != null && componentName.isNotEmpty()) {
      val componentPresenter = widgetPresenterStore.presentersByComponent[componentName] as DashboardWidget
      widgetPresenter = componentPresenter.presenters.getPresenter(widgetName)
    } else {
      widgetPresenter = widgetPresenterStore.getPresenter(widgetName)
    }

    if (widgetPresenter == null) {
      return
    }

    widgetPresenter.onWidgetSelection(selectedValue)

    // Only ChartWidget selections are recorded, using the English label of the chart's
    // visualization type.
    if (widgetPresenter is ChartWidget) {
      dashboardSummary.putAttribute("Chart: Made Selection", widgetPresenter.getVisualizationType().getEnglishLabel(dashboardPresenter.context))
    }
  }

  /**
   * The query listener is installed first, before the runtime is initialised. The layout manager
   * is JSLayoutManager when the JS layout flag is on, and DashboardLayoutFacade over the
   * dashboard's JSON otherwise.
   */
  override fun renderContent(screenWidth: Int, screenHeight: Int, pageId: String) {
    JSRuntimeMobileDelegate.getInstance().setQueryListener(DashboardQueryListener(this))

    layoutManager = if (isJsLayoutEnabled()) {
      JSLayoutManager(dashboardPresenter.context, screenWidth, screenHeight, dashboard)
    } else {
      val json = dashboard.asString()
      DashboardLayoutFacade(json, dashboard, dashboardPresenter.context, screenWidth, screenHeight)
    }

    // init runtime by processing layout json
    runtimeEngine.initWithRawContent(dashboard, dashboardBundle.components ?: mapOf())
    dashboardPresenter.visibleViewManager.visibleViews.clear()
    // Only widgets the layout manager has are given presenters.
    val widgets = runtimeEngine.getWidgets().filter { layoutManager?.hasWidget(it.name) ?: false }

    // newInstance may return null, and filterNotNull drops those widgets. The style is applied
    // twice: first from the definition's values, then from the layout, so layout style is applied
    // last.
    val widgetPresenters = widgets.map { widget ->
      val widgetDef = RuntimeWidgetDefinition(widget.widgetDefinition)
      val widgetType = widgetDef.widgetType
      val widgetId = widget.name

      // first, find the appropriate presenter for the runtime widget type
      val p = WidgetType.getConvertedWidgetType(widgetType, widgetDef).newInstance(
          widgetId, widgetDef, metadataBundle, dashboardPresenter, false)
      if (p != null) {
        p.updateWidgetStyle(widgetDef.values)
        (p as BaseWidgetPresenter).setDelegate(dashboardPresenter)

        // parse widget properties to add to presenter
        p.setWidgetProperties(widgetDef)

        // add widget style from layout to presenter
        p.updateWidgetStyle(layoutManager?.getWidgetStyle(widgetId))
      }

      when {
        // A component widget whose componentName has no definition in the bundle is replaced by a
        // RuntimeWidget of type UNKNOWN.
        p is DashboardWidget -> {
          val id = widget.name
          val componentDef = dashboardBundle.components?.get(widgetDef.componentName)
          if (componentDef == null) {
            RuntimeWidget(id, widgetDef, metadataBundle, dashboardPresenter, WidgetType.UNKNOWN)
          } else {
            p.component = componentDef
            p
          }
        }
        else -> p
      }
    }.filterNotNull()

    widgetPresenterStore.setPresenters(widgetPresenters)

    // The requested page index is clamped into 0..totalPages-1. For example, with 3 pages, any
    // index outside 0..2 becomes 0.
    val totalPages = layoutManager!!.pageSize
    perfLogger.bindDashboard(dashboard)
    perfLogger.setPageCount(totalPages)

    dashboardSummary.putAttribute("Pages", "$totalPages")
    var pageIndex = layoutManager!!.getPageIndex(pageId)
    if (pageIndex < 0 || pageIndex > totalPages - 1) {
      pageIndex = 0
    }
    dashboardPresenter.dashboardFragment?.setNumberOfPages(pageIndex, totalPages)

    // startLayout and endLayout bracket only the binding of the page view.
    perfLogger.startLayout()

    val dashboardPageView = dashboardPresenter.dashboardFragment?.dashboardPageView
    dashboardPageView?.bindDashboard(layoutManager!!, widgetPresenterStore, pageIndex, dashboard)

    perfLogger.endLayout()
    perfLogger.setWidgetCount(layoutManager!!, pageIndex, widgetPresenterStore)
    // Component setup, the visible widget ids and the bootstrap all depend on the chosen page
    // laying out successfully.
    if (layoutManager!!.wasPageLayoutSuccessful(pageIndex)) {

      dashboardPresenter.dashboardFragment?.displayContent()

      // connect containers with their own DashboardPageView instances
      val componentPresenters = widgetPresenterStore.presenters.filterIsInstance(DashboardWidget::class.java)
      // Each component's presenter registry is cleared and rebuilt from the runtime's component
      // widgets. The filtering and widget styles use only the first layout manager in the
      // component's map.
      componentPresenters.forEach { c ->
        c.presenters.clearPresenters()

        val layoutManagerMap = c.layoutManagers
        val layoutManager = layoutManagerMap.values.firstOrNull()
        if (layoutManager == null) {
          m8_2.e(IllegalStateException("No layoutManager available"), c, "buildWidgetPresentersAndLayout")
          return@forEach
        }

        // A component unknown to the runtime yields an empty list, and its pages are then not set
        // up.
        val p = runtimeEngine.getComponentWidgets(c.componentName)?: listOf()
        val componentWidgetPresenters = p.asSequence()
            .filter { layoutManager.hasWidget(it.name) }
            .mapNotNull { widget ->
              val widgetDef = RuntimeWidgetDefinition(widget.widgetDefinition)
              val widgetType = widgetDef.widgetType
              val widgetId = widget.name

              // first, find the appropriate presenter for the runtime widget type
              val p = WidgetType.getConvertedWidgetType(widgetType, widgetDef).newInstance(
                  widgetId, widgetDef, metadataBundle, dashboardPresenter, false)

              // parse widget properties to add to presenter
              p?.setWidgetProperties(widgetDef)

              // add widget style from layout to presenter
              p?.updateWidgetStyle(layoutManager.getWidgetStyle(widgetId))

              p
            }.toList()

        if (componentWidgetPresenters.isNotEmpty()) {
          c.presenters.setPresenters(componentWidgetPresenters)

          val views = c.mViews
          // Walks the component's sparse view array and stops at the first key that has no layout
          // manager.
          for (j in 0 until views.size()) {
            val key = views.keyAt(j)
            val view = views.valueAt(j) as DashboardWidgetLayout
            val layout = layoutManagerMap.get(key) ?: break
            val pageView = view.dashboardPageView
            pageView.dashboardPageViewListener = DashboardPageListener(c, layout)

            // A negative page index for the definition's page name becomes 0. For example, -1
            // gives 0, and that value is passed to setupPages after the page size.
            c.pageCount = layout.getPageIndex(c.widgetDefinition.getPageName()).coerceAtLeast(0)
            pageView.setupPages(layout.pageSize, c.pageCount, c.actionsListener, false)
          }
        }
      }

      if (layoutManager!!.hasMobileLayout()) {
        dashboardSummary.putAttribute("Has Mobile Layout", "Yes")
      }
      visibleWidgetIds = layoutManager!!.getVisibleWidgetIds(pageIndex)

      // Launches the bootstrap on Dispatchers.Default in the presenter's lifecycle scope. When
      // that scope is null, layoutJob becomes null and no bootstrap runs.
      layoutJob?.cancel()
      layoutJob = dashboardPresenter.lifecycleScope()?.launch(
          Dispatchers.Default,
          block = { BootstrapCoroutine(this@DashboardPageController, pageIndex).run(this) },
      )
    } else {
      perfLogger.onError()
      // The layout manager's error code for the page is turned into a string and mapped to a
      // user-facing message.
      val errorCode = layoutManager!!.getErrorCode(pageIndex).toString()
      val message = errorMessages.messageFor(errorCode)
      dashboardPresenter.dashboardFragment?.onError(message)
    }
  }

  /**
   * Unlike onDestroy, reset keeps the presenters registered and the query listener installed. It
   * destroys the presenters' views and clears the shared widgetStepToIncrement map.
   */
  override fun reset() {
    layoutJob?.cancel()
    widgetPresenterStore.presenters.forEach { it.onDestroyView() }
    widgetStepToIncrement.clear()
  }

  override fun selectVisualizationWidget(visualizationWidgetPresenter: VisualizationWidgetPresenter) {
    widgetPresenterStore.selectWidget(visualizationWidgetPresenter)
  }

  /**
   * Reseeds the new summary: "Pages" is 0 before renderContent, and "Applied Saved View" becomes
   * "Unknown". "Global Filters" is set only when the filter event has items.
   */
  override fun setDashboardSummary(newDashboardSummary: DashboardSummary) {
    this.dashboardSummary = newDashboardSummary
    newDashboardSummary.putAttribute("Pages", "${layoutManager?.pageSize ?: 0}")
    this.dashboardSummary.putAttribute("Applied Saved View", "Unknown")
    dashboardPresenter.globalFilterController?.event?.let { globalFilterEvent ->
      if (!globalFilterEvent.globalFilterItems.isEmpty()) {
        this.dashboardSummary.putAttribute("Global Filters", "Yes")
      }
    }

    if (layoutManager?.hasMobileLayout() == true) {
      this.dashboardSummary.putAttribute("Has Mobile Layout", "Yes")
    }
  }

  /**
   * Does nothing without a global filter controller. A top-level global filter presenter is
   * preferred. Otherwise the first component that has one is cached into the store. Only a
   * FilterWidget becomes dashboardInfo, but the callback is registered in either case.
   */
  override fun setGlobalFilterSubscriber() {
    dashboardPresenter.globalFilterController?.let { globalFilterController ->
      var globalFilterPresenter = widgetPresenterStore.globalFilterPresenter
      // Here we search for a widget we can use for global filtering
      if (globalFilterPresenter == null) {
        // then try the widgets inside the components
        for (it in widgetPresenterStore.presenters) {
          if (it is DashboardWidget) {
            val componentFilterPresenter = it.presenters.globalFilterPresenter
            if (componentFilterPresenter != null) {
              widgetPresenterStore.globalFilterPresenter = componentFilterPresenter
              break
            }
          }
        }
        globalFilterPresenter = widgetPresenterStore.globalFilterPresenter
      }
      if (globalFilterPresenter is FilterWidget) {
        globalFilterController.dashboardInfo = globalFilterPresenter as FilterWidget?
      }
      runtimeEngine.setGlobalFilterSubscriber(globalFilterController.callback)
    }
  }

  override fun unselectVisualizationWidget() {
    widgetPresenterStore.deselectAll()
  }
}
