package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime

/**
 *
 * Note that you will be able to construct a [JSRuntimeDateRange] with a [JSValue] which wraps another type.
 *      eg. `JSRuntimeDateRange(JSValue.wrap(5))`
 * but any attempt to access its properties will cause problems. Don't do this.
 *
 * @see [JSRuntimeAbstractDateRange]
 */
class JSRuntimeDateRange(jsValue: JSValue) : JSRuntimeAbstractDateRange(jsValue) {

    /**
     * Either bound may be null, giving an open-ended range on that side.
     */
    constructor(fromDateOnly: JSRuntimeDateOnly?, toDateOnly: JSRuntimeDateOnly?): this(kotlin.run {
        val rt = JSRuntime.rootContext

        // These are the unique keys that we'll use for storing our phantom arguments
        val fromProp = FROM_DATE
        // Fixed property names, so each construction overwrites the previous pair on the root
        // context.
        val toProp = TO_DATE

        // Store the dateOnly objects as properties of the root context
        rt.setProperty(fromDateOnly?.jsValue?.value, fromProp)
        // The script below refers to these values by property name, so both must be set before
        // evaluating it.
        rt.setProperty(toDateOnly?.jsValue?.value, toProp)

        // Evaluate the object with the date-only references as the args
        val fromArg = if (fromDateOnly == null) "null" else fromProp
        // A null bound is passed as the literal null rather than the stored property.
        val toArg = if (toDateOnly == null) "null" else toProp

        try {
            rt.evaluate("new window.MobileExport.DateRange($fromArg, $toArg)")
        } finally {
            rt.setProperty(null, fromProp)
            rt.setProperty(null, toProp)
        }
    })

    /**
     * Wraps whatever the runtime returns; an open-ended bound may yield a wrapper that is not a
     * real date.
     */
    val fromDate: JSRuntimeDateOnly by lazy {
        JSRuntimeDateOnly(jsValue.invokeMethod("getFromDate"))
    }
    val toDate: JSRuntimeDateOnly by lazy {
        JSRuntimeDateOnly(jsValue.invokeMethod("getToDate"))
    }
    val isOpenEndedFrom: Boolean by lazy {
        jsValue.invokeMethod("isOpenEndedFrom").asBoolean
    }
    val isOpenEndedTo: Boolean by lazy {
        jsValue.invokeMethod("isOpenEndedTo").asBoolean
    }

    /**
     * Delegates to the runtime isEqual called from the other side; hashCode uses the runtime hash
     * so equal ranges should match.
     */
    override fun equals(other: Any?): Boolean = other is JSRuntimeDateRange && other.isEqual(this)

    override fun hashCode(): Int = hash.hashCode()

    companion object {
        private const val FROM_DATE = "fromDate"
        private const val TO_DATE = "toDate"
        private const val NULL = "null"
    }
}
