/*
 * Restores a measure lens filter from a flat CompactForm2 number list and writes min and max back
 * as a flat list, unlike the nested form CF1 uses.
 */
package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator

/**
 * A [MeasureExplorerFilterItem] for lens filters in the CompactForm2 presentation.
 */
class CF2MeasureExplorerFilterItem(
    columnName: Any,
    delegate: ExplorerFilterItem.Delegate,
    operator: FilterOperator? = null,
    values: List<Number> = emptyList(),
) : MeasureExplorerFilterItem(columnName, delegate, operator) {

    init {
        // Example: [3, 8] gives min 3 and max 8, [3] gives 3 and 3, and an empty list gives 0 and
        // 0.
        val currentMin = values.getOrNull(0) ?: 0
        val currentMax = values.getOrNull(1) ?: currentMin
        updateValues(currentMin, currentMax)
    }

    override fun toCompactFormFilterJson(): List<Any> {
        val dateVal: List<Any> = when (operator) {
            FilterOperator.IS_NULL, FilterOperator.IS_NOT_NULL -> {
                listOf()
            }
            FilterOperator.BETWEEN -> {
                listOf(min, max)
            }
            else -> {
                listOf(min)
            }
        }

        return listOf(columnName, dateVal, operator.code)
    }
}
