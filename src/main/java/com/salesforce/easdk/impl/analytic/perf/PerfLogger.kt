/*
 * Times the phases of loading a dashboard, lens or report and sends one page-view event with the
 * results. Callers pair start and end calls keyed by API path, query id or widget name, and each
 * end call turns the matching start time into a detail record. Ending bootstrap opens the
 * result-processing phase, and each visualization widget whose processing ends then waits for a
 * render. Once all results are processed and no render is pending, onFinishLogging packs
 * durations, details and memory figures into perfData and logs them. Once isLogged is set, by
 * finishing or by onError, every per-key start and end call returns at once.
 */
package com.salesforce.easdk.impl.analytic.perf

import app.dashboard.async.WidgetPresenterRegistry

import app.factory.ViewType

import android.app.ActivityManager
import android.content.Context

import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.DashboardLayoutManager
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter

import app.analytics.services.EventType

import app.json.JsonUtils

import app.dashboard2.DashboardWidget

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * tag selects which event provider receives the final event.
 */
class PerfLogger @JvmOverloads constructor(private val tag: ViewType = ViewType.CRMA) {
    val perfData = PerfData()
    var perfLoggerListener: PerfLoggerListener? = null

    /**
     * Once true, onFinishLogging does nothing and the keyed start/end recorders stop collecting,
     * so the event is sent at most once.
     */
    var isLogged = false
        @VisibleForTesting set

    @VisibleForTesting
    internal var eventName: String = ""
    /**
     * Available memory when the logger is built, compared with the value at finish to give the
     * memory used during the load.
     */
    private val initialMemory = kbToMb(getMemoryInfo().availMem)
    @VisibleForTesting
    internal val apiStartTimeMap = HashMap<String, Long>()
    /**
     * Query timings are the only start/end pair kept in concurrent collections; the other maps are
     * plain HashMaps.
     */
    private val queryStartTimeMap = ConcurrentHashMap<String, Long>()
    private val processResultStartTimeMap = HashMap<String, Long>()
    private val renderStartTimeMap = HashMap<String, Long>()
    @VisibleForTesting
    internal val apiDetails: MutableList<ApiDetail> = ArrayList<ApiDetail>()
    @VisibleForTesting
    internal val queryDetails = Collections.synchronizedList(ArrayList<QueryDetail>())
    @VisibleForTesting
    internal val resultDetails: MutableList<ProcessResultDetail> = ArrayList<ProcessResultDetail>()
    @VisibleForTesting
    internal val renderDetails: MutableList<RenderDetail> = ArrayList<RenderDetail>()

    /**
     * The logger's construction time is both the event start and the base of ept.
     */
    private val logStartTime = System.currentTimeMillis()
    /**
     * Phase start times use 0 for "not started"; each start method sets its field only once, so
     * repeated calls keep the earliest time.
     */
    private var apiStartTime: Long = 0
    private var layoutStartTime: Long = 0
    private var bootstrapStartTime: Long = 0
    private var processResultStartTime: Long = 0
    private var renderStartTime: Long = 0

    /**
     * Durations also use 0 for "not measured"; only the first measurement is kept.
     */
    @VisibleForTesting
    internal var apiDuration: Long = 0
    @VisibleForTesting
    internal var layoutDuration: Long = 0
    @VisibleForTesting
    internal var bootstrapDuration: Long = 0
    @VisibleForTesting
    internal var processResultDuration: Long = 0
    @VisibleForTesting
    internal var renderDuration: Long = 0
    var ept = 0L
        private set
    private var page: EaSdkEventProvider.Page? = null

    private fun getMemoryInfo(): ActivityManager.MemoryInfo {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager: ActivityManager =
            EaSdkManager.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    /**
     * Divides by 1024 twice, so an availMem of 3,221,225,472 bytes becomes 3072.
     */
    private fun kbToMb(kb: Long): Long {
        return kb / 1024 / 1024
    }

    @WorkerThread
    private fun onFinishLogging() {
        // Both the normal finish path and onRenderComplete can reach here, and onError may have
        // set the flag first.
        if (isLogged) {
            return
        }

        isLogged = true
        val endTime = System.currentTimeMillis()
        // Total time from construction to finish, for example 1,500 ms when the logger is built at
        // 10,000 and finishes at 11,500.
        ept = endTime - logStartTime

        val perfInfo = PerfInfo(apiDuration, layoutDuration, bootstrapDuration, processResultDuration, renderDuration, ept)
        perfData.perfInfo = perfInfo
        perfData.apiDetails = apiDetails
        perfData.queryDetails = queryDetails
        perfData.resultDetails = resultDetails
        perfData.renderDetails = renderDetails
        perfData.queryCount = queryDetails.size

        val memoryInfo = getMemoryInfo()
        // The third figure is initial minus current available memory, and it is negative if more
        // memory is free now than at the start.
        perfData.memoryInfo = MemoryPerfInfo(kbToMb(memoryInfo.totalMem), kbToMb(memoryInfo.availMem), initialMemory - kbToMb(memoryInfo.availMem))

        // perfData goes through a JSON round trip into a map before it is logged. page is whatever
        // setPageMarker last set, or null.
        EaSdkManager.eventProvider(tag).logEvent(eventName, JsonUtils.parseMap(JsonUtils.toJsonString(perfData)), logStartTime, endTime, EventType.PAGE_VIEW, page, null)
        perfLoggerListener?.onLoggingFinished()
    }

    fun bindDashboard(asset: Dashboard) {
        val dashboard = asset
        val dashboardState = dashboard.state

        var chartCount = 0
        // path never returns null: a missing "widgets" node yields no elements and a missing
        // "type" gives non-matching text, so absent data counts as 0.
        for (t: JsonNode in dashboardState.path("widgets")) {
            if (t.path("type").asText() == "chart") {
                chartCount++
            }
        }
        perfData.chartCount = chartCount
        // A missing "steps" node has size 0.
        perfData.stepCount = dashboardState.path("steps").size()
        perfData.datasetCount = dashboard.datasets.size
        perfData.recordId = dashboard.id
        perfData.orgId = WaveClient.instance.orgId
        eventName = "dashboard"
    }

    fun bindLens(lensId: String) {
        perfData.widgetCount = 1
        perfData.chartCount = 1
        perfData.stepCount = 1
        perfData.datasetCount = 1
        perfData.recordId = lensId
        perfData.orgId = WaveClient.instance.orgId
        eventName = "lens"
    }

    /**
     * Unlike bindLens, this leaves chartCount and datasetCount at their current values.
     */
    fun bindReport(reportId: String, orgId: String = WaveClient.instance.orgId) {
        perfData.widgetCount = 1
        perfData.stepCount = 1
        perfData.recordId = reportId
        perfData.orgId = orgId
        eventName = "report"
    }

    fun endApiCall(rawPath: String) {
        if (isLogged) {
            return
        }

        // The entry is removed before the null check, so a second end for the same path finds
        // nothing and records no detail.
        val startTime = apiStartTimeMap[rawPath]
        apiStartTimeMap.remove(rawPath)
        if (startTime == null) {
            m8_2.e(IllegalStateException("Trying to end api $rawPath when it's not started"), this, "endApiCall")
            return
        }

        val detail = ApiDetail(
            rawPath,
            System.currentTimeMillis() - startTime
        )
        apiDetails.add(detail)
    }

    @WorkerThread
    fun endBootstrap() {
        // A bootstrap that was never started records nothing.
        if (bootstrapStartTime == 0L) {
            m8_2.e(IllegalStateException("Trying to end bootstrap when it's not started"), this, "endBootstrap")
            return
        }

        val now = System.currentTimeMillis()
        // Ending bootstrap also starts the overall result-processing clock unless it is already
        // running.
        if (bootstrapDuration == 0L) {
            bootstrapDuration = now - bootstrapStartTime
        }
        if (processResultStartTime == 0L) {
            processResultStartTime = now
        }
    }

    @UiThread
    fun endLayout() {
        if (layoutStartTime == 0L) {
            m8_2.e(IllegalStateException("Trying to end layout when it's not started"), this, "endLayout")
            return
        }

        // A repeat call keeps the first measured layout duration.
        if (layoutDuration == 0L) {
            layoutDuration = System.currentTimeMillis() - layoutStartTime
        }
    }

    @WorkerThread
    fun endQuery(queryId: String, stepName: String) {
        if (isLogged) {
            return
        }
        m8_2.d(this, "PERF", "end query $queryId")

        // Starting the same query id twice overwrites its start time, and only one detail is
        // recorded for it.
        val startTime = queryStartTimeMap[queryId]
        queryStartTimeMap.remove(queryId)

        if (startTime == null) {
            m8_2.e(IllegalStateException("Trying to end query: $queryId when it's not started"), this, "endQuery")
            return
        }

        val detail = QueryDetail(
            stepName,
            System.currentTimeMillis() - startTime
        )
        queryDetails.add(detail)
    }

    fun onAllApiFinished() {
        // apiDuration spans from the first startApiCall to this call, regardless of how many calls
        // overlapped.
        if (apiDuration == 0L) {
            apiDuration = System.currentTimeMillis() - apiStartTime
        }
    }

    @WorkerThread
    fun onAllResultProcessEnd() {
        if (isLogged) {
            return
        }

        if (processResultStartTime == 0L) {
            m8_2.e(IllegalStateException("Trying to end all result process when start time is not defined"), this, "onAllResultProcessEnd")
            return
        }

        // This is measured from the end of bootstrap, not from the first per-widget start.
        if (processResultDuration == 0L) {
            processResultDuration = System.currentTimeMillis() - processResultStartTime
        }

        // With no visualization awaiting render, logging finishes now. Otherwise the render phase
        // clock starts and the last onRenderComplete finishes the logging.
        if (renderStartTimeMap.isEmpty()) {
            onFinishLogging()
        } else if (renderStartTime == 0L) {
            renderStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Marks the logger finished without sending an event, so every later keyed recorder and
     * onFinishLogging return early.
     */
    fun onError() {
        isLogged = true
    }

    fun onRenderComplete(widgetName: String) {
        if (isLogged) {
            return
        }

        // Widgets never queued by endResultProcess as visualizations are ignored.
        if (!renderStartTimeMap.containsKey(widgetName)) {
            return
        }

        val startTime = renderStartTimeMap[widgetName]
        renderStartTimeMap.remove(widgetName)

        if (startTime == null) {
            m8_2.e(IllegalStateException("Trying to end render: $widgetName when start time is not defined"), this, "onRenderComplete")
            return
        }

        val now = System.currentTimeMillis()
        val detail = RenderDetail(widgetName, now - startTime)
        renderDetails.add(detail)

        // Finishes only after onAllResultProcessEnd has run and the last pending render has
        // completed. A render that completes earlier only adds its own detail.
        if ((processResultDuration != 0L || renderStartTime != 0L) && renderStartTimeMap.isEmpty()) {
            // For example, if result processing ended at 5,000 and the last render completes at
            // 5,800, renderDuration is 800.
            renderDuration = now - renderStartTime
            onFinishLogging()
        }
    }

    fun setPageCount(count: Int) {
        // Throws IllegalArgumentException for zero or negative counts.
        require(count > 0) { "page count ($count) cannot be smaller than 1" }
        perfData.pageNumber = count
    }

    fun setPageMarker(page: EaSdkEventProvider.Page) {
        this.page = page
    }

    /**
     * Adds to widgetCount rather than replacing it, so calling this twice counts the page twice.
     */
    fun setWidgetCount(layoutManager: DashboardLayoutManager, initialPage: Int, widgetPresenters: WidgetPresenterRegistry) {
        val widgetInfos = layoutManager.getWidgetLayoutForPage(initialPage)
        for (info in widgetInfos) {
            val presenter = widgetPresenters.getPresenter(info.widgetId)
            // An embedded dashboard counts the widgets on the first page of its first grid layout
            perfData.widgetCount += if (presenter is DashboardWidget) {
                // For example, a page with three widgets, one of them an embedded dashboard whose
                // first page has five, adds 2 + 5 = 7. A missing path adds 0.
                presenter.component.state.path("gridLayouts").path(0).path("pages").path(0).path("widgets").size()
            } else {
                1
            }
        }
    }

    fun startApiCall(rawPath: String) {
        if (isLogged) {
            return
        }

        val now = System.currentTimeMillis()
        // Only the first API call sets the phase start used by onAllApiFinished.
        if (apiStartTime == 0L) {
            apiStartTime = now
        }
        apiStartTimeMap[rawPath] = now
    }

    @WorkerThread
    fun startBootstrap() {
        // Repeat calls keep the first start time.
        if (bootstrapStartTime == 0L) {
            bootstrapStartTime = System.currentTimeMillis()
        }
    }

    @UiThread
    fun startLayout() {
        if (layoutStartTime == 0L) {
            layoutStartTime = System.currentTimeMillis()
        }
    }

    @WorkerThread
    fun startQuery(queryId: String) {
        if (isLogged) {
            return
        }
        m8_2.d(this, "PERF", "start query $queryId")

        queryStartTimeMap[queryId] = System.currentTimeMillis()
    }

    @WorkerThread
    fun endResultProcess(widgetPresenter: WidgetPresenter) {
        // Only visualization presenters are queued to wait for a render.
        endResultProcess(widgetPresenter.widgetName, widgetPresenter is VisualizationWidgetPresenter)
    }

    @WorkerThread
    fun startResultProcess(widgetPresenter: WidgetPresenter) {
        startResultProcess(widgetPresenter.widgetName)
    }

    @WorkerThread
    fun endResultProcess(widgetName: String, isVisualization: Boolean) {
        if (isLogged) {
            return
        }
        val startTime = processResultStartTimeMap[widgetName]
        processResultStartTimeMap.remove(widgetName)
        if (startTime == null) {
            m8_2.e(IllegalStateException("Trying to end process result: $widgetName when it's not started"), this, "endResultProcess")
            return
        }

        val endTime = System.currentTimeMillis()
        val detail = ProcessResultDetail(widgetName, endTime - startTime)
        resultDetails.add(detail)

        // Render time for a visualization is measured from the moment its result processing ended.
        if (isVisualization) {
            renderStartTimeMap[widgetName] = endTime
        }
    }

    @WorkerThread
    fun startResultProcess(widgetName: String) {
        if (isLogged) {
            return
        }
        // Starting the same widget again replaces its earlier start time.
        processResultStartTimeMap[widgetName] = System.currentTimeMillis()
    }
}
