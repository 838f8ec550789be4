/*
 * Sets up the Monarch chart runtime once and keeps a registry of live chart views under generated
 * string IDs. initialize stores the context and debug flag, loads the native chartsdk library,
 * then sets up MonarchRuntime with import resolvers built from the runtime's JS context and with
 * the semantic query network. Charts register for an ID and are looked up by it later. Exiting a
 * view resets and drops every registered chart and restarts the numbering.
 */
package com.salesforce.analytics.chart.monarch

import android.content.Context
import app.runtime.AppContextHolder
import app.runtime.InitializedProperty
import app.runtime.JSContext
import com.salesforce.analytics.chart.base.IChartView
import com.salesforce.analytics.chart.monarch.runtime.MonarchRuntime
import com.salesforce.analytics.foundation.resolver.RuntimeImportResolver

object MonarchSDKManager {
    private var isInitialized = false
    var context: Context by InitializedProperty()
        private set
    var enableDebug: Boolean = false

    private val chartMap: MutableMap<String, IChartView> = mutableMapOf()
    private var chartIdCounter = 0

    fun initialize(
        context: Context,
        debug: Boolean = false,
        network: SemanticQueryApi,
        provideResolvers: (jsContext: JSContext) -> List<RuntimeImportResolver>,
    ) {
        // Later calls are ignored silently, even if they pass a different context, network or
        // resolvers.
        if(isInitialized)  return

        isInitialized = true
        enableDebug = debug
        this.context = context
        AppContextHolder.initialize(context, null)

        System.loadLibrary("chartsdk")

        MonarchRuntime.setup(
            importResolvers = provideResolvers(MonarchRuntime.jsContext),
            network
        )
    }

    internal fun registerChart(iChartView: IChartView): String {
        // Post-increment, so the first ID is chart_0, then chart_1; IDs repeat after
        // resetOnExitView sets the counter back to zero.
        val newChartId = "chart_${chartIdCounter++}"
        chartMap[newChartId] = iChartView
        return newChartId
    }

    internal fun getChart(chartId: String): IChartView? {
        return chartMap[chartId]
    }

    fun resetOnEnterView() {
        MonarchRuntime.jsContext.flush()
    }

    fun resetOnExitView() {
        // Each chart is reset before the map is cleared, so IDs handed out earlier resolve to null
        // afterwards.
        chartMap.forEach { it.value.reset() }
        chartMap.clear()
        chartIdCounter = 0

        MonarchRuntime.jsContext.removeKey("monarch")
    }
}
