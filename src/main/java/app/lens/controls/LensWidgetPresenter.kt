/*
 * Drives the single visualization widget shown on a lens page, built on a JS explorer runtime
 * engine. startLoading runs bootstrap on an IO coroutine. finishLoad and runAndRefresh both
 * rebuild the widget through createWidgetPresenter, which feeds the "state" node of stateJson to
 * the engine, picks a table or chart presenter, and wires it to the engine's step, metadata and
 * publisher. The chart and table presenters are cached, so a rebuild that keeps the widget type
 * keeps its view. Filter events from the event bus refresh the undo and redo buttons, while an
 * EmptyMarker event unregisters this object from the bus.
 */
package app.lens.controls

import android.content.Context
import android.view.View
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsExplorerRuntimeEngine
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeWidget
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.ui.data.DashboardToLens
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.lens.LensPresenter
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenterBase
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidget as ChartWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter
import com.salesforce.easdk.impl.util.EventsNotifier
import com.salesforce.easdk.impl.util.AnalyticsEvent
import app.analytics3.DurationBuckets
import app.analytics3.ExplorerSummaryBase
import app.events2.EmptyMarker
import app.events2.FilterDoneEvent
import app.ui.layout.WidgetType
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import coroutines.Deferred2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LensWidgetPresenter(
    internal val context: Context,
    private val lensPresenter: LensPresenter,
    var explorerSummary: ExplorerSummaryBase
) {

    var datasetVersion: String? = null
    /**
     * One engine per presenter; it holds the widget state, the undo and redo counts and the step
     * adapters that the methods here read.
     */
    internal val runtimeEngine = JSInsightsExplorerRuntimeEngine()
    /**
     * The presenter on screen, which is either chartPresenter or tablePresenter; it stays null
     * until createWidgetPresenter first gets past the widget check.
     */
    @JvmField internal var currentPresenter: VisualizationWidgetPresenterBase? = null
    private var chartPresenter: ChartWidgetPresenter? = null
    private var tablePresenter: TableWidgetPresenter? = null

    internal var widgetView: View? = null
    /**
     * Starts as the empty bundle and is passed to a presenter only when that presenter is first
     * created, so a later change reaches only presenters not yet cached.
     */
    var metadata: MetadataBundle = MetadataBundle.EMPTY_METADATA_BUNDLE
    /**
     * A copy of the engine's widget definition with the visualization type override applied;
     * canExplore requires it.
     */
    private var widgetDefinition: RuntimeWidgetDefinition? = null
    internal var stepAdapter: RuntimeStepAdapter? = null

    /** The step adapter under the name the lens presenter reads and sets it by. */
    internal var runtimeStepAdapter: RuntimeStepAdapter?
        get() = stepAdapter
        set(value) { stepAdapter = value }

    var stateKey: String? = null

    // Saved lens JSON the widget is built from; its "state" node feeds the runtime engine.
    var stateJson: JsonNode? = null

    var dashboardToLens: DashboardToLens? = null
    /**
     * When true, finishLoad returns at once and runAndRefresh skips the rebuild.
     */
    var released: Boolean = false
    /**
     * The running load, cancelled by the next startLoading call so that the new load replaces it.
     */
    private var loadJob: Deferred2? = null

    /**
     * Pairs with the unregister in the EmptyMarker handler; both subscriber methods run on the
     * main thread.
     */
    init {
        EaSdkManager.eventBus.register(this)
    }

    /**
     * A completed filter change can alter the undo history, so the buttons are re-evaluated and
     * the summary records that filters were modified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FilterDoneEvent) {
        updateUndoRedo()
        explorerSummary.updateIfPresent(
            "Modified Filters",
            "Yes"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmptyMarker) {
        EaSdkManager.eventBus.unregister(this)
    }

    /**
     * Falls back to hbar while no presenter exists.
     */
    fun getVisualizationType(): VisualizationType =
        currentPresenter?.getVisualizationType() ?: VisualizationType.hbar

    /** Writes the type into the state that createWidgetPresenter reads it from. */
    fun setVisualizationType(visualizationType: VisualizationType) {
        (stateJson as? ObjectNode)?.put("visualizationType", visualizationType.runtimeScriptName)
    }

    /**
     * Enables each button only when the engine has at least one step of that history. Example: an
     * undo count of 2 and a redo count of 0 enable undo and disable redo.
     */
    fun updateUndoRedo() {
        with(runtimeEngine) {
            if (getUndoCount() > 0) {
                lensPresenter.fragment.enableUndo()
            } else {
                lensPresenter.fragment.disableUndo()
            }
            if (getRedoCount() > 0) {
                lensPresenter.fragment.enableRedo()
            } else {
                lensPresenter.fragment.disableRedo()
            }
        }
    }

    /**
     * Exploration needs a main dataset, a non-live runtime dataset, a step adapter that is not a
     * custom query, and a widget definition with explore enabled; if any of these is missing, the
     * result is false.
     */
    fun canExplore(): Boolean {
        with(runtimeEngine) {
            return metadata.mainDataset != null && !isLiveDataset()
                    && stepAdapter != null && !stepAdapter!!.isCustomQuery && widgetDefinition != null && widgetDefinition!!.isExploreEnabled
        }
    }

    /**
     * Cancelling first means a second call discards the earlier load; the job runs in the
     * fragment's view lifecycle scope.
     */
    fun startLoading(perfLogger: PerfLogger) {
        loadJob?.cancel(null)
        val scope = lensPresenter.fragment.viewLifecycleScope()
        loadJob = CoroutineLauncher.launch(scope, CoroutineDispatchers.IO) {
            // Creates the explorer off the main thread (the runtime's creation waits for its
            // callback), then finishes the load on the main thread; a failed creation ends in the
            // modeling error message.
            bootstrap(this@LensWidgetPresenter, perfLogger)
        }
    }

    /**
     * The overlay is shown and the old publisher unsubscribed before the runnable changes engine
     * state; the rebuild afterwards reads the new state and resubscribes.
     */
    fun runAndRefresh(runnable: Runnable) {
        lensPresenter.fragment.showPreventTapOverlay()
        currentPresenter?.unSubscribePublisher()
        runnable.run()
        if (!this.released) {
            this.createWidgetPresenter()
            this.updateUndoRedo()
            currentPresenter?.showProgress()
        }
    }


    /**
     * Does nothing without stateJson. The order matters: the step adapter and widget are created
     * in the engine before the presenter reads them, and the view is replaced only when the
     * presenter object changes.
     */
    fun createWidgetPresenter() {
        if (stateJson != null) {
            // The first key under state.steps names the step the adapter is created for, or an
            // empty string when there is no steps node.
            val firstStepName = getFirstStepName(stateJson)

            stepAdapter = runtimeEngine.createRuntimeStepAdapter(firstStepName)
            runtimeEngine.initWidget(stateJson!!.path("state"))


            val widget: JSInsightsRuntimeWidget? = runtimeEngine.getWidget()
            if (widget == null) {
                m8_2.g(this, "createWidgetPresenter", "no widgets found", null)
                return
            }

            // clone a 'modifiable' definition that we can adjust without updating persistent defn
            widgetDefinition = RuntimeWidgetDefinition(widget.widgetDefinition)

            // initialize overrides
            var vizType: VisualizationType = VisualizationType.safeValueOf(stateJson!!.path("visualizationType").asText())
            // The type stored in stateJson, as written by setVisualizationType, is set as the
            // override on the copied definition.
            widgetDefinition!!.setOverriddenVisualizationType(vizType)

            val oldPresenter: VisualizationWidgetPresenterBase? = currentPresenter
            // True on the first build, when no presenter exists yet.
            val needChartLoad: Boolean = oldPresenter == null

            val op = widget.widgetType

            when (op) {
                WidgetType.TABLE -> {
                    // The table presenter is created once, with the metadata of that moment, and
                    // reused by later builds.
                    if (tablePresenter == null) {
                        tablePresenter = WidgetType.TABLE.newInstance(
                            widget.name,
                            widgetDefinition!!,
                            metadata,
                            null,
                            true
                        ) as TableWidgetPresenter
                        tablePresenter!!.delegate = lensPresenter

                    }
                    currentPresenter = tablePresenter
                    // Only the table branch reports chart-type validation, with the current type
                    // marked valid.
                    lensPresenter.onChartTypeValidation(
                        getVisualizationType(),
                        true
                    )

                }
                WidgetType.CHART -> {
                    if (chartPresenter == null) {
                        chartPresenter = WidgetType.CHART.newInstance(
                            widget.name,
                            widgetDefinition!!,
                            metadata,
                            null,
                            true
                        ) as ChartWidgetPresenter
                        chartPresenter!!.delegate =lensPresenter

                    }
                    currentPresenter = chartPresenter

                }

                else -> {
                    // Any widget type other than table or chart aborts the build with an
                    // exception.
                    throw IllegalStateException("Only Chart and Table widgets are supported in Lens")
                }
            }

            // The first build, or a switch between table and chart, attaches the new presenter's
            // view; a rebuild of the same type keeps the existing view.
            if (needChartLoad || oldPresenter !== currentPresenter) {
                currentPresenter?.let {
                    widgetView = it.getView(
                        context,
                        lensPresenter.fragment.rootView,
                        0,
                        -1,
                        "normal"
                    )
                    if (widgetView != null) {
                        lensPresenter.fragment.setWidgetView(widgetView!!)
                    }
                }
            }


            if (currentPresenter != null) {
                val widgets = stateJson?.path("state")?.path("widgets") ?: MissingNode.getInstance()
                // The first key under state.widgets is used as the widget name, and the name is
                // empty when there is no widgets node. Example: widgets {"chart_1": {...}} gives
                // "chart_1".
                val widgetName = if (widgets == MissingNode.getInstance()) { "" } else { widgets.fieldNames().next()}
                currentPresenter!!.widgetName = widgetName
                currentPresenter!!.setWidgetProperties(widgetDefinition!!)
                currentPresenter!!.setStep(stepAdapter!!)
                currentPresenter!!.widgetMetadata = runtimeEngine.getWidgetMetadata(widgetName)

                if(currentPresenter is ChartWidgetPresenter) {
                    // A chart widget without a parameters node gets a column map built by the
                    // engine.
                    if(stateJson!!.path("state").path("widgets").path(widgetName).path("parameters").isMissingNode) {
                        runtimeEngine.createColumnMap()
                    }

                }

                // The publisher is attached last, after the presenter has its step and properties;
                // without a subscriber, it stays unattached.
                val runtimeSubscriber = runtimeEngine.getRuntimeSubscriber(widgetName)
                if (runtimeSubscriber != null) {
                    currentPresenter!!.setRuntimeWidgetPublisher(
                        runtimeSubscriber
                    )
                }
            }
        }
    }


    /**
     * Does nothing once released. The widget is rebuilt first. A successful load with no presenter
     * error and with a view opens the content; every other path, including success false, shows
     * the modeling error message.
     */
    internal fun finishLoad(perfLogger: PerfLogger, success: Boolean) {
        if (released) {
            return
        }

        createWidgetPresenter()
        val appContext = context
        val lensPresenter: LensPresenter = lensPresenter

        if (success) {
            val loadError = currentPresenter?.isError()

            // A null isError result, which means there is no presenter, counts as a failure.
            if (loadError != null && !loadError && widgetView != null) {
                if (lensPresenter.fragment.isVisible) {
                    // Analytics are logged only while the fragment is visible, but the content is
                    // handed to the lens presenter either way. The "Entry Point" property must
                    // already be present as a string.
                    explorerSummary.logOpenAsset(
                        explorerSummary.pageType,
                        explorerSummary.properties["Entry Point"]!! as String,
                        DurationBuckets.durationBucket(perfLogger.ept)
                    )
                    explorerSummary.updateIfPresent(
                        "Visualization Type",
                        getVisualizationType().getEnglishLabel(appContext)
                    )
                    if (!canExplore()) {
                        explorerSummary.updateIfPresent(
                            "Exploration Disabled",
                            "Yes"
                        )
                    }
                }

                lensPresenter.onContentReady(currentPresenter!!)

                EventsNotifier.notifyEvent(AnalyticsEvent.LensPageLoaded)
                return
            }
        }

        val errorMessage = appContext.getString(R.string.sdk_lens_error_modeling)
        lensPresenter.fragment.displayErrorMessage(errorMessage)
    }

    companion object {
        /**
         * Returns the first key under state.steps, or an empty string when stateJson or that node
         * is missing.
         */
        fun getFirstStepName(stateJson: JsonNode?): String {

            val steps = stateJson?.path("state")?.path("steps") ?: MissingNode.getInstance()
            if (steps === MissingNode.getInstance()) {
                return ""
            }

            return steps.fieldNames().next()
        }
    }
}
