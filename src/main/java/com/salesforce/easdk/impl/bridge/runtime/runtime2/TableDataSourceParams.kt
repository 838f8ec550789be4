/*
 * Groups a runtime query result with its metadata, formatter, extended metadata, data source
 * options and column properties into one value.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData

data class TableDataSourceParams(
    val resultData: JSRuntimeResultData,
    val resultsMetadata: JSValue,
    val resultsFormatter: JSValue,
    val extendedMetadata: JSValue,
    val dataSourceOptions: JSValue,
    val columnProperties: JSValue
)
