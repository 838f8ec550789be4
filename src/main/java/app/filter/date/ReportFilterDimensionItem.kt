/*
 * Pairs a dimension's display label with its name.
 */
package app.filter.date

data class ReportFilterDimensionItem(
	val label: String,
	val name: String,
)
