/*
 * Restores a date lens filter from a flat CompactForm2 value list and serializes it back with a
 * flat date array. The init block converts the values into selectedDateRange and may narrow a
 * BETWEEN operator to a one-sided comparison; toCompactFormFilterJson rebuilds the array from that
 * range and isNewDateVersion.
 */
package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import app.json.JsonUtils

/**
 * A [DateExplorerFilterItem] for lens filters in the CompactForm2 presentation.
 */
class CF2DateExplorerFilterItem(
    columnName: Any,
    delegate: ExplorerFilterItem.Delegate,
    isNewDateVersion: Boolean,
    operator: FilterOperator? = null,
    values: List<Any> = emptyList(),
) : DateExplorerFilterItem(columnName, delegate, operator, isNewDateVersion) {

    init {
        selectedDateRange = if (values.isEmpty()) {
            null
        } else {
            // Wrapping the flat list gives the converter the same nested shape CF1 filters pass;
            // this read of the lazy dateFilterOperator fixes it before the operator is adjusted
            // below.
            DateRuntimeHelper.convertToDateRange(listOf(values), dateFilterOperator)
        }
        // Only a JSRuntimeDateRange is checked; any other range type, or no range, keeps BETWEEN.
        if (this.operator == FilterOperator.BETWEEN) {
            val range = selectedDateRange as? JSRuntimeDateRange
            range?.let {
                if (it.isOpenEndedFrom) {
                    this.operator = FilterOperator.LESSER_OR_EQUALS
                } else if (it.isOpenEndedTo) {
                    this.operator = FilterOperator.GREATER_OR_EQUALS
                }
            }
        }
    }

    override fun toCompactFormFilterJson(): List<Any> {
        val dateRangeString = DateRuntimeHelper.buildDateRangeArray(
            selectedDateRange?.jsValue,
            isNewDateVersion
        )
        val dateArray: List<List<Any>> = JsonUtils.parseList(dateRangeString) as List<List<Any>>

        // flatten the list - ex. [[1972-03-02T00:00:00Z]] -> [1972-03-02T00:00:00Z]
        val operation = if (operator == FilterOperator.IS_NULL || operator == FilterOperator.IS_NOT_NULL) {
            // Every operator other than the two null checks is written as "between", including a
            // narrowed LESSER_OR_EQUALS or GREATER_OR_EQUALS.
            operator.code
        } else {
            "between"
        }
        return listOf(columnName, dateArray.getOrNull(0) ?: listOf<Any>(), operation)
    }
}
