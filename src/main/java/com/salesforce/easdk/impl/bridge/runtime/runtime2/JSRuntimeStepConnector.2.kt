package com.salesforce.easdk.impl.bridge.runtime.runtime2

/**
 * These strings are script expressions evaluated in the page runtime, so they must match the
 * exported names exactly.
 */
private val SEARCH_SCRIPT = "window.MobileExport.DashboardRuntimeLensCapability.SEARCH"
private val SELECTION_SCRIPT = "window.MobileExport.DashboardRuntimeLensCapability.SELECTION"
private val SELECTION_TYPE_USER_SCRIPT = "window.MobileExport.LensSelectionType.USER"
private val SORT_SCRIPT = "window.MobileExport.DashboardRuntimeLensCapability.SORT"
/**
 * Each sort state maps to a script expression naming the matching ColumnSort constant in the page
 * runtime; a sort with no entry has no script to send.
 */
private val sortTypeScripts = mapOf(
    JSInsightsRuntimeColumn.Sort.None to "window.MobileExport.ColumnSort.None",
    JSInsightsRuntimeColumn.Sort.Descending to "window.MobileExport.ColumnSort.Descending",
    JSInsightsRuntimeColumn.Sort.Ascending to "window.MobileExport.ColumnSort.Ascending")
