/*
 * Tracks what a user did while viewing one report and logs it as an "OA Report Summary" event. The
 * has-callbacks flip attribute flags, and setReport adds the report format and a page marker.
 * logEvent adds the elapsed time and sends everything, but only when a report was set or an API
 * gap error was seen.
 */
package app.analytics3

import app.factory.ViewType
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.impl.analytic.OAReportSummary
import com.salesforce.easdk.impl.network.model.OAReportDescribe

class ReportSummary constructor(entryPoint: String) : OAReportSummary {
    /**
     * Time Spent is measured from when this object is created, not from setReport.
     */
    private val startTime = System.currentTimeMillis()

    private val attributes: MutableMap<String, String> = mutableMapOf(
        "Entry Point" to entryPoint,
        "Refreshed Report" to "No",
        "Used Link Action" to "No",
        "Used Sort" to "No",
        "Viewed Downgraded Report" to "No",
        "Viewed API Gap Error" to "No")

    private var hasReport: Boolean = false
    private var eventSource: EaSdkEventProvider.Page? = null

    override fun hasRefreshed() {
        attributes["Refreshed Report"] = "Yes"
    }

    override fun hasUsedLink() {
        attributes["Used Link Action"] = "Yes"
    }

    override fun hasUsedSort() {
        attributes["Used Sort"] = "Yes"
    }

    override fun hasViewedApiGapError() {
        attributes["Viewed API Gap Error"] = "Yes"
    }

    override fun hasViewedDowngradedReport() {
        attributes["Viewed Downgraded Report"] = "Yes"
    }

    override fun isValidForLogging(): Boolean {
        // A summary with no report is still logged if it records an API gap error.
        return hasReport || attributes["Viewed API Gap Error"] == "Yes"
    }

    override fun logEvent() {
        if (isValidForLogging()) {
            val timeSpent = DurationBuckets.durationBucket(System.currentTimeMillis() - startTime)
            attributes["Time Spent"] = timeSpent

            EventLogger2.logInteraction(ViewType.OA, "OA Report Summary", attributes, eventSource)
            // Clearing hasReport means a second logEvent needs another setReport, unless the API
            // gap error flag, which is never reset, keeps the summary valid.
            hasReport = false
        }
    }

    override fun setReport(report: OAReportDescribe) {
        val reportType = report.reportFormat.analyticName
        attributes["Type"] = reportType

        // A blank report name falls back to the report id for the page marker.
        val reportName = report.attributes.reportName.takeUnless { it.isBlank() } ?: report.attributes.reportId
        eventSource = EaSdkEventProvider.Page.create(reportName, "Report")
        hasReport = true
    }
}
