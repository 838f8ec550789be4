/*
 * Wraps a runtime preset object, reading its label and relative date range from the runtime once
 * each, on first use.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import app.runtime.JSValue
import com.salesforce.easdk.impl.ui.date.PresetListItem

class JSRuntimeDateRangePreset(private val jsValue: JSValue) : PresetListItem {
    val label: String by lazy { this.jsValue.invokeMethod("getLabel").toString() }

    val dateRange: JSRuntimeRelativeDateRange by lazy {
        JSRuntimeRelativeDateRange(this.jsValue.invokeMethod("getDateRange"))
    }
}
