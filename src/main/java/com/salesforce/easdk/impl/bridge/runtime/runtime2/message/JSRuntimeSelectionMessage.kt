/*
 * Reads the selection's filter operator lazily from getFilterOperator and parses it with
 * FilterOperator.fromJSValue. The result is null when no name or code matches or parsing throws. A
 * null input becomes a JS null value.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.message

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import app.runtime.JSNullValue
import app.runtime.JSValue

class JSRuntimeSelectionMessage(jsValue: JSValue?) : JSRuntimeDataMessage(jsValue
        ?: JSNullValue.factory.getNullValue(JSRuntime.rootContext)) {

    val filterOperator: FilterOperator? by lazy { readFilterOperator(this) }

    private companion object {
        fun readFilterOperator(message: JSRuntimeSelectionMessage): FilterOperator? =
                FilterOperator.fromJSValue(message.jsValue.invokeMethod("getFilterOperator"))
    }
}
