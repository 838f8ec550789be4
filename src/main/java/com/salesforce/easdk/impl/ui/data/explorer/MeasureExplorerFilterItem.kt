/*
 * Keeps a measure filter's numeric range: the selected min and max and the absolute bounds. Each
 * pair changes only through its update method, and BETWEEN is the operator when none is given.
 */
package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator

sealed class MeasureExplorerFilterItem(columnName : Any, delegate : ExplorerFilterItem.Delegate, filterOperator : FilterOperator?) :
        BaseExplorerFilterItem(columnName, delegate, filterOperator ?: FilterOperator.BETWEEN) {

    var min: Number = 0
        private set
    var max: Number = 0
        private set
    var absoluteMin: Number =  0
        private set
    var absoluteMax: Number = 0
        private set

    fun updateAbsolute(absoluteMin: Number, absoluteMax: Number){
        // Equal bounds give a zero minimum, so updateAbsolute(5, 5) stores the range 0..5.
        this.absoluteMin = if (absoluteMin == absoluteMax) 0 else absoluteMin
        this.absoluteMax = absoluteMax
    }

    fun updateValues(min: Number, max: Number) {
        this.min = min
        this.max = max
    }

}
