package com.salesforce.easdk.impl.ui.report.vm

import com.salesforce.easdk.impl.util.EventsNotifier
import com.salesforce.easdk.impl.util.AnalyticsEvent
import android.text.Html
import android.text.style.URLSpan
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.salesforce.analytics.chart.eclairng.ChartData
import androidx.lifecycle.viewModelScope
import app.navigation5.OAReportFragmentArgs as OAReportArgs
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.OAReportSummary
import com.salesforce.easdk.impl.analytic.perf.PerfData
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeAppInstanceIdManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeSelectionHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.report.ReportFeedbackData
import com.salesforce.easdk.impl.network.OAReportsApi
import com.salesforce.easdk.impl.network.model.OAReportDescribe
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableResultProcessor
import com.salesforce.easdk.util.sharedprefs.FeedbackPrefs
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.Priority
import com.salesforce.easdk.impl.ui.util.Event
import com.salesforce.easdk.impl.data.table.TableData
import app.filter.date.DimensionData
import app.filter.date.ReportSummaryInfo
import dateselector.DateSelectorFragmentArgs
import app.runtime.JsonMapper
import app.runtime.JSValues
import com.salesforce.easdk.impl.util.JsonUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import report.BootstrapCallback
import app.filter.AddFavoriteCoroutine
import app.filter.QueryPerfListener
import app.filter.FilterResolver as ReportEngine
import app.analytics3.TimedAssetSummary as ClientViewSubscription
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Suppress("LargeClass")
abstract class BaseOAReportVM<T : ReportFilterItem> @Suppress("LongParameterList") constructor(
    val args: OAReportArgs,
    private val reportApi: OAReportsApi,
    internal val favoritesRepo: FavoritesRepo,
    private val perfLoggerProvider: () -> PerfLogger,
    internal val lightning: Boolean,
    feedbackPrefs: FeedbackPrefs,
    private val summaryProvider: (String) -> OAReportSummary,
    val workerDispatcher: CoroutineDispatcher
) : OAReportVM() {
    override val reportId: String by lazy { args.reportId }
    private val _state = MutableLiveData<OAReportVM.ViewState>()
    private val _export = MutableLiveData<Any?>()
    private val _navigation = MutableLiveData<Any?>()
    private val _downloadState by lazy {
        MutableLiveData(
            DownloadDialogState.DownloadDialogClosed(reportId, FileFormat.DEFAULT)
        )
    }
    private val _selection = MutableLiveData<Any?>()
    private val _link = MutableLiveData<Any?>()
    private val _openUrl = MutableLiveData<Event<String>>()
    private val _openRecord = MutableLiveData<Event<String>>()
    private val _error = MutableLiveData<Event<String>>()
    /**
     * The latest value is replayed (setSelectedIndex reads it back) and a buffer of two with
     * DROP_OLDEST keeps tryEmit from suspending or failing; older values are dropped under load.
     */
    private val indexFlow: MutableSharedFlow<Int> = MutableSharedFlow(1, 2, BufferOverflow.DROP_OLDEST)
    /**
     * The latest table result is replayed: onCellClicked and the sorts read it from replayCache.
     */
    internal val tableFlow: MutableSharedFlow<TableResultProcessor> = MutableSharedFlow(1, 2, BufferOverflow.DROP_OLDEST)
    internal var columns: List<JSInsightsRuntimeColumn> = emptyList()
    private val visualizationTypes by lazy { ReportVisualizationTypeHelper.getSupportedVizTypes(lightning) }

    internal var summaryKey: String

    lateinit var currVizType: VisualizationType
    internal var filterItem: ReportFilterItem? = null
    lateinit var engine: ReportEngine
    internal var widgetPublisher: JSRuntimeWidgetPublisher? = null
    internal var selectionPublisher: JSRuntimeWidgetPublisher? = null

    internal lateinit var perfLogger: PerfLogger

    internal var reportSummary: OAReportSummary? = null
    internal var rubyClientViewSubscription: ClientViewSubscription? = null

    // Created before the initial load is started
    private val _progress = MutableLiveData<Any?>()
    private val _refresh = MutableLiveData<Any?>()

    /**
     * This runs before the properties declared below it are initialized; _progress and _refresh,
     * which loadReport reaches, are declared above it.
     */
    init {
        // A missing entry point fails construction; summaryKey is later reset to "Background" once
        // a summary has been logged.
        summaryKey = args.entryPoint
            ?: throw IllegalArgumentException("Entry report cannot be null for report")
        JSRuntimeMobileDelegate.getInstance().setQueryListener(QueryPerfListener(this))

        loadReport()
        feedbackPrefs.incrementReportVisitCount()
        if (feedbackPrefs.shouldShowReportFeedback()) {
            EaSdkManager.getNavigationProvider().openFeedbackPrompt(ReportFeedbackData.jsonString)
        }
    }

    /** The report chart's data, which the widget result callback posts and the fragment draws. */
    override val chartData = MutableLiveData<ChartData>()

    internal suspend fun bootstrapEngine(describe: OAReportDescribe, lightningReportLinkedFilters: String?) {
        unbindWidgets()
        perfLogger.startBootstrap()
        engine = ReportEngine()
        val reportEngine = engine
        // The engine was just replaced, so runtimeRoot is normally null here; if it is set, the
        // continuation is failed but the block still runs on and may resume it a second time.
        suspendCoroutine<Unit> { continuation ->
            if (reportEngine.runtimeRoot != null) {
                continuation.resumeWithException(IllegalStateException("Already bootstrapped"))
            }
            // The JS callback holds the continuation
            val callback = BootstrapCallback(
                { continuation.resume(Unit) },
                { error: String? -> continuation.resumeWithException(IllegalStateException(error)) }
            )
            val rootContext = JSRuntime.rootContext
            val exportName = if (lightning) "Report" else "DirectReport"
            var linkFilters = "[]"
            if (lightning) {
                if (!lightningReportLinkedFilters.isNullOrEmpty()) {
                    // In lightning mode the string must be a JSON array; each element is wrapped
                    // as {"type":"LINKED","filter":<element>}, so [f1, f2] becomes two LINKED
                    // entries.
                    val filters = JsonUtils.toJSON(lightningReportLinkedFilters) as ArrayNode
                    // Lightning filters are passed on as linked filters
                    val linkedFilters = filters.map { filter: JsonNode ->
                        val linkedFilter = JsonMapper.instance.createObjectNode()
                        linkedFilter.put("type", "LINKED")
                        linkedFilter.put("filter", filter)
                        linkedFilter
                    }
                    linkFilters = JsonUtils.toJsonString(linkedFilters)
                }
            } else {
                // Outside lightning mode a non-empty string is passed through unchanged, and null
                // or empty falls back to "[]".
                val filters = lightningReportLinkedFilters?.takeIf { it.isNotEmpty() }
                if (filters != null) {
                    linkFilters = filters
                }
            }
            val linkFilterList = JSValues.wrap(JsonUtils.toList(JsonUtils.toJSON(linkFilters)), JSRuntime.rootContext)
            // The describe, callback, id manager and filters reach the script only as globals, so
            // they must be set before the evaluate call and removed right after it.
            rootContext.setProperties(
                "report" to JSValues.wrap(JsonUtils.toMap(JsonMapper.instance.valueToTree<JsonNode>(describe)), rootContext),
                "callback" to callback,
                "idManager" to JSRuntimeAppInstanceIdManager.jsInstance,
                "linkFilters" to linkFilterList
            )
            val created = try {
                rootContext.evaluate("new window.MobileExport.$exportName(report, callback, idManager, linkFilters)")
            } finally {
                // Globals are deleted whether or not a report object came back, so a failed create
                // leaves none of them behind in the root context.
                rootContext.removeKeys("report", "callback", "idManager", "linkFilters")
            }
            reportEngine.runtimeRoot = created.ifDefined ?: throw RuntimeException("Failed to create MobileReports")

            val widgets = reportEngine.requireRuntime().invokeMethod("getLensAssetJson").get("state").get("widgets")
            val widgetsContext = widgets.context
            // The widget keys are read on the JS runner thread; a null result is treated as no
            // widgets.
            val widgetIds: Set<String>? = widgetsContext.v8Runtime.doWorkWithResult(Priority.NORMAL) {
                widgets.asV8Object?.keys?.toSet()
            }
            // Only the chart step and the default table step are kept; any other widget is
            // reported and skipped, and a repeated step overwrites the earlier id.
            for (widgetId in widgetIds ?: emptySet()) {
                val step = widgets.get(widgetId).get("parameters").get("step").asString
                if (step == "reportChartStep") {
                    reportEngine.sessionId = widgetId
                    continue
                }
                if (step == "defaultReportStep") {
                    reportEngine.datasetId = widgetId
                    continue
                }
                m8_2.g(reportEngine, "bootstrap", "Unsupported widget: $widgetId, with step: $step", null)
            }
            val chartTypes: List<List<String>> = reportEngine.requireRuntime().invokeMethod("getSupportedChartTypes").asList() as List<List<String>>
            val chartTypeMappings = reportEngine.resolvedValues
            chartTypeMappings.clear()
            // Each entry is a pair; the first item is the key and the second the value passed back
            // to changeChartType, so a later duplicate key wins.
            for (chartType in chartTypes) {
                chartTypeMappings[chartType[0]] = chartType[1]
            }
            val supportedChartTypes = reportEngine.valueList
            supportedChartTypes.clear()
            supportedChartTypes.addAll(chartTypeMappings.keys)
            // The filter info cache is cleared only after chart types are loaded, so entries from an
            // earlier bootstrap never mix with the new report object.
            reportEngine.filterCache.clear()
        }
        perfLogger.endBootstrap()
    }

    internal suspend fun describeReport(): OAReportDescribe {
        perfLogger.startApiCall("reports/describe")
        val describe = reportApi.getReportDescribe(reportId(), )
        perfLogger.endApiCall("reports/describe")
        perfLogger.onAllApiFinished()
        return describe
    }

    override fun loadTableResults() {
        viewModelScope.launch {
            engine.requireRuntime().invokeMethod("getTableResults")
        }
    }

    override fun changeChartType(visualizationType: VisualizationType) {
        engine.requireRuntime().invokeMethod("changeChartType", engine.resolvedValues[visualizationType.runtimeScriptName])
    }

    override fun clearProgress() {
        _progress.postValue(null)
    }

    override fun clearRefresh() {
        _refresh.postValue(null)
    }

    override fun getSelection(): MutableLiveData<Any?> = _selection

    override fun getLink(): MutableLiveData<Any?> = _link

    override val visualizationType: VisualizationType get() = currVizType

    override fun getError(): MutableLiveData<Event<String>> = _error

    override fun getRefresh(): MutableLiveData<Any?> = _refresh

    override val selectedFilter: ReportFilterItem? get() = filterItem

    override val loadingState: MutableLiveData<OAReportVM.ViewState> get() = _state

    override fun getOpenRecord(): MutableLiveData<Event<String>> = _openRecord

    override fun onCleared() {
        // resetCache is only called when the engine exists and holds a report object; lateinit
        // would throw otherwise.
        if (lightning && this::engine.isInitialized && engine.runtimeRoot != null) {
            engine.requireRuntime().invokeMethod("resetCache")
        }
        JSRuntimeMobileDelegate.getInstance().setQueryListener(null)
        unbindWidgets()
        // Logs any pending summary before the scope is cancelled.
        reportBg()
        super.onCleared()
    }

    override fun getOpenUrl(): MutableLiveData<Event<String>> = _openUrl
    override val perfData: PerfData? get() = if (perfLogger.isLogged) perfLogger.perfData else null
    override fun getProgress() = _progress
    override fun reportId() = reportId
    override fun getExport() = _export
    override fun getNavigation(): MutableLiveData<Any?> = _navigation
    override fun getSupportedVizTypes(): ArrayList<VisualizationType> = ArrayList(visualizationTypes.map { VisualizationType.valueOf(it) })
    override fun getDownloadState() = _downloadState
    override fun isFavorite() = favoritesRepo.isFavorite(reportId())
    override fun applySelection(selection: ArrayNode) {
        val nodeValues = WaveSelectedValuesUtil.getMultipleRecordValues(selection, columns, false)
        selectionPublisher?.stepConnector?.invokeSelection(JSRuntimeSelectionHelper.createGroupingSelector(nodeValues))
    }

    /**
     * Both publishers are unsubscribed and nulled, so calling this twice is harmless.
     */
    open fun unbindWidgets() {
        widgetPublisher?.unSubscribe()
        widgetPublisher = null
        selectionPublisher?.unSubscribe()
        selectionPublisher = null
    }

    override fun openWebReport() {
        reportSummary?.hasViewedDowngradedReport()
        EaSdkManager.getNavigationProvider().openWebOAReport(reportId())
    }

    @Suppress("NestedBlockDepth", "ReturnCount", "ComplexCondition")
    override fun onCellClicked(row: Int, column: Int) {
        // Clicks are ignored unless exactly one table result is cached and the column is a
        // dimension.
        val tableProcessor = tableFlow.replayCache.singleOrNull() ?: return
        val jsInsightsRuntimeColumn = tableProcessor.widgetColumns.getOrNull(column)
            ?.takeIf { it.type == JSInsightsRuntimeColumnType.DIMENSION } ?: return
        val node = tableProcessor.tableResultRecords.path(row).path(jsInsightsRuntimeColumn.name)
        val spannableValue = Html.fromHtml(node.path("label").asText(), Html.FROM_HTML_MODE_LEGACY)
        // A link inside the label HTML wins over a plain URL value; a blank href counts as no
        // link.
        val span = spannableValue.getSpans(0, spannableValue.length, URLSpan::class.java).firstOrNull()?.url?.takeIf { it.isNotBlank() }
        if (span != null) {
            if (URLUtil.isValidUrl(span)) {
                _openUrl.value = Event(span)
            } else {
                _error.value = Event(EaSdkManager.context.getString(R.string.no_valid_target_url_found, span))
            }
        } else {
            // Without an HTML link, the raw value is opened if it is a valid URL, else a non-blank
            // id opens a record, else nothing happens.
            val link = node.asText("").takeIf(URLUtil::isValidUrl)
            if (link != null) {
                _openUrl.value = Event(link)
            } else {
                val idText = node.path("id").asText("")
                if (idText.isNotBlank()) {
                    _openRecord.value = Event(idText)
                }
            }
        }
    }

    override fun setSelectedIndex(row: Int) {
        // Only a changed row is emitted, so repeated selection of the same row causes no extra
        // work.
        val current = indexFlow.replayCache.singleOrNull()
        if (current == null || row != current) {
            indexFlow.tryEmit(row)
        }
    }

    override fun onTableRendered() {
        // The subscription is ended and disposed once, on the first render after a load, then
        // dropped.
        rubyClientViewSubscription?.let {
            it.endRender()
            it.logSummary()
            rubyClientViewSubscription = null
        }
        widgetPublisher?.widgetId?.let {
            EventsNotifier.notifyEvent(AnalyticsEvent.OAReportTableRendered)
            perfLogger.onRenderComplete(it)
        }
    }

    override fun loadReport() {
        // A second call while loading is ignored so two bootstraps never run against one engine.
        // Empty is the state in progress (the report screen shows its progress for it), Loading
        // the loaded one that ReportLoader sets.
        if (_state.value == OAReportVM.ViewState.Empty) {
            return
        }
        _state.value = OAReportVM.ViewState.Empty
        // A new perf logger is made on each load, so timings from a refresh never mix with the
        // previous run.
        perfLogger = perfLoggerProvider()
        perfLogger.bindReport(reportId())
        // A refresh of an already bootstrapped report is counted, and lightning reports drop their
        // JS cache before reloading.
        if (this::engine.isInitialized && engine.runtimeRoot != null) {
            reportSummary?.hasRefreshed()
            if (lightning) {
                engine.requireRuntime().invokeMethod("resetCache")
            }
        }
        rubyClientViewSubscription?.logSummary()
        rubyClientViewSubscription = null
        viewModelScope.launch {
            ReportLoader(this@BaseOAReportVM).load()
        }
    }

    override fun notifyAllLoaded() {
        viewModelScope.launch {
            onAllLoaded(perfLogger)
        }
    }

    /**
     * Every query of the report has its results processed: the perf logger closes the load, on the
     * worker dispatcher (it logs from a worker thread).
     */
    private suspend fun onAllLoaded(logger: PerfLogger) = withContext(workerDispatcher) {
        logger.onAllResultProcessEnd()
    }

    override fun selectFilterItem(item: ReportFilterItem?) {
        filterItem = item
    }

    override fun startSummary() {
        if (reportSummary == null) {
            reportSummary = summaryProvider(summaryKey)
        }
    }

    override fun reportBg() {
        val summary = reportSummary
        // A summary is logged at most once; afterwards later summaries are keyed as "Background",
        // and the reference is cleared even when nothing was logged.
        if (summary != null && summary.isValidForLogging()) {
            summary.logEvent()
            summaryKey = "Background"
        }
        reportSummary = null
    }

    /** The width of the report screen in dp, which the table is laid out for. */
    private val widthFlow: MutableSharedFlow<Int> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)

    /** The report's title, which ReportLoader posts to the progress data. */
    @Suppress("UNCHECKED_CAST")
    override val reportState: LiveData<String> get() = getProgress() as LiveData<String>

    /** The summary rows above the table, which ReportLoader and the table results post. */
    @Suppress("UNCHECKED_CAST")
    override val summaryInfo: LiveData<ReportSummaryInfo> get() = getRefresh() as LiveData<ReportSummaryInfo>

    /** The latest table result laid out for the screen's width. */
    override val tableData: LiveData<TableData> by lazy {
        tableFlow.combine(widthFlow) { processor, width -> processor.getTableDataWith(width) }
            .flowOn(workerDispatcher)
            .asLiveData()
    }

    /** Whether the chart sheet is shown; the sheet's state callback sets it. */
    override val chartVisibility = MutableLiveData<Boolean>()

    /** The date selector's arguments for the selected date filter (the date filter lambdas post them). */
    override val resultState = MutableLiveData<DateSelectorFragmentArgs>()

    /** The dimension filter being edited, which the filter loaders post. */
    override val dimensionState = MutableLiveData<DimensionData>()

    /** The chart types the report offers, which the chart type sheet lists. */
    override val filterList: ArrayList<VisualizationType> get() = getSupportedVizTypes()

    override fun onScreenWidth(screenWidthDp: Int) {
        widthFlow.tryEmit(screenWidthDp)
    }

    /** A header tap sorts by its column, as the subclasses' selectFilter does. */
    override fun onHeaderCellClicked(column: Int) {
        selectFilter(column)
    }

    override fun onFilterItemClicked(item: ReportFilterItem, position: Int) {
        editFilter(item)
    }

    /** The filter being edited is the selected one, which the filter screens read. */
    override fun editFilter(filter: ReportFilterItem?) {
        selectFilterItem(filter)
    }

    override fun setVisualizationType(type: VisualizationType) {
        currVizType = type
        changeChartType(type)
    }

    /** Runs the report's table query again, so the results follow the filters as they stand. */
    override fun applyFilters() {
        if (this::engine.isInitialized && engine.runtimeRoot != null) {
            loadTableResults()
        }
    }

    override fun onUpdateClick(routeBack: Boolean, onDone: () -> Unit) {
        applyFilters()
        if (routeBack) {
            onDone()
        }
    }

    /** Closes the download dialog (the report screen asks it when the app goes to the background). */
    override fun dismissDialog() {
        _downloadState.value = DownloadDialogState.DownloadDialogClosed(reportId, FileFormat.DEFAULT)
    }

    override fun refreshData() {
        loadReport()
    }

    /** The report screen's add-to-favorites item: the report joins the user's favorites. */
    override fun addFavorite() {
        viewModelScope.launch {
            AddFavoriteCoroutine(this@BaseOAReportVM).invoke(this)
        }
    }

    /** The report screen's remove-from-favorites item: the report leaves the user's favorites. */
    override fun resetView() {
        viewModelScope.launch {
            favoritesRepo.removeFavorite(reportId)
        }
    }

    /** Rows selected in the chart select the same rows of the table. */
    override fun updateSummaryData(summary: ArrayNode) {
        applySelection(summary)
    }

    /**
     * Takes the report's filters as the JS report gives them after a load.
     */
    abstract fun updateFilters(newFilters: List<T>)
}
