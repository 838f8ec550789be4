/*
 * Collects timing and count statistics for the table widgets of one dashboard view and hands them
 * to AssetSummary for a single "Table Summary" event. The constructor picks out table presenters,
 * whether direct or nested in a DashboardWidget, indexes their widget names by component name, and
 * counts fit modes. Callers then pair start and stop calls for processing and rendering, keyed by
 * widget name and, for rendering, by layout position. Only widgets found in that index are timed,
 * and dispose logs the summary and drops unfinished timers.
 */
package app.analytics3

import app.dashboard2.DashboardWidget
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Summary of Table-related data occurring during the course of a dashboard view
 *
 */
class DashboardTableSummary(widgetPresenters: List<WidgetPresenter>) : AssetSummary("Dashboard", ExplorerEventManager()) {
    // Info for filtering
    private val widgetNamesByComponent = mutableMapOf<String?, MutableList<String>>()

    // Stores per-widget stats
    internal val recordCounts = mutableMapOf<String, Int>()
    /**
     * Keyed by widget name, so each widget contributes one value to the averages rather than one
     * per event.
     */
    private val processTimes = mutableMapOf<String, Long>()
    private val resultCounts = mutableMapOf<String, Int>()
    private val renderTimes = mutableMapOf<String, Long>()
    private val scrollCounts = mutableMapOf<String, Int>()

    private val scrolledWidgets = mutableSetOf<String>()

    // Final trackers
    override val scrolledCount: Int
        get() = scrolledWidgets.size

    /**
     * Example: record counts 40 and 61 average 50.5, which roundToInt turns into 51. The empty
     * check matters because roundToInt throws on the NaN that an empty average gives.
     */
    override val avgRecordCount: Int
        get() = if (recordCounts.isEmpty()) 0 else recordCounts.values.average().roundToInt()

    override val avgProcessTime: Long
        get() = if (processTimes.isEmpty()) 0 else processTimes.values.average().roundToLong()

    /**
     * Counts widgets with at least one finished render, not the number of renders.
     */
    override val renderedCount: Int
        get() = renderTimes.keys.size
    override val resultProcessedCount: Int
        get() = recordCounts.keys.size

    override val avgRenderTime: Long
        get() = if (renderTimes.isEmpty()) 0 else renderTimes.values.average().roundToLong()

    override val tableCount: Int
    override val fitDataCount: Int
    override val fitWidgetCount: Int

    /**
     * Initialization of class contents from the given widget presenters
     */
    init {
        // Pre-Filter presenters and store them for processing
        val tablePresenterSequence = widgetPresenters.flatMap { presenter ->
            when (presenter) {
                is DashboardWidget -> presenter.presenters.presenters.asSequence()
                        .filterIsInstance<TableWidgetPresenter>()
                is TableWidgetPresenter -> sequenceOf(presenter)
                else -> sequenceOf<TableWidgetPresenter>()
            }
        }
        // A null componentName is a valid key, so widgets outside any component are grouped under
        // null.
        tablePresenterSequence.forEach { presenter ->
            val widgetNames = widgetNamesByComponent.getOrPut(presenter.componentName, {
                mutableListOf<String>()
            })
            widgetNames.add(presenter.widgetName)
        }

        // Do stats
        var fitDataCount = 0
        var fitWidgetCount = 0
        // Each table presenter maps to 1, so the sum is the number of table presenters, and
        // widgets sharing a name still count separately. The fit counters are bumped as a side
        // effect of the same pass.
        tableCount = tablePresenterSequence.map { presenter ->
            val params = TableWidgetParameters(presenter.widgetDefinition.values)
            when (params.fitMode) {
                TableWidgetParameters.FitMode.FitData -> fitDataCount += 1
                TableWidgetParameters.FitMode.FitWidget -> fitWidgetCount += 1
                else -> {
                }
            }
            1
        }.sum()
        this.fitDataCount = fitDataCount
        this.fitWidgetCount = fitWidgetCount
    }

    // Start times of the timers still running
    private val processStarts = mutableMapOf<String, Long>()
    /**
     * Keyed by the full layout position, so the same widget rendering on two pages keeps two
     * separate timers. These fields are initialized after the init block, in textual order, so
     * init must not use them.
     */
    private val renderStarts = mutableMapOf<WidgetLayoutKey, Long>()

    /**
     * The number of table widgets this summary tracks; an empty summary is not kept.
     */
    val count: Int
        get() = tableCount

    fun startProcessTimer(widgetName: String, componentName: String?) {
        if (isTracked(widgetName, componentName)) {
            // putIfAbsent keeps the earliest start when start is called again before the matching
            // stop.
            processStarts.putIfAbsent(widgetName, System.currentTimeMillis())
        }
    }

    /**
     * Only the first measured result of a widget is kept, with its record count.
     */
    fun stopProcessTimer(widgetName: String, componentName: String?, recordCount: Int) {
        // The pending start is removed first, even for an untracked widget. A stop without a start
        // therefore returns early, and a repeated stop is ignored.
        val start = processStarts.remove(widgetName) ?: return
        if (isTracked(widgetName, componentName)) {
            // computeIfAbsent runs RecordCountUpdate only when this widget has no process time
            // yet, while resultCounts still rises on every stop.
            processTimes.computeIfAbsent(widgetName, RecordCountUpdate(this, widgetName, recordCount, start))
            resultCounts[widgetName] = (resultCounts[widgetName] ?: 0) + 1
        }
    }

    fun startRenderTimer(widgetName: String, pageNum: Int, componentName: String?, componentPageNum: Int) {
        if (isTracked(widgetName, componentName)) {
            renderStarts.putIfAbsent(WidgetLayoutKey(widgetName, pageNum, componentName, componentPageNum), System.currentTimeMillis())
        }
    }

    fun endRenderTimer(widgetName: String, pageNum: Int, componentName: String?, componentPageNum: Int) {
        // No tracking check is needed here because startRenderTimer only stores keys for tracked
        // widgets.
        val start = renderStarts.remove(WidgetLayoutKey(widgetName, pageNum, componentName, componentPageNum)) ?: return
        // Unlike process time, a later render overwrites the earlier one, so the last render of a
        // widget is the one averaged.
        renderTimes[widgetName] = System.currentTimeMillis() - start
    }

    /**
     * Counts the scrolls of each tracked widget.
     */
    fun startScrollTimer(widgetName: String, pageNum: Int, componentName: String? = null, componentPageNum: Int = 0) {
        if (isTracked(widgetName, componentName)) {
            // The set makes scrolledCount count distinct widgets, while scrollCounts keeps the
            // per-widget totals.
            scrolledWidgets.add(widgetName)
            scrollCounts[widgetName] = (scrollCounts[widgetName] ?: 0) + 1
        }
    }

    /**
     * Logs the summary once and stops the timers still running.
     */
    fun dispose() {
        logSummary()
        // Clearing after logging means stop calls that arrive later find no start and do nothing.
        processStarts.clear()
        renderStarts.clear()
    }

    private fun isTracked(widgetName: String, componentName: String?): Boolean =
        widgetNamesByComponent[componentName]?.contains(widgetName) ?: false

    /**
     * Checks filtering criteria to see if the specific widget is associated with this summary
     */
    fun hasWidget(widgetName: String, componentName: String): Boolean {
        // Same lookup as isTracked, but callers cannot pass a null component name.
        return widgetNamesByComponent[componentName]?.contains(widgetName) ?: false
    }
}
