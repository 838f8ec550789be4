/*
 * Carries a filter's serialized values, data type, filter type and allowed operators.
 */
package app.filter.date

data class MobileFilterInfo(
	val filterValues: String,
	val dataType: String,
	val filterType: String,
	val operators: List<PicklistValue2>,
) {
	/**
	 * Lists filterType last, after operators.
	 */
	override fun toString(): String {
		return "MobileFilterInfo(" +
				"filterValues=$filterValues, dataType=$dataType, operators=$operators, " +
				"filterType=$filterType)"
	}
}
