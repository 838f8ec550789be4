/*
 * Holds a dimension's values, its selected subset and the filter operator.
 */
package app.filter.date

data class DimensionData(
	val values: ArrayList<Any?>,
	val selectedValues: ArrayList<Any?>,
	val operator: FilterCondition,
)
