/*
 * Wraps a JS runtime message and exposes its data sources, result records, metadata and formatter.
 * Each is fetched by invoking the matching JS method on first read and cached after that. Record
 * access goes through a JSRuntimeResultData built from the getData result.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.message

import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.analytics.foundation.datatype.JSList
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata
import app.runtime.JSValue

sealed class JSRuntimeDataMessage(val jsValue: JSValue) {

    val dataSources: JSValue by lazy { readDataSources(this) }

    val resultData: JSRuntimeResultData by lazy { readResultData(this) }

    val resultsMetadata: JSRuntimeResultsMetadata by lazy { readResultsMetadata(this) }

    open val resultsFormatter: JSValue by lazy { readResultsFormatter(this) }

    val isNull: Boolean = jsValue.isNullOrUndefined

    /**
     * Computed eagerly during construction: for a non-null message it forces resultData, so
     * getData is called at once. It depends on isNull and the resultData delegate being
     * initialized above it; moving it higher would read an uninitialized property.
     */
    val recordCount: Int = if (isNull) 0 else recordsAsNode.size()

    val records: JSList<Map<String, Any>>
        get() = resultData.records

    val recordsAsNode: ArrayNode
        get() = resultData.recordsAsNode

    companion object {
        @JvmStatic fun readDataSources(message: JSRuntimeDataMessage): JSValue =
                message.jsValue.invokeMethod("getDataSources")

        @JvmStatic fun readResultData(message: JSRuntimeDataMessage): JSRuntimeResultData =
                JSRuntimeResultData(message.jsValue.invokeMethod("getData"))

        @JvmStatic fun readResultsMetadata(message: JSRuntimeDataMessage): JSRuntimeResultsMetadata =
                JSRuntimeResultsMetadata(message.jsValue.invokeMethod("getMetadata"))

        @JvmStatic fun readResultsFormatter(message: JSRuntimeDataMessage): JSValue =
                message.jsValue.invokeMethod("getFormatter")
    }
}
