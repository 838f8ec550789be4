package valueutil

import com.salesforce.easdk.impl.bridge.js.jsc.JSNullValue
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue

/**
 * Reads the loosely typed parts of a filter's compact form ([name, selectors, operator]) and of a
 * measure selection as the types their users take.
 */
object ValueConverter {

    /** The aggregate measure column of a filter that has none: the shared JS null value. */
    @JvmStatic
    val emptyValue: JSValue
        get() = JSNullValue.getInstance()

    /** The text of a value, such as an operator code; null gives an empty string. */
    @JvmStatic
    fun toStringValue(value: Any?): String = value?.toString() ?: ""

    /** A list value as a list; null gives an empty list, and a single value a list of itself. */
    @JvmStatic
    fun toList(value: Any?): List<Any?> = when (value) {
        null -> emptyList()
        is List<*> -> value.toList()
        else -> listOf(value)
    }
}
