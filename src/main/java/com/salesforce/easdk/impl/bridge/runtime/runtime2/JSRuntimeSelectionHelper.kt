package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSValue
import com.fasterxml.jackson.databind.node.ArrayNode

/**
 * Creates JS runtime lens results selectors used to apply selections of different types.
 */
object JSRuntimeSelectionHelper {

    /**
     * Cached selection lens selection for the given selected rows
     */
    @JvmStatic
    fun createCachedSelector(selectedValues: List<Any>): JSValue = when (selectedValues.isEmpty()) {
        // Selected rows are exposed under the temporary global "rows" only while the selector is
        // built, and then removed.
        false -> {
            val rootContext = JSRuntime.rootContext
            rootContext.setProperties("rows" to selectedValues)
            rootContext.evaluate("new window.MobileExport.CachedSelectionLensResultsSelector(rows)").also {
                rootContext.removeKeys("rows")
            }
        }
        true -> createEmptySelector()
    }

    private fun createEmptySelector(): JSValue = JSRuntime.rootContext.evaluate("new window.MobileExport.EmptyLensResultsSelector()")

    /**
     * Grouping lens selection adds each of the selected values to the selector
     */
    @JvmStatic
    fun createGroupingSelector(selectedValues: ArrayNode): JSValue {
        // An empty ArrayNode gives the empty selector, so no grouping selector is created in that
        // case.
        return if (selectedValues.size() == 0) createEmptySelector() else {
            JSRuntime.rootContext.evaluate("new window.MobileExport.GroupingLensResultsSelector()").also { selector ->
                selectedValues.forEach {
                    selector.invokeMethod("addSelectedValue", it)
                }
            }
        }
    }

    /**
     * Range lens selection expects an array of two elements minimum and maximum value.
     */
    @JvmStatic
    fun createRangeSelector(selectedValues: List<Any>): JSValue = when (selectedValues.isEmpty()) {
        // An empty list gives the empty selector instead of a range selector.
        false -> {
            val rootContext = JSRuntime.rootContext
            rootContext.setProperties("minMax" to selectedValues)
            rootContext.evaluate("new window.MobileExport.RangeLensResultsSelector(minMax)").also {
                rootContext.removeKeys("minMax")
            }
        }
        true -> createEmptySelector()
    }

    fun createInputSelector(selectedValue: Float): JSValue {
        val rootContext = JSRuntime.rootContext
        // The value is set under the temporary global "value" and removed right after the selector
        // is built.
        rootContext.setProperties("value" to selectedValue)
        return rootContext.evaluate("new window.MobileExport.InputLensResultsSelector(value)").also {
            rootContext.removeKeys("value")
        }
    }
}
