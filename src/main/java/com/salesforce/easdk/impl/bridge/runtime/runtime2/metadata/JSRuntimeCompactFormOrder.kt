/*
 * Reads one sort entry of a compact-form query, exposing its column name and ascending flag lazily
 * from the wrapped script value.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata

import app.runtime.JSValue

class JSRuntimeCompactFormOrder(private val jsValue: JSValue) {
    val json: JSValue by lazy { jsValue["json"] }
    val columnName: String by lazy { jsValue["columnName"].asString }
    val isAscending: Boolean by lazy { jsValue["ascending"].asBoolean }
}
