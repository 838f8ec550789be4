/*
 * Lists the aggregate function identifiers, each paired with a string resource for its display
 * label. list holds all thirteen functions in a fixed order, and listWithNoMeasure holds only
 * count and unique. Only the count and unique identifiers and ALL_FIELD_VALUE are public. The
 * other identifiers are reached only through the lists. Both lists are mutable and live in a
 * singleton object, so a change made by one caller is seen by every other.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import com.salesforce.easdk.R

object MeasureFunctions {

    /**
     * Public, like MEASURE_FUNCTION_UNIQUE, so other code can compare against it directly.
     */
    const val MEASURE_FUNCTION_COUNT = "count"
    private const val MEASURE_FUNCTION_AVG = "avg"
    private const val MEASURE_FUNCTION_SUM = "sum"
    private const val MEASURE_FUNCTION_MAX = "max"
    private const val MEASURE_FUNCTION_MIN = "min"
    const val MEASURE_FUNCTION_UNIQUE = "unique"
    private const val MEASURE_FUNCTION_FIRST = "first"
    private const val MEASURE_FUNCTION_LAST = "last"
    private const val MEASURE_FUNCTION_MEDIAN = "median"
    private const val MEASURE_FUNCTION_STDDEV = "stddev"
    private const val MEASURE_FUNCTION_STDDEVP = "stddevp"
    private const val MEASURE_FUNCTION_VAR = "var"
    private const val MEASURE_FUNCTION_VARP = "varp"

    const val ALL_FIELD_VALUE = "*"
    /**
     * The order here is the order callers get: count, avg, sum, max, min, unique, first, last,
     * median, stddev, stddevp, var, varp.
     */
    val list = mutableListOf<AggregateFunctionData>(
        AggregateFunctionData(MEASURE_FUNCTION_COUNT, R.string.measure_function_count),
        AggregateFunctionData(MEASURE_FUNCTION_AVG, R.string.measure_function_avg),
        AggregateFunctionData(MEASURE_FUNCTION_SUM, R.string.measure_function_sum),
        AggregateFunctionData(MEASURE_FUNCTION_MAX, R.string.measure_function_max),
        AggregateFunctionData(MEASURE_FUNCTION_MIN, R.string.measure_function_min),
        AggregateFunctionData(MEASURE_FUNCTION_UNIQUE, R.string.measure_function_unique),
        AggregateFunctionData(MEASURE_FUNCTION_FIRST, R.string.measure_function_first),
        AggregateFunctionData(MEASURE_FUNCTION_LAST, R.string.measure_function_last),
        AggregateFunctionData(MEASURE_FUNCTION_MEDIAN, R.string.measure_function_median),
        AggregateFunctionData(MEASURE_FUNCTION_STDDEV, R.string.measure_function_stddev),
        AggregateFunctionData(MEASURE_FUNCTION_STDDEVP, R.string.measure_function_stddevp),
        AggregateFunctionData(MEASURE_FUNCTION_VAR, R.string.measure_function_var),
        AggregateFunctionData(MEASURE_FUNCTION_VARP, R.string.measure_function_varp),
    )
    /**
     * Holds new AggregateFunctionData objects rather than the ones in list, so equality between
     * the two lists depends on how that type defines equals.
     */
    val listWithNoMeasure = mutableListOf<AggregateFunctionData>(
        AggregateFunctionData(MEASURE_FUNCTION_COUNT, R.string.measure_function_count),
        AggregateFunctionData(MEASURE_FUNCTION_UNIQUE, R.string.measure_function_unique),
    )
}
