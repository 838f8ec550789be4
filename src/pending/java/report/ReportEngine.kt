package report

import app.runtime.JSValue

/**
 * Holds the JS report object of one report screen and what the bootstrap read from it: the ids of
 * its chart and table widgets and the chart types it supports.
 */
class ReportEngine {
    /**
     * Null until the bootstrap has created the report object.
     */
    var reportObject: JSValue? = null

    var chartWidgetId: String? = null
    var tableWidgetId: String? = null

    /**
     * Chart type name to the value passed back to the report object's changeChartType.
     */
    val chartTypeMappings = mutableMapOf<String, String>()
    val supportedChartTypes = mutableListOf<String>()

    /**
     * Widget results by widget id, cleared on each bootstrap.
     */
    val widgetCache = mutableMapOf<String, JSValue>()

    fun requireReportObject(): JSValue = reportObject ?: throw IllegalStateException("Report is not bootstrapped")

    /**
     * Asks the report object for the table results; they reach the view model through the table
     * widget's publisher.
     */
    suspend fun getTableResults(): JSValue = requireReportObject().invokeMethod("getTableResults")
}
