/*
 * Restores a date lens filter from its CompactForm1 value lists and writes it back as a three-part
 * list of column, date range and operator code. The init block turns the nested values into
 * selectedDateRange, and toCompactFormFilterJson later reads that range with isNewDateVersion to
 * rebuild the middle element.
 */
package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import app.json.JsonUtils

/**
 * A [DateExplorerFilterItem] for lens filters in the CompactForm1 presentation.
 */
class CF1DateExplorerFilterItem(
    columnName: Any,
    delegate: ExplorerFilterItem.Delegate,
    isNewDateVersion: Boolean,
    operator: FilterOperator? = null,
    values: List<List<Any>> = emptyList(),
) : DateExplorerFilterItem(columnName, delegate, operator, isNewDateVersion) {

    init {
        // An empty values list leaves no range selected, so serialization passes a null jsValue.
        selectedDateRange = if (values.isEmpty()) {
            null
        } else {
            DateRuntimeHelper.convertToDateRange(values, dateFilterOperator)
        }
    }

    override fun toCompactFormFilterJson(): List<Any> {
        val dateRange = JsonUtils.parseList(
            DateRuntimeHelper.buildDateRangeArray(selectedDateRange?.jsValue, isNewDateVersion)
        )

        return listOf(columnName, dateRange, operator.code)
    }
}
