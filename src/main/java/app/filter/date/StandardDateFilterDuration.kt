package app.filter.date

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.ui.date.PresetListItem

/**
 * One of the org's standard date filter durations; value is the key the saved filter refers to it
 * by.
 */
class StandardDateFilterDuration(
    override val label: String,
    val value: String,
    override val dateRange: JSRuntimeDateRange
) : PresetListItem, DateRangePreset
