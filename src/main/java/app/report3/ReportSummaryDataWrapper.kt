/*
 * Pairs optional report summary data with the source it loaded from.
 */
package app.report3

data class ReportSummaryDataWrapper(
	val data:ReportSummaryData?,
	val state:ReportLoadSource
)
