/*
 * Exposes lazily computed summary, grid, column-count, name and id values for one NativeReport.
 */
package app.report3

import com.salesforce.report.models.NativeReport

data class ReportSummaryData(@JvmField val report:NativeReport) {

	/**
	 * Each lazy runs its ReportDataSupplier once, on first value access; being body properties,
	 * none take part in data-class equals or copy.
	 */
	val summaryItems:Lazy<List<ReportOverview>> = lazy(ReportDataSupplier(this, 0) as () -> List<ReportOverview>)
	val gridItems:Lazy<MutableList<ReportGridData>> = lazy(ReportDataSupplier(this, 1) as () -> MutableList<ReportGridData>)
	val numberCols:Lazy<Int> = lazy(ReportDataSupplier(this, 2) as () -> Int)
	val reportName:Lazy<String?> = lazy(ReportDataSupplier(this, 3) as () -> String?)
	val reportId:Lazy<String?> = lazy(ReportDataSupplier(this, 4) as () -> String?)

	companion object
}
