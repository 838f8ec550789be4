/*
 * Drives one report screen by loading the report describe over the network, starting a JavaScript
 * report runtime, and turning its widget results into LiveData for a table, a chart, summary text
 * and filter dialogs. loadReport is the entry point: it fetches the describe, runs bootstrap on
 * the worker dispatcher to create the MobileReportsEngine, then loadWidgets subscribes
 * ResultCallback, ChartCallback and a global-filter subscriber to the engine's compositor. Table
 * results arrive as TableResultProcessor values on processorFlow and are combined with the chart's
 * selected index to produce table data. The engine and the two publishers are shared state that
 * unsubscribeAll tears down before every new bootstrap and when the ViewModel is cleared. Usage
 * summaries and performance markers are recorded alongside each step.
 */
package com.salesforce.easdk.impl.ui.report.vm

import com.salesforce.easdk.impl.util.EventsNotifier
import com.salesforce.easdk.impl.util.AnalyticsEvent
import android.webkit.URLUtil
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import apierrors.EaApiException

import chartprocessing.EclairNGChartResultProcessor

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.chatter.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.impl.analytic.OAReportSummary
import app.analytics3.ReportSummary
import com.salesforce.easdk.impl.analytic.perf.PerfData
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.bridge.js.datatype.JS
import com.salesforce.easdk.impl.bridge.js.datatype.JSList
import com.salesforce.easdk.impl.bridge.js.datatype.JSMap
import com.salesforce.easdk.impl.bridge.js.datatype.clearProperties
import com.salesforce.easdk.impl.bridge.js.datatype.setProperties
import com.salesforce.easdk.impl.bridge.js.datatype.takeIfValid
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeAppInstanceIdManager
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeGlobalFilterSubscriber
import com.salesforce.easdk.impl.bridge.runtime.TableRuntimeJSHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ChartRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeSelectionHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeWidgetMetadata
import com.salesforce.easdk.impl.data.EaJacksonObjectMapper
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.repeater.ChartCellBinding
import com.salesforce.easdk.impl.data.report.ReportFeedbackData
import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.network.OAReportsApi
import com.salesforce.easdk.impl.network.model.OAReportDescribe
import com.salesforce.easdk.impl.network.model.ReportFormat
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.data.ReportFilterOperator
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import com.salesforce.easdk.impl.ui.widgets.chart.ChartResultProcessor
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableResultProcessor
import com.salesforce.easdk.impl.util.toJSON
import com.salesforce.easdk.util.sharedprefs.FeedbackPrefs

import datefilter.DateFilterArgs

import com.salesforce.easdk.impl.ui.util.Event

import java.lang.ref.SoftReference
import java.util.Calendar
import java.util.TimeZone

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.EaLog

import prefs.SharedPrefsProvider

import app.navigation5.OAReportFragmentArgs

import reportengine.DimensionFilterState
import reportengine.DimensionPicklistValue
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterCallback
import app.filter.date.MobileFilterInfo
import reportengine.MobileReportsCallback
import reportengine.MobileReportsEngine
import reportengine.PicklistOption
import reportengine.PicklistValueParser
import reportengine.ReportFilterOptions
import reportengine.ReportResultError
import app.filter.date.ReportSummaryInfo
import reportengine.SelectedFilterValues
import reportengine.UnsupportedMatrixReportException
import reportengine.UnsupportedMultiBlockReportException

class OAReportVMImpl(
    private val args: OAReportFragmentArgs,
    private val reportApi: OAReportsApi,
    private val perfLoggerProvider: () -> PerfLogger,
    private val summaryProvider: (String) -> OAReportSummary = { ReportSummary(it) },
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
    feedbackPrefs: FeedbackPrefs = SharedPrefsProvider.getFeedbackPrefs()
) : OAReportVM() {

    // Replaced with a fresh logger on every loadReport call, so query and result callbacks always
    // report to the logger of the latest load; reading it before the first loadReport throws.
    private lateinit var perfLogger: PerfLogger
    // Non-null only between startSummary and endSummary; each summary call in this class is
    // skipped while it is null.
    private var summary: OAReportSummary? = null

    private val state = MutableLiveData<OAReportVM.State>()

    private val reportName = MutableLiveData<String>()

    private val summaryInfo = MutableLiveData<ReportSummaryInfo>()

    // Lazy because processorFlow and selectedIndexFlow are declared further down and are not yet
    // initialized when this property's initializer would run. combine emits only after both flows
    // have a value, so no table data appears until a processor has arrived and onChartSelected has
    // emitted an index; after that, a new value on either flow rebuilds the table on the worker
    // dispatcher.
    private val tableData: Lazy<LiveData<TableData>> = lazy {
        processorFlow
            .combine(selectedIndexFlow) { p, i -> p.getTableData(i) }
            .flowOn(workerDispatcher)
            .asLiveData(viewModelScope.coroutineContext)
    }

    private val chartBinding = MutableLiveData<ChartCellBinding>()

    private val loading = MutableLiveData(false)

    private val linkEvent = MutableLiveData<Event<String>>()

    private val idEvent = MutableLiveData<Event<String>>()

    private val filterOptions = MutableLiveData<ReportFilterOptions>()

    // Set only by ChartCallback.onResult, so getVisualizationType throws until a chart result has
    // arrived.
    private lateinit var currVizType: VisualizationType

    private val dateFilterState = MutableLiveData<DateFilterArgs>()

    private val dimensionFilterState = MutableLiveData<DimensionFilterState>()

    // Replay of one with DROP_OLDEST makes tryEmit always succeed and keeps only the latest value,
    // which replayCache.singleOrNull reads back as the current value or null.
    private val selectedIndexFlow = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val processorFlow = MutableSharedFlow<TableResultProcessor>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Refreshed by each chart result and used by selectRecords to map selected rows to a grouping
    // selector.
    private var stepGroupingColumns: List<JSInsightsRuntimeColumn> = listOf()

    // Read on first use, so it needs engine to be bootstrapped by then; it keeps the list taken
    // from the engine at that moment.
    private val visualizationNames = lazy { engine.supportedChartTypes }

    private val reportId = lazy { args.reportId }

    // Construction fails with IllegalArgumentException when the entry point is null; endSummary
    // later replaces it with "Background" so summaries after the first one are not credited to the
    // original entry point.
    private var entryReportId =
        requireNotNull(args.entryPoint) { "Entry report cannot be null for report" }

    lateinit var engine: MobileReportsEngine

    private var globalFilter: GlobalFilterItem? = null

    private var tablePublisher: JSRuntimeWidgetPublisher? = null

    private var chartPublisher: JSRuntimeWidgetPublisher? = null

    // The query listener forwards each runtime query's start and end to perfLogger; it is removed
    // again in onCleared. The feedback visit count goes up once per ViewModel creation, and the
    // prompt opens when the prefs say so after that increment.
    init {
        JSRuntimeMobileDelegate.getInstance().setQueryListener(object : JSRuntimeMobileDelegate.QueryListener {
            override fun onQueryFinished(queryId: String, stepName: String, success: Boolean) {
                perfLogger.endQuery(queryId, stepName)
            }

            override fun onQueryWillRun(queryId: String, stepName: String) {
                perfLogger.startQuery(queryId)
            }
        })
        loadReport()
        feedbackPrefs.incrementReportVisitCount()
        if (feedbackPrefs.shouldShowReportFeedback()) {
            EaSdkManager.getNavigationProvider().openFeedbackPrompt(ReportFeedbackData.jsonString)
        }
    }

    override fun getVisualizationType() = currVizType

    override fun getState() = state

    override fun getTableData(): LiveData<TableData> = tableData.value

    override fun getReportName(): LiveData<String> = reportName

    override fun getSummaryInfo(): LiveData<ReportSummaryInfo> = summaryInfo

    override fun getChartBinding() = chartBinding

    override fun getDimensionFilterState() = dimensionFilterState

    override fun getDateFilterState() = dateFilterState

    override fun getLinkEvent() = linkEvent

    override fun getIdEvent() = idEvent

    override fun getFilterOptions() = filterOptions

    override fun getLoading() = loading

    // Returns null until the current logger reports that its data has been logged.
    override fun getPerfData(): PerfData? = if (perfLogger.isLogged) perfLogger.perfData else null

    override fun getGlobalFilter() = globalFilter

    fun getReportId(): String = reportId.value

    // Creates a summary only when none is active, so repeated calls keep the same summary object.
    override fun startSummary() {
        if (summary == null) {
            summary = summaryProvider(entryReportId)
        }
    }

    // Logs only summaries that report themselves valid, and clears the reference either way so the
    // next startSummary starts fresh.
    override fun endSummary() {
        summary?.let {
            if (it.isValidForLogging()) {
                it.logEvent()
                entryReportId = "Background"
            }
        }
        summary = null
    }

    // The query listener is detached first so no more query timings reach the logger, then runtime
    // subscriptions are dropped, and the open summary is logged last.
    override fun onCleared() {
        JSRuntimeMobileDelegate.getInstance().setQueryListener(null)
        unsubscribeAll()
        endSummary()
    }

    /**
     * Loads the report describe, bootstraps the report runtime and binds the table and chart widgets.
     */
    override fun loadReport() {
        // A second call while a load is running is ignored; once the state is Loaded or Error,
        // calling again reloads.
        if (state.value == OAReportVM.State.Loading) {
            return
        }

        state.value = OAReportVM.State.Loading
        perfLogger = perfLoggerProvider()

        perfLogger.bindReport(getReportId())

        // A call after a successful bootstrap is a refresh, which the summary records before the
        // new load starts.
        if (isBootstrapped()) summary?.hasRefreshed()

        viewModelScope.launch {
            try {
                // Runs on the ViewModel scope, so LiveData fields can be set with value directly
                // here; only bootstrap moves to the worker dispatcher.
                val describe = fetchDescribe()

                reportName.value = describe.attributes.reportName
                summary?.setReport(describe)
                // The page marker uses the report name, falling back to the report id when the
                // name is blank.
                perfLogger.setPageMarker(
                    EaSdkEventProvider.Page(
                        describe.attributes.reportName.takeUnless { it.isBlank() }
                            ?: describe.attributes.reportId
                    )
                )

                // Matrix and multi-block formats are rejected by throwing, which the catch below
                // turns into an Error state just like network failures.
                when (describe.reportFormat) {
                    ReportFormat.MATRIX -> throw UnsupportedMatrixReportException
                    ReportFormat.MULTI_BLOCK -> throw UnsupportedMultiBlockReportException
                    else -> withContext(workerDispatcher) {
                        bootstrap(describe, args.linkFilters)
                    }
                }

                // Loaded is set before the widgets subscribe, and the summary is reset to an empty
                // list so data from a previous load is not shown.
                state.value = OAReportVM.State.Loaded
                summaryInfo.value = ReportSummaryInfo(emptyList())

                loadWidgets(describe)
            } catch (e: Throwable) {
                // API gap errors are additionally recorded on the summary; every failure marks the
                // perf logger and publishes the exception as the Error state.
                if ((e as? EaApiException)?.isApiGapError == true) {
                    summary?.hasViewedApiGapError()
                }
                perfLogger.onError()
                state.value = OAReportVM.State.Error(e)
            }
        }
    }

    // Does nothing until the table publisher exists, so render timing is reported only for a
    // subscribed table widget.
    override fun reportRendered() {
        val widgetId = tablePublisher?.widgetId ?: return
        EventsNotifier.notifyEvent(AnalyticsEvent.OAReportTableRendered)
        perfLogger.onRenderComplete(widgetId)
    }

    // Must run off the main thread; it suspends until the JavaScript runtime reports success or
    // failure through the callback. Old subscriptions are removed before the engine is replaced so
    // none stay attached to the previous instance.
    private suspend fun bootstrap(describe: OAReportDescribe, linkFilters: String?) {
        EaSdkManager.checkInitialized()
        unsubscribeAll()
        perfLogger.startBootstrap()

        engine = MobileReportsEngine()

        // waits until the JS runtime reports back through the callback
        suspendCoroutine<Unit> { continuation ->
            if (engine.mobileReportInstance != null) {
                continuation.resumeWithException(IllegalStateException("Already bootstrapped"))
            }

            // The callback can reach the continuation only through this SoftReference, so the
            // JavaScript side holds no strong reference to it.
            val continuationRef = SoftReference(continuation)
            val callback = MobileReportsCallback(
                { continuationRef.get()?.resume(Unit) },
                { error: Throwable -> continuationRef.get()?.resumeWithException(error) }
            )

            val context = JS.getRuntimeContext()

            // These properties become globals that the eval below reads by name; a null
            // linkFilters is passed as the text of an empty JSON array.
            context.setProperties(
                "report" to describe.toJS(context),
                "callback" to callback,
                "idManager" to JSRuntimeAppInstanceIdManager.jsInstance,
                "linkFilters" to JS.listFrom(linkFilters ?: "[]")
            )

            val jsInstance = context.eval(
                "new window.MobileExport.Reports(report, callback, idManager, linkFilters)"
            )

            // The constructor arguments are removed from the context once the instance exists, so
            // they do not stay visible as globals after this call.
            context.clearProperties(
                "report", "callback", "idManager"
            )

            // An invalid instance fails the bootstrap with a RuntimeException, which ends the load
            // in the Error state.
            engine.mobileReportInstance =
                jsInstance.takeIfValid() ?: throw RuntimeException("Failed to create MobileReports")

            // Each inner list is a pair whose first element becomes the key and second the value,
            // so [["A","x"],["B","y"]] gives chartTypes A→x and B→y, and supportedChartTypes
            // becomes [A, B].
            val chartTypeList: List<List<String>> =
                engine.mobileReport.invokeMethod("getSupportedChartType").toStandardList()
            engine.chartTypes.clear()
            for (chartType in chartTypeList) {
                engine.chartTypes[chartType[0]] = chartType[1]
            }
            engine.supportedChartTypes.clear()
            engine.supportedChartTypes.addAll(engine.chartTypes.keys)
        }

        perfLogger.endBootstrap()
    }

    /***
     * create and bind widgets to vm with callbacks as listeners
     */
    private fun loadWidgets(describe: OAReportDescribe) {
        // init table
        tablePublisher = JSRuntimeWidgetPublisher.createWidgetPublisher(
            engine.jsCompositor,
            engine.tableWidgetName
        )?.apply {
            // Table results are delivered to ResultCallback, which feeds processorFlow and
            // summaryInfo.
            subscribe(ResultCallback())
        }

        // register global filter
        engine.apply {
            // Filter options from the runtime are posted because the callback may not run on the
            // main thread. The subscriber is stored on the engine so unsubscribeAll can later
            // remove it by id.
            val subscriber = JSRuntimeGlobalFilterSubscriber.getSubscriber(
                GlobalFilterCallback(this) { options: List<Any> ->
                    filterOptions.postValue(ReportFilterOptions(options))
                }
            )
            globalFilterRuntimeSubscriber = subscriber
            if (subscriber == null) {
                EaLog.error(this, "setReportFilterCallback", "Failed to create Global Filter subscriber", null)
            } else {
                jsCompositor.addSubscriber(subscriber)
            }
        }

        // init chart
        if (describe.hasChart) {
            // Without a chart in the describe no chart publisher exists, so chartBinding is never
            // posted and selectRecords does nothing.
            chartPublisher = JSRuntimeWidgetPublisher.createWidgetPublisher(
                engine.jsCompositor,
                engine.chartWidgetName
            )?.apply {
                subscribe(ChartCallback())
            }
        }
    }

    /***
     * fetch the report describe and record the api call timing
     */
    private suspend fun fetchDescribe(): OAReportDescribe {
        // The end markers sit in also, so they are recorded only when the describe call returns; a
        // thrown exception skips them and reaches loadReport's catch.
        perfLogger.startApiCall("reports/describe")

        return reportApi.getReportDescribe(getReportId())
            .also {
                perfLogger.endApiCall("reports/describe")
                perfLogger.onAllApiFinished()
            }
    }

    // Passes the filter change straight to the runtime's global filter helper; engine must already
    // be bootstrapped.
    override fun applyFilter(filterItem: JSValue, operator: String, selectedValues: List<Any>) {
        engine.globalFilterHelper.invokeMethod(
            "updateFilter",
            filterItem,
            operator,
            selectedValues
        )
    }

    // Maps the visualization's runtime script name through the table built during bootstrap; a
    // name that is not in the table sends null to the runtime.
    override fun changeChartType(visualizationType: VisualizationType) {
        val chartType = engine.chartTypes[visualizationType.runtimeScriptName]
        engine.mobileReport.invokeMethod("changeChartType", chartType)
    }

    // Posting null lets observers treat the date filter dialog state as closed.
    override fun clearDateFilter() {
        dateFilterState.postValue(null)
    }

    override fun clearDimensionFilter() {
        dimensionFilterState.postValue(null)
    }

    override fun applyDatePresets(presets: String) {
        // Does nothing unless setGlobalFilter has supplied a filter; its current value becomes the
        // dialog's default range.
        viewModelScope.launch(workerDispatcher) {
            globalFilter?.let {
                val defaultValue: String = GlobalFilterRuntimeHelper
                    .getInstance()
                    .getFilterValueJsonString(it.jsFilterItem)

                // Setting year, month and day keeps the current time of day, so the upper limit is
                // 31 December of the current UTC year plus five at the present clock time; for
                // year Y that is Y+5.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar[calendar[Calendar.YEAR] + 5, Calendar.DECEMBER] = 31
                val absoluteToLimit = calendar.timeInMillis
                // Clearing resets the time fields, so the lower limit below falls at midnight UTC.
                calendar.clear()

                // Lower limit of date range : 1900, January 01
                calendar[1900, Calendar.JANUARY] = 1
                val absoluteFromLimit = calendar.timeInMillis

                val label = it.label
                val operator = DateFilterOperator.byCode(it.operator)

                // A null label or an unknown operator code fails requireNotNull with
                // IllegalArgumentException inside this coroutine, and then no state is posted.
                dateFilterState.postValue(
                    DateFilterArgs(
                        hashMapOf<String, Any?>(
                            "dateTitle" to requireNotNull(label) {
                                "Argument \"dateTitle\" is marked as non-null but was passed a null value."
                            },
                            "absoluteFromLimit" to absoluteFromLimit,
                            "absoluteToLimit" to absoluteToLimit,
                            "operator" to requireNotNull(operator) {
                                "Argument \"operator\" is marked as non-null but was passed a null value."
                            },
                            "defaultDateRange" to defaultValue,
                            "widgetName" to "",
                            "componentName" to null,
                            "isNewDateVersion" to true,
                            "reportFilterPresets" to presets
                        )
                    )
                )
            }
        }
    }

    // Builds the picklist dialog state from a JSON string of values, running on the worker
    // dispatcher and only when a global filter is set.
    override fun applyDimensionFilter(dimensions: String, showNull: Boolean, skipFirst: Boolean) {
        viewModelScope.launch(workerDispatcher) {
            globalFilter?.let {
                val filterItems: JsonNode = toJSON(dimensions)
                val nullPos = 0
                // showNull picks PicklistValueParser; otherwise values come from
                // DimensionPicklistValue.fromValues.
                val valueRes: Iterable<PicklistValue> = when {
                    showNull -> PicklistValueParser.parse(filterItems)
                    else -> DimensionPicklistValue.fromValues(filterItems)
                }

                // A null value is inserted at the front as a "null"/"null" option while all other
                // values keep their order; with several null values each is inserted at index 0.
                val options = ArrayList<PicklistOption>().apply {
                    for (f in valueRes) {
                        when {
                            (f is DimensionPicklistValue) && f.isNullValue -> add(nullPos, PicklistOption("null", "null"))
                            else -> add(PicklistOption(f.label, f.name))
                        }
                    }
                }

                // Drops whatever ended up first, which is the null option when one was inserted;
                // an empty list throws IndexOutOfBoundsException here.
                if (skipFirst) {
                    options.removeAt(0)
                }

                // Empty selected strings become "null" so they match the null option, for example
                // ["", "East"] becomes ["null", "East"].
                val selectedValues = SelectedFilterValues.getSelectedValues(it.jsFilterItem, true).map { s ->
                    if (s.isEmpty()) {
                        "null"
                    } else {
                        s
                    }
                }

                dimensionFilterState.postValue(
                    DimensionFilterState(
                        options,
                        selectedValues,
                        ReportFilterOperator.byCode(it.operator)
                    )
                )
            }
        }
    }

    // Throws NullPointerException when the engine has no filter infos or none at this index;
    // unsubscribeAll clears them.
    override fun getFilterInfo(index: Int): MobileFilterInfo {
        val filterInfos = engine.filterInfos
        if (filterInfos != null) {
            filterInfos[index]?.let {
                return it
            }
        }

        throw NullPointerException("MobileFilterInfo is null")
    }

    // The selected rows are turned into a grouping selector using the columns captured from the
    // last chart result and sent through the chart's step connector; without a chart publisher
    // nothing happens.
    override fun selectRecords(selection: ArrayNode) {
        val selector = WaveSelectedValuesUtil.getMultipleRecordValues(
            selection,
            stepGroupingColumns,
            false
        )

        chartPublisher?.stepConnector?.apply {
            invokeSelection(JSRuntimeSelectionHelper.createGroupingSelector(selector))
        }
    }

    override fun onChartSelected(index: Int) {
        // Re-selecting the current index is ignored so the table is not rebuilt for the same
        // selection.
        if (selectedIndexFlow.replayCache.singleOrNull() == index) return

        selectedIndexFlow.tryEmit(index)
    }

    override fun sortColumn(columnIndex: Int) {
        // When the runtime does not report quick sort as enabled, or the table is not subscribed,
        // the user gets a toast and no sort is sent.
        if (tablePublisher?.stepConnector?.invokeIsQuickSortEnabled()?.toBool() != true) {
            Toast.makeText(
                EaSdkManager.context,
                R.string.cant_sort_toast,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // The column comes from the latest table processor; an index outside its columns yields
        // null, which is passed on to invokeColumnSort as is.
        val widgetColumn = processorFlow.replayCache.singleOrNull()?.widgetColumns?.getOrNull(columnIndex)
        tablePublisher?.stepConnector?.invokeColumnSort(widgetColumn, true)

        summary?.hasUsedSort()
    }

    // VisualizationType.valueOf throws IllegalArgumentException for any supported name that has no
    // matching enum constant.
    override fun getVisualizationTypes(): List<VisualizationType> {
        return visualizationNames.value.map {
            VisualizationType.valueOf(it)
        }
    }

    override fun openWebReport() {
        summary?.hasViewedDowngradedReport()
        EaSdkManager.getNavigationProvider().openWebOAReport(getReportId())
    }

    // Only dimension columns react. A non-blank valid URL in the cell emits a link event;
    // otherwise a non-blank id field emits an id event. Missing rows or fields read as empty text
    // and emit nothing.
    override fun onCellClick(row: Int, column: Int) {
        val processor = processorFlow.replayCache.singleOrNull() ?: return
        with(processor) {
            val currentColumn = widgetColumns.getOrNull(column) ?: return
            if (
                currentColumn.type == JSInsightsRuntimeColumnType.DIMENSION
            ) {
                tableResultRecords.path(row).path(currentColumn.name).let {
                    val link = it.asText("").takeIf { text -> !text.isBlank() && URLUtil.isValidUrl(text) }

                    if (link != null) {
                        linkEvent.value = Event(link)
                    }
                    else {
                        val id = it.path("id").asText("").takeIf { text -> !text.isBlank() }
                        if (id != null) {
                            idEvent.value = Event(id)
                        }
                    }
                }
            }
        }
    }

    // Stored for the date and dimension dialogs, which do nothing while it is null.
    override fun setGlobalFilter(filter: GlobalFilterItem?) {
        globalFilter = filter
    }


    // Engine state is touched only after a successful bootstrap; a subscriber whose id reads as
    // null is not removed. Both publishers are unsubscribed and nulled in every case, so
    // reportRendered and selectRecords become no-ops afterwards.
    fun unsubscribeAll() {
        if (isBootstrapped()) {
            // remove subscriber
            engine.apply {
                filterInfos = null
                globalFilterRuntimeSubscriber?.also {
                    val id = it.invokeMethod("getId").asText() ?: return@also
                    jsCompositor.removeSubscriber(id)
                }
            }
        }

        tablePublisher?.unSubscribe()
        tablePublisher = null

        chartPublisher?.unSubscribe()
        chartPublisher = null
    }

    // Turns each chart result into a ChartCellBinding; binding and selection events are ignored.
    inner class ChartCallback : JSRuntimeWidgetPublisher.Callback {
        override fun onWidgetBinding(publisher: JSRuntimeWidgetPublisher) {
            // do nothing
        }

        override fun onResult(
            publisher: JSRuntimeWidgetPublisher,
            resultMessage: JSRuntimeResultMessage
        ) {
            val currentWidget = publisher.widget
            val jSRuntimeWidgetMetadata = JSRuntimeWidgetMetadata(currentWidget)
            // Falls back to hbar when the widget gives no type, and records the choice for
            // getVisualizationType.
            val vt = publisher.getVisualizationType(VisualizationType.hbar).also {
                currVizType = it
            }
            val chartResultProcessor: ChartResultProcessor = EclairNGChartResultProcessor(
                jSRuntimeWidgetMetadata,
                resultMessage,
                false,
                TableRuntimeJSHelper.instance,
                JS.getRuntimeContext().eval("window.MobileExport.EclairNGUtil")
            )

            // Saved for selectRecords so later row selections use the grouping of this result.
            stepGroupingColumns = chartResultProcessor.stepGroupingColumns
            val tableResultsData: JSRuntimeResultData = chartResultProcessor.resultData
            val chartHelper = ChartRuntimeHelper
            val chartConfig: JSMap = chartHelper.getConfigForWidget(
                resultMessage.resultsMetadata,
                resultMessage.resultsFormatter,
                jSRuntimeWidgetMetadata,
                vt,
                false
            )
            val rowsMetaData: JSList = chartHelper.getRowsMetadata(
                resultMessage.resultsMetadata,
                resultMessage,
                jSRuntimeWidgetMetadata,
                vt,
                tableResultsData,
                false
            )

            // A type without an EclairNG script name throws IllegalStateException, and then no
            // binding is posted for this result.
            val scriptName =
                vt.eclairNGScriptName ?: error("eclairNGScriptName for ${vt.name} is null")

            chartBinding.postValue(
                ChartCellBinding(
                    scriptName,
                    chartConfig,
                    tableResultsData.records,
                    rowsMetaData,
                    null
                )
            )
        }

        override fun onSelection(
            publisher: JSRuntimeWidgetPublisher,
            selectionMessage: JSRuntimeSelectionMessage
        ) {
            // do nothing
        }
    }

    // True only after bootstrap has both created the engine and stored a valid runtime instance in
    // it.
    fun isBootstrapped() =
        this::engine.isInitialized && engine.mobileReportInstance != null

    // Converts the describe to a Jackson tree and then into a JavaScript map in the given context,
    // so the runtime constructor receives it as a plain object.
    private fun OAReportDescribe.toJS(context: JSContext) =
        JS.mapFrom(EaJacksonObjectMapper.valueToTree<JsonNode>(this), context)

    // Handles table results: it updates the summary line, then either reports an error state or
    // emits a new processor that rebuilds the table data.
    inner class ResultCallback : JSRuntimeWidgetPublisher.Callback {
        override fun onWidgetBinding(publisher: JSRuntimeWidgetPublisher) {
            // do nothing
        }

        override fun onResult(
            publisher: JSRuntimeWidgetPublisher,
            resultMessage: JSRuntimeResultMessage
        ) {
            perfLogger.startResultProcess(publisher.widgetId)

            // The flag is true for error results; the || short-circuits, so getResult is only
            // called on results that are not errors.
            summaryInfo.postValue(
                ReportSummaryInfo(
                    engine.mobileReport.invokeMethod("getReportSummaryInfo", resultMessage.jsValue)
                        .toStandardList<List<String>>(),
                    resultMessage.isError || resultMessage.jsValue.invokeMethod("getResult")
                        .invokeMethod("getQueryResult").invokeMethod("isShowingAllData").toBool()
                )
            )

            if (resultMessage.isError) {
                // postValue is used because this callback may arrive off the main thread; the
                // previous processor stays in processorFlow, so the last table remains available.
                state.postValue(OAReportVM.State.Error(ReportResultError))
            } else {
                processorFlow.tryEmit(
                    TableResultProcessor.Factory.create(
                        engine.tableVisualizationType,
                        publisher,
                        resultMessage,
                        true
                    )
                )
            }

            // The end markers run for both error and normal results.
            perfLogger.endResultProcess(publisher.widgetId, true)
            perfLogger.onAllResultProcessEnd()
        }

        override fun onSelection(
            publisher: JSRuntimeWidgetPublisher,
            selectionMessage: JSRuntimeSelectionMessage
        ) {
            // do nothing
        }
    }
}
