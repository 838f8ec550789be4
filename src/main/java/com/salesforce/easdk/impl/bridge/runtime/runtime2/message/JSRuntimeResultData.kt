/*
 * Converts a JS result value into records, both as a JSList of maps and as its backing Jackson
 * ArrayNode, doing each conversion at most once.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.message

import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.analytics.foundation.datatype.JSList
import app.runtime.JSValue

class JSRuntimeResultData(val jsValue: JSValue) {

    val records: JSList<Map<String, Any>> by lazy { readRecords(this) }

    val recordsAsNode: ArrayNode by lazy { readRecordsAsNode(this) }

    val isEmpty: Boolean by lazy { readIsEmpty(this) }

    companion object {
        fun readIsEmpty(data: JSRuntimeResultData): Boolean =
                data.jsValue.isEmpty()

        /**
         * Goes through records, so both properties share one conversion. The cast throws if the
         * list's node is not an array.
         */
        @JvmStatic fun readRecordsAsNode(data: JSRuntimeResultData): ArrayNode =
                data.records.node as ArrayNode

        @JvmStatic fun readRecords(data: JSRuntimeResultData): JSList<Map<String, Any>> =
                data.jsValue.asJSList<Map<String, Any>>()
    }

}
