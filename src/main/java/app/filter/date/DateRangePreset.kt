package app.filter.date

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange

/**
 * A named date range the date selector offers for one tap.
 */
interface DateRangePreset {
    val label: String
    val dateRange: JSRuntimeDateRange
}
