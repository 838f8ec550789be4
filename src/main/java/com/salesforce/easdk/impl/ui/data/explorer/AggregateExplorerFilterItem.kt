package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import app.filter.ui.ExplorerFilterPresenter

/**
 * An [ExplorerFilterItem] for lens filters that are used in aggregate datasets, based on existing [CF1MeasureExplorerFilterItem].
 */
class AggregateExplorerFilterItem(
    columnName: Any,
    delegate: ExplorerFilterPresenter,
    operator: FilterOperator? = null,
    values: List<List<Number>> = emptyList(),
) : CF1MeasureExplorerFilterItem(columnName, delegate, operator, values)
