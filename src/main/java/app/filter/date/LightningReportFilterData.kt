/*
 * Groups report filter items as standard, custom and linked, with optional boolean logic.
 */
package app.filter.date

data class LightningReportFilterData(
	val standardFilters: List<LightningReportFilterItem>,
	val customFilters: List<LightningReportFilterItem>,
	val linkedFilters: List<LightningReportFilterItem>,
	val booleanFilterLogic: String?,
)
