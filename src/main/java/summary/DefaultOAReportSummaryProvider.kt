package summary

import app.analytics3.ReportSummary
import com.salesforce.easdk.impl.analytic.OAReportSummary

/**
 * Makes the report view models' usage summary: a [ReportSummary] for the entry point the report
 * was opened from.
 */
class DefaultOAReportSummaryProvider : (String) -> OAReportSummary {
    override fun invoke(entryPoint: String): OAReportSummary = ReportSummary(entryPoint)
}
