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
     * All per-widget maps are keyed by widget name, so a repeated name overwrites the earlier
     * entry.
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
     * Averages are taken over widgets that reported, not over tableCount; no entries gives 0
     * rather than NaN.
     */
    override val avgRecordCount: Int
        get() = if (recordCounts.isEmpty()) 0 else recordCounts.values.average().roundToInt()

    override val avgProcessTime: Long
        get() = if (processTimes.isEmpty()) 0 else processTimes.values.average().roundToLong()

    /**
     * Counts distinct widgets with a render time, e.g. three render entries under two names gives
     * 2.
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
        // flatMap on a List returns a List, so the presenters can be walked again below for the
        // stats.
        tablePresenterSequence.forEach { presenter ->
            val widgetNames = widgetNamesByComponent.getOrPut(presenter.componentName, {
                mutableListOf<String>()
            })
            widgetNames.add(presenter.widgetName)
        }

        // Do stats
        var fitDataCount = 0
        var fitWidgetCount = 0
        // Each table presenter counts once; FitData and FitWidget tallies are side effects of this
        // pass, and other fit modes count only toward tableCount.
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
        // Locals are used first because vals must be assigned exactly once in init.
        this.fitDataCount = fitDataCount
        this.fitWidgetCount = fitWidgetCount
    }

    /**
     * Checks filtering criteria to see if the specific widget is associated with this summary
     */
    fun hasWidget(widgetName: String, componentName: String): Boolean {
        // A widget matches only when both its component name and widget name were seen at
        // construction.
        return widgetNamesByComponent[componentName]?.contains(widgetName) ?: false
    }
}
