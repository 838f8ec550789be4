/*
 * A fallback filter item whose operator defaults to IN. It counts its selections as the size of
 * values and serializes as column, values, operator code.
 */
package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator

internal class UnknownExplorerFilterItem(columnName: Any, delegate: ExplorerFilterItem.Delegate, filterOperator: FilterOperator?, val values: List<Any> = emptyList()) :
        BaseExplorerFilterItem(columnName, delegate, filterOperator ?: FilterOperator.IN) {

    override val numOfSelections: Int
        get() = values.size

    override fun toCompactFormFilterJson(): List<Any> = listOf(columnName, values, operator.code)
}
