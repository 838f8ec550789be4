package app.report3

import com.salesforce.report.models.NativeReport

data class ReportSummaryData(val data:NativeReport) {

	/**
	 * Each card text is computed once on first read; the index picks which text the helper builds.
	 */
	val cardText1:String by lazy(ReportSummaryHelper(this, 0))
	val cardText2:String by lazy(ReportSummaryHelper(this, 1))
	val cardText3:String by lazy(ReportSummaryHelper(this, 2))
	val cardText4:String by lazy(ReportSummaryHelper(this, 3))
	val cardText5:String by lazy(ReportSummaryHelper(this, 4))

	companion object
}
