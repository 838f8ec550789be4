/*
 * Wraps a JavaScript date value, caching its localized string and hash lazily and leaving equality
 * to the JavaScript isEqual.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import app.runtime.JSValue

abstract class JSRuntimeAbstractDate(val jsValue: JSValue) {

    val toLocalizedString: String by lazy { jsValue.invokeMethod("toLocalizedString").asString }

    val hash: String by lazy { jsValue.invokeMethod("getHash").asString }

    open fun isEqual(otherDate: JSRuntimeAbstractDate): Boolean =
        jsValue.invokeMethod("isEqual", otherDate.jsValue.value).asBoolean
}
