package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSNullValue
import app.runtime.JSValue

import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata

/**
 * Call the corresponding ColumnMapUtil JS method on the provided data.  This method converts a null
 * metadata value to a JS null value for compatibility with the JS implementation.
 */
fun getColumnNamesFrom(columnMap: JSValue, resultsMetadata: JSRuntimeResultsMetadata?): JSValue {
    val context = JSRuntime.rootContext
    val contextMetadata: JSValue = resultsMetadata?.jsValue ?: JSNullValue.getNullValue(context)
    // The inputs are passed as context properties because evaluateScript takes only a script
    // string. A null metadata value arrives in the script as JS null.
    context.setProperties(Pair("columnMap", columnMap),
            Pair("resultsMetadata", contextMetadata))

    val result = context.evaluate(
            "window.MobileExport.ColumnMapUtil.getAllColumnNames(columnMap, resultsMetadata)")

    // The properties are removed afterwards so later scripts don't see these values. This step is
    // skipped if evaluateScript throws.
    context.removeKeys("columnMap", "resultsMetadata")

    return result
}
