package app.filter.date

data class ReportFilterData(
	val filters: List<ReportFilterDimensionItem>,
) {
	/**
	 * Computed once at construction from the list passed in.
	 */
	val size = filters.size
}
