/*
 * Restores a measure lens filter from CompactForm1 values, whose numbers sit in one nested list,
 * seeds min and max through updateValues, and serializes them back in that nested form.
 */
package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator

/**
 * A [MeasureExplorerFilterItem] for lens filters in the CompactForm1 presentation.
 */
open class CF1MeasureExplorerFilterItem(
    columnName: Any,
    delegate: ExplorerFilterItem.Delegate,
    operator: FilterOperator? = null,
    values: List<List<Number>> = emptyList(),
) : MeasureExplorerFilterItem(columnName, delegate, operator) {

    init {
        // Example: [[5, 10]] gives 5 and 10, [[5]] gives 5 and 5, and an empty list gives 0 and 0.
        val defaultValue: Number = values.firstOrNull()?.getOrNull(0) ?: 0
        val setMirrorValue: Number = values.firstOrNull()?.getOrNull(1) ?: defaultValue
        updateValues(
            defaultValue,
            setMirrorValue,
        )
    }

    override fun toCompactFormFilterJson(): List<Any> {
        val values: List<Any> = when (operator) {
            FilterOperator.IS_NULL, FilterOperator.IS_NOT_NULL -> {
                listOf()
            }
            FilterOperator.BETWEEN -> {
                // Only BETWEEN sends max; every other operator that is not a null check drops it.
                listOf(listOf(min, max))
            }
            else -> {
                listOf(listOf(min))
            }
        }

        return listOf(columnName, values, operator.code)
    }
}
