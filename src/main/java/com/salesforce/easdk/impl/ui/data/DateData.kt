/*
 * Holds the selected range for one date filter of a FilterItemData, along with a default window
 * that starts at the moment of creation.
 */
package com.salesforce.easdk.impl.ui.data

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import textutil.ListStringJoiner

class DateData(val item: FilterItemData) {
    var selection: JSRuntimeAbstractDateRange? = null

    var fromLimit: Long = System.currentTimeMillis()
    var toLimit: Long = fromLimit + 31449600000L // 364 days after fromLimit

    /**
     * Renders the selection through DateRuntimeHelper, or returns an empty string when nothing has
     * been selected yet.
     */
    fun getStrSelection(): String =
            selection?.let {
                DateRuntimeHelper.buildDateRangeArray(it.jsValue)
            } ?: ""

    /**
     * Each call replaces the whole selection. FilterItemData's selectedFilters setter calls this
     * with its current operator.
     */
    fun onUpdateSelected(selected: List<Any?>, operator: DateFilterOperator) {
            selection = DateRuntimeHelper.convertToDateRange(ListStringJoiner.toString(selected, ""), operator)
    }
}
