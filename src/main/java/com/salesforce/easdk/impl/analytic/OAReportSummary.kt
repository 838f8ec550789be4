/*
 * Declares a summary for one report: setReport attaches its description, the has* methods record
 * user actions, and logEvent sends the result.
 */
package com.salesforce.easdk.impl.analytic

import com.salesforce.easdk.impl.network.model.OAReportDescribe

/**
 * Tracks user interactions with a single OAReport.
 */
interface OAReportSummary {
    fun isValidForLogging(): Boolean

    fun setReport(report: OAReportDescribe)

    fun hasUsedLink()

    fun hasRefreshed()

    fun hasUsedSort()

    fun hasViewedDowngradedReport()

    fun hasViewedApiGapError()

    fun logEvent()
}
