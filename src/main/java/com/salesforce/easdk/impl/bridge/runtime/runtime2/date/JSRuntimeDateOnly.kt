package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import java.util.Calendar
import java.util.TimeZone

/**
 *
 * Note that you will be able to construct a JSRuntimeDateOnly with a [JSValue] which wraps another type.
 *      eg. `JSRuntimeDateOnly(JSValue.wrap(5))`
 * but any attempt to access its properties will cause problems. Don't do this.
 *
 * @see [JSRuntimeAbstractDate]
 *
 */
class JSRuntimeDateOnly(jsValue: JSValue) : JSRuntimeAbstractDate(jsValue) {
    /**
     * Builds the date inside the runtime from a millisecond timestamp; the number is spliced into
     * the script text.
     */
    constructor(epochMillis: Long): this(
        JSRuntime.rootContext.evaluate("new window.MobileExport.DateOnly($epochMillis)")
    )

    /**
     * Construct using month indexed from January with 0 based like Calendar
     */
    constructor(year: Int, month: Int, day: Int): this(Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        // Calling clear is essential, because set() will only overwrite the fields provided
        clear()
        set(year, month, day)
    }.timeInMillis)

    val year by lazy {
        jsValue.invokeMethod("getYear").asInt
    }
    val month by lazy {
        jsValue.invokeMethod("getMonth").asInt
    }
    val day by lazy {
        jsValue.invokeMethod("getDate").asInt
    }
    /**
     * Falls back to 0 when the runtime returns a non-number, so a wrapper around a non-date
     * reports epoch zero instead of throwing.
     */
    val epochMillis by lazy {
        (jsValue.invokeMethod("getEpochMillis").value as? Number)?.toLong() ?: 0L
    }

    /**
     * Equality uses the runtime hash while hashCode uses epochMillis, so two equal dates must also
     * share the same epochMillis.
     */
    override fun equals(other: Any?): Boolean {
        return other is JSRuntimeDateOnly && other.hash == hash
    }

    override fun hashCode(): Int {
        // Truncates the Long to its low 32 bits; distinct dates may collide, which is allowed for
        // hashCode.
        return epochMillis.toInt()
    }

    /**
     * Compares by epochMillis, unlike equals, which compares hashes; only another date-only value
     * can match.
     */
    override fun isEqual(otherDate: JSRuntimeAbstractDate): Boolean {
        return (otherDate is JSRuntimeDateOnly) && (epochMillis == otherDate.epochMillis)
    }
}
