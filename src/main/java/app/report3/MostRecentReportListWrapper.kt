/*
 * Holds a list of report items with its load source and an optional search term.
 */
package app.report3

data class MostRecentReportListWrapper(
	val searchTerm: String,
	val data: List<ReportItemWrapper>,
	val state: ReportLoadSource
) {
	constructor(
			data: List<ReportItemWrapper>,
			state: ReportLoadSource
	) : this(
			searchTerm = "",
			data = data,
			state = state
	)
}
