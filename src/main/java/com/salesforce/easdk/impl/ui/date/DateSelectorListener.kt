package com.salesforce.easdk.impl.ui.date

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange

/**
 * Responds to date range changes in [DateSelectorFragment].
 */
interface DateSelectorListener {

    /**
     * Called when the selected date range has changed.
     */
    fun onDateRangeSelected(dateRange: JSRuntimeAbstractDateRange?, widgetName: String, componentName: String?): Unit
}
