/*
 * Holds summary rows and whether all data is shown.
 */
package app.filter.date

data class ReportSummaryInfo(
	val data: List<List<Any?>?>,
	val isShowingAllData: Boolean,
)
