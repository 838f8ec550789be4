/*
 * Reads one filter entry of a script-side compact-form query, pulling each property from the
 * wrapped value only on first access and caching it after that.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata

import com.salesforce.analytics.foundation.datatype.JSList
import app.runtime.JSValue

class JSRuntimeCompactFormFilter(private val jsValue: JSValue) {
    val json: JSValue by lazy { jsValue["json"] }
    val columnName: Any by lazy {
        // The result is a list when the script value holds an array and a single string otherwise,
        // so callers must check the type.
        jsValue["columnName"].let {
            if (it.collection is JSList<*>) it.asStandardList<Any>() else it.asString
        }
    }
    val values: List<Any> by lazy { jsValue["value"].asStandardList() }
    val operator: String by lazy { jsValue["operator"]["code"].asString }
    val fieldName: String by lazy { jsValue["fieldName"].asString }
}
