/*
 * Lets callers push a date range and operator into the selector and read back the range, operator
 * and preset label left selected.
 */
package com.salesforce.easdk.impl.ui.date

import androidx.annotation.UiThread
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import com.salesforce.easdk.impl.ui.data.DateFilterOperator

/** Common interface exposed by [DateSelectorFragment] */
interface DateSelector {

    @UiThread
    fun bindDateRange(dateRange: JSRuntimeAbstractDateRange?, operator: DateFilterOperator, isAllTime: Boolean): Unit

    fun getSelectedDateRange(): JSRuntimeAbstractDateRange?

    fun getSelectedOperator(): DateFilterOperator

    fun getSelectedPresetValue(): String?

}
