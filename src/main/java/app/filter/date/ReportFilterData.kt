/*
 * Wraps a list of report filters.
 */
package app.filter.date

import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem

data class ReportFilterData(
	val filters: List<ReportFilterItem>,
) {
	/**
	 * Counted once, at construction.
	 */
	val size = filters.size
}
