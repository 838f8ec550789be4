package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import app.runtime.JSValue

/**
 * Base for runtime date ranges; each lazy property calls into the runtime once and caches the
 * result for the life of this wrapper.
 */
abstract class JSRuntimeAbstractDateRange(val jsValue: JSValue) {

    /**
     * A string representation of the date range, as determined by the runtime.
     */
    open val toLocalizedString: String by lazy {
        this.jsValue.invokeMethod("toLocalizedString").toString()
    }

    /**
     * Hash string of the date range, as determined by the runtime.
     */
    val hash: String by lazy {
        this.jsValue.invokeMethod("getHash").toString()
    }

    /**
     * Calls runtime method `isEqual(otherDateRange: JSRuntimeAbstractDateRange)`
     */
    fun isEqual(otherDateRange: JSRuntimeAbstractDateRange): Boolean {
        // Passes the other range's underlying runtime object, so equality is decided by the
        // runtime rather than by Kotlin fields.
        return jsValue.invokeMethod("isEqual", otherDateRange.jsValue.value).asBoolean
    }
}
