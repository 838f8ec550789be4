package com.salesforce.easdk.impl.ui.date.vm

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange

/**
 * A date range the selector applied, with the label it was chosen under (null when it has none).
 */
data class Range(val dateRange: JSRuntimeAbstractDateRange, val label: String?)
