/*
 * Exposes a script-side results metadata object to Kotlin, forwarding each query to a method of
 * the wrapped value and turning returned arrays into column objects. It is open, so the mapped
 * variant reuses the same calls on its own script object.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import app.runtime.JSValue

open class JSRuntimeResultsMetadata(val jsValue: JSValue) {

    fun getColumns(
            columnType: JSInsightsRuntimeColumnType,
            removeCompoundParts: Boolean = false
    ): List<JSInsightsRuntimeColumn> = mapToColumns(jsValue.invokeMethod("getColumns", columnType.jsValue(), removeCompoundParts))

    /**
     * A getter, not a cached value: each access calls the script again.
     */
    val ungroupedColumns: List<JSInsightsRuntimeColumn>
        get() = mapToColumns(jsValue.invokeMethod("getUngroupedColumns"))

    fun hasCombinedGroupingColumn(name: String) = jsValue.invokeMethod("hasCombinedGroupingColumn", name).asBoolean

    fun hasGroupingColumn(name: String) = jsValue.invokeMethod("hasGroupingColumn", name).asBoolean

    fun hasSummaryTotals() = jsValue.invokeMethod("hasSummaryTotals").asBoolean

    fun hasSubTotals() = jsValue.invokeMethod("hasSubtotals").asBoolean

    fun getGroupings(removeCompoundParts: Boolean = false): List<JSInsightsRuntimeColumn> {
        val groupings = jsValue.invokeMethod("getGroupings")

        return mapToColumns(
                when {
                    // Compound parts are stripped by a second script call on the groupings already
                    // fetched.
                    removeCompoundParts -> jsValue.invokeMethod("_removeCompoundParts", groupings)
                    else -> groupings;
                }
        );
    }

    /**
     * Reads elements by index from 0 to length minus 1, so an empty array gives an empty list.
     */
    private fun mapToColumns(
            array: JSValue
    ) = (0 until array.length).map { JSInsightsRuntimeColumn(array.getElement(it)) }
}
