/*
 * Presents a dashboard-widget component whose views are DashboardWidgetLayout instances, each
 * holding a paged DashboardPageView. createView fills viewsByKey lazily, updateUI restyles every
 * stored layout, and when the runtime publishes a binding, processWidgetBinding moves every stored
 * layout's page view to the page named in the published definition. bindRuntime hands the engine
 * and this component's name to the presenter registry, and onDestroyView tears those presenters
 * down before the base teardown runs. pageOrder keeps per-page entries by page index, and
 * layoutManagers exposes them as layout managers.
 */
package app.dashboard2

import android.content.Context
import android.view.ViewGroup
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeEngine
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.DashboardLayoutManager
import com.salesforce.easdk.impl.data.Component
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter
import java.util.Collections
import app.ui.layout.AnchorView
import app.ui.layout.WidgetType
import app.dashboard.async.WidgetPresenterRegistry

/**
 * Represents a Dashboard widget in this Dashboard
 * Dashboard Widget has multiple pages, each with their own instance of DashboardPageView
 */
class DashboardWidget(
    widgetName: String,
    runtimeWidgetDefinition: RuntimeWidgetDefinition,
    metadataBundle: MetadataBundle,
    @JvmField internal val actionsListener: DashboardContract.UserActionsListener,
    widgetType: WidgetType)
    : BaseWidgetPresenter(widgetName, runtimeWidgetDefinition, metadataBundle, actionsListener, widgetType) {

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var component: Component

    /**
     * Child presenters; bindRuntime binds them to the engine and onDestroyView destroys their
     * views.
     */
    @JvmField internal val presenters = WidgetPresenterRegistry()

    override fun getComponentName(): String = widgetDefinition.componentName

    /**
     * Insertion-ordered, so iteration follows the order entries were put in, not their index
     * order; putting page 2 and then page 0 iterates 2 first.
     */
    @JvmField val pageOrder: LinkedHashMap<Int, Any?> = LinkedHashMap()

    /** The layout managers that the layout pass keeps in [pageOrder], by page index. */
    @Suppress("UNCHECKED_CAST")
    val layoutManagers: Map<Int, DashboardLayoutManager>
        get() = pageOrder as Map<Int, DashboardLayoutManager>
    @JvmField var pageCount = 0
    /**
     * Reports the page shown by the layout stored under currentPage, or 0 when no layout has been
     * created for that key yet.
     */
    val currentPageIndex: Int
        get() {
            val viewLayout = viewsByKey[currentPage] as DashboardWidgetLayout?
            return viewLayout?.dashboardPageView?.currentPage ?: 0
        }

    /**
     * Only the first call for a key builds a layout; later calls with the same key return that
     * instance, so its page state survives repeated view creation.
     */
    override fun createView(context: Context, rootView: ViewGroup, key: Int, index: Int, rowHeight: String): AnchorView {
        if (viewsByKey[key] == null) {
            viewsByKey[key] = DashboardWidgetLayout(context, this, delegate,
                actionsListener)
        }
        return viewsByKey[key] as DashboardWidgetLayout
    }

    override fun updateUI() {
        // Walks viewsByKey by position and restyles each stored value as the DashboardWidgetLayout
        // that createView puts there.
        for (i in 0 until viewsByKey.size()) {
            val key = viewsByKey.keyAt(i)
            applyStyle(viewsByKey.valueAt(i) as DashboardWidgetLayout)
        }
    }

    /**
     * Affects only layouts already created; a layout that createView makes later is not moved to
     * this page by this call.
     */
    fun applyPageName(pageName: String) {
        for (i in 0 until viewsByKey.size()) {
            val key = viewsByKey.keyAt(i)
            val viewLayout = viewsByKey.valueAt(i) as DashboardWidgetLayout
            viewLayout.dashboardPageView.navigateToPage(pageName)
        }
    }

    override fun processWidgetBinding(runtimeSubscriber: JSRuntimeWidgetPublisher) {
        // The base binding runs first; the page name is then read from the publisher's definition,
        // which the local name shadows over the widgetDefinition property.
        super.processWidgetBinding(runtimeSubscriber)
        val widgetDefinition = runtimeSubscriber.runtimeWidgetDefinition
        val pageName = widgetDefinition.pageName

        applyPageName(pageName)
    }

    /**
     * Binds this widget's presenters to the given runtime engine.
     * @param jsRuntimeEngine
     */
    fun bindRuntime(jsRuntimeEngine: JSInsightsRuntimeEngine) {
        // Binds metadata, steps, fullscreen state and then subscribers, all keyed by this
        // component's name; subscribers get an empty list and false.
        presenters.bindWidgetMetadata(jsRuntimeEngine, componentName)
        presenters.bindRuntimeSteps(jsRuntimeEngine, componentName)
        presenters.updateFullscreenState(jsRuntimeEngine, componentName)
        presenters.bindRuntimeSubscribers(jsRuntimeEngine, componentName, listOf<String>(), false)
    }

    override fun onDestroyView() {
        // A read-only view over the registry's list, not a copy, so the loop itself cannot change
        // it.
        val presenterList: List<WidgetPresenter> = Collections.unmodifiableList(presenters.presenters)
        for (presenter in presenterList) {
            presenter.onDestroyView()
        }
        // Base teardown runs only after every child presenter has torn down its view.
        super.onDestroyView()
    }
}
