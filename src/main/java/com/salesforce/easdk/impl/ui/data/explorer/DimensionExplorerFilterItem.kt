package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.data.WaveValue

/**
 * An [ExplorerFilterItem] for filtering values based on a dimension.
 * This model contains [availableSelections] along with the selected [values].
 */
class DimensionExplorerFilterItem(
    columnName: Any,
    delegate: ExplorerFilterItem.Delegate,
    operator: FilterOperator? = null,
    values: List<String> = emptyList(),
) : BaseExplorerFilterItem(columnName, delegate, operator ?: FilterOperator.IN) {

    /**
     * String values that are used for the filtering.
     */
    var values: List<String> = values.map { it ?: "null" }

    /**
     * All possible values that the user can select.
     */
    var availableSelections: List<WaveValue> = emptyList()

    override val numOfSelections: Int
        get() = values.size

    override fun toCompactFormFilterJson(): List<Any> {
        // "null" placeholders go back to real nulls
        val filterValues = values.map { if (it == "null") null else it }
        return listOf(columnName, filterValues, operator.code)
    }
}
