/*
 * Sends the user's sort, selection and search actions to a JS step object through its
 * callCapabilityMethod, passing a capability constant read from window.MobileExport. Each call
 * evaluates the capability, and any enum-like argument, in the root context, makes the call, then
 * closes the handles it evaluated. A sort picks the next state from the column's current state and
 * looks up that state's script in sortTypeScripts. A null column, an undefined selector or an
 * empty search list returns before anything is evaluated.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSValue

class JSRuntimeStepConnector(private val jsValue: JSValue) {

    fun invokeColumnSort(column: JSInsightsRuntimeColumn?, isReport: Boolean = false) {
        if (column == null) {
            return
        }

        val rootContext = JSRuntime.rootContext
        val sort = rootContext.evaluate("window.MobileExport.DashboardRuntimeLensCapability.SORT")

        // isReport picks the report sort cycle instead of the standard one.
        val nextSort = when (isReport) {
            true -> JSInsightsRuntimeColumn.Sort.getNextSortReport(column.sort)
            false -> JSInsightsRuntimeColumn.Sort.getNextSort(column.sort)
        }

        // If the next sort has no script in sortTypeScripts, no sort call is made.
        sortTypeScripts[nextSort]?.let {
            val sortType = rootContext.evaluate(it)

            // The result of the call is discarded; both evaluated handles are closed after it
            // returns.
            jsValue.invokeMethod("callCapabilityMethod", sort, "onSort", listOf(column.jsValue, sortType)).also { sort.close() }.also { sortType.close() }
        }
    }

    fun invokeIsQuickSortEnabled(): JSValue {
        val sort = JSRuntime.rootContext.evaluate("window.MobileExport.DashboardRuntimeLensCapability.SORT")
        // The raw JS result goes back to the caller; only the capability handle is closed here.
        return jsValue.invokeMethod("callCapabilityMethod", sort, "isQuickSortEnabled").also {
            sort.close()
        }
    }

    fun invokeSelection(selector: JSValue) {
        if (selector.isUndefined()) {
            return
        }

        val rootContext = JSRuntime.rootContext
        val selection = rootContext.evaluate("window.MobileExport.DashboardRuntimeLensCapability.SELECTION")
        val selectionType = rootContext.evaluate("window.MobileExport.LensSelectionType.USER")
        // Every selection sent from here is tagged with the USER selection type.
        jsValue.invokeMethod("callCapabilityMethod", selection, "onSelection", listOf(selector, selectionType)).also { selection.close() }.also { selectionType.close() }
    }

    fun invokeSearch(searchParams: List<Any>) {
        if (searchParams.isEmpty()) {
            return
        }
        val search = JSRuntime.rootContext.evaluate("window.MobileExport.DashboardRuntimeLensCapability.SEARCH")

        // searchParams are passed unchanged as the argument list of onSearch.
        jsValue.invokeMethod("callCapabilityMethod", search, "onSearch", searchParams).also { search.close() }
    }
}

private val SEARCH_SCRIPT = "window.MobileExport.DashboardRuntimeLensCapability.SEARCH"
private val SELECTION_SCRIPT = "window.MobileExport.DashboardRuntimeLensCapability.SELECTION"
private val SELECTION_TYPE_USER_SCRIPT = "window.MobileExport.LensSelectionType.USER"
private val SORT_SCRIPT = "window.MobileExport.DashboardRuntimeLensCapability.SORT"
/**
 * Maps each sort state to the script that evaluates its JS ColumnSort value, for use by
 * invokeColumnSort.
 */
private val sortTypeScripts = mapOf(
    JSInsightsRuntimeColumn.Sort.None to "window.MobileExport.ColumnSort.None",
    JSInsightsRuntimeColumn.Sort.Descending to "window.MobileExport.ColumnSort.Descending",
    JSInsightsRuntimeColumn.Sort.Ascending to "window.MobileExport.ColumnSort.Ascending")
