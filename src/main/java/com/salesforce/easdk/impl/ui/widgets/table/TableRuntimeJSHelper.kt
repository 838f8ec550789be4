package com.salesforce.easdk.impl.ui.widgets.table

import com.salesforce.easdk.impl.bridge.js.datatype.JS
import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata

/**
 * An interface with the JS functions for the table library.
 * It wraps the `TableRuntimeJSHelper` object of the JS runtime context.
 *
 * Obtain an instance with [getInstance]. An example would be:
 *
 * `var tableRuntimeJSHelper = TableRuntimeJSHelper.getInstance();`
 */
interface TableRuntimeJSHelper {

    fun getTableData(resultData: JSValue, columns: List<JSValue>, formatter: JSValue, showRowIndex: Boolean): Map<String, Any>

    fun processResultForNewDate(resultData: JSValue, resultsMetadata: JSRuntimeResultsMetadata, filteredColumnNames: JSValue, isNewDateVersion: Boolean): ProcessedTableResults

    /**
     * Implementation backed by the JS helper object
     */
    class JsHelperImpl(val jsValue: JSValue) : TableRuntimeJSHelper {

        override fun getTableData(resultData: JSValue, columns: List<JSValue>, formatter: JSValue, showRowIndex: Boolean): Map<String, Any> {
            // The JS result object is converted to a Kotlin map; keys are whatever the JS side
            // returns.
            return jsValue.invokeMethod("getTableData", resultData, columns, formatter, showRowIndex).asMap()
        }

        override fun processResultForNewDate(resultData: JSValue, resultsMetadata: JSRuntimeResultsMetadata, filteredColumnNames: JSValue, isNewDateVersion: Boolean): ProcessedTableResults {
            return ProcessedTableResults.ProcessedTableResultsImpl(jsValue.invokeMethod("processResultForNewDate", resultData, resultsMetadata.jsValue, filteredColumnNames, isNewDateVersion))
        }
    }

    companion object {

        /**
         * Caches the JS helper class
         */
        private var cachedHelper: JsHelperImpl? = null

        @JvmStatic
        fun getInstance(): TableRuntimeJSHelper {
            var helper = cachedHelper
            if (helper != null) {
                // Check if we're caching a stale instance of the JS object
                if (!(JSValue.isValidV8(helper.jsValue) && JSValue.isValidV8(helper.jsValue.data))) {
                    helper = null
                }
            }
            if (helper == null) {
                // Asks the JS runtime's TableRuntimeJSHelper object for its instance and caches
                // the wrapper for later calls.
                val jsValue = JS.getRuntimeContext().get("TableRuntimeJSHelper").invokeMethod("getInstance")
                helper = JsHelperImpl(jsValue)
                cachedHelper = helper
            }
            return helper
        }
    }
}
