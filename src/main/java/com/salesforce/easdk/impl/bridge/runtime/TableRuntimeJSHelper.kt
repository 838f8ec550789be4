/*
 * Bridges Kotlin callers to a JavaScript table helper object. The companion's instance getter
 * caches one JSImplementation and reuses it while its JS value and the wrapped value both pass
 * JSValues.isUsable. Otherwise it calls getInstance on the root context's TableRuntimeJSHelper and
 * replaces the cache. JSImplementation forwards each interface call to the JS method of the same
 * name.
 */
package com.salesforce.easdk.impl.bridge.runtime

import app.runtime.JSValue
import app.runtime.JSValues
import com.salesforce.analytics.foundation.datatype.JSList
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata

interface TableRuntimeJSHelper {
    companion object {
        /**
         * Holds the last wrapper created; null until instance is first read.
         */
        private var jsImplementation: JSImplementation? = null

        @JvmStatic
        val instance: TableRuntimeJSHelper
            get() {
                // Reuse the cached helper only while its JS value and the value it wraps are still usable
                jsImplementation?.let {
                    if (JSValues.isUsable(it.jsValue) && JSValues.isUsable(it.jsValue.value)) {
                        return it
                    }
                }
                val jsValue = JSRuntime.rootContext["TableRuntimeJSHelper"].invokeMethod("getInstance")
                return JSImplementation(jsValue).also { jsImplementation = it }
            }
    }

    fun getTableData(resultData: JSValue, columns: List<JSValue>, formatter: JSValue, showRowIndex: Boolean): Map<String, Any>
    fun processMappedResult(resultData: JSRuntimeResultData, resultsMetadata: JSRuntimeResultsMetadata, filteredColumnNames: JSList<String>): ProcessedTableResults

    class JSImplementation(val jsValue: JSValue) : TableRuntimeJSHelper {

        override fun getTableData(
            resultData: JSValue,
            columns: List<JSValue>,
            formatter: JSValue,
            showRowIndex: Boolean
        ): Map<String, Any> {
            // Arguments reach the JS method in this order, and asMap converts its result.
            return jsValue.invokeMethod("getTableData", resultData, columns, formatter, showRowIndex).asMap()
        }

        override fun processMappedResult(
            resultData: JSRuntimeResultData,
            resultsMetadata: JSRuntimeResultsMetadata,
            filteredColumnNames: JSList<String>
        ): ProcessedTableResults {
            // Only the JS values of the result data and metadata are passed, while the column list
            // goes as is. The returned JS value is wrapped in ProcessedTableResults.Impl without
            // conversion.
            return jsValue.invokeMethod("processMappedResult", resultData.jsValue, resultsMetadata.jsValue, filteredColumnNames).let { ProcessedTableResults.Impl(it) }
        }
    }
}
