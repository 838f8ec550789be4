package com.salesforce.mobile.extension.sdk.api.logging

/**
 * HostApp handles eventing logging.
 */
@Deprecated(
    "The interface would be remove in the next major release, please use `Instrumentation` instead"
)
/**
 * Deprecated but still implemented; attribute values outside the listed primitive types may not be
 * logged as expected, and new events belong in Instrumentation instead.
 */
interface Eventing {
    /**
     * Log for an event.
     *
     * @param name The event tag name.
     */
    fun tagEvent(name: String)

    /**
     * Log for an event.
     *
     * @param name The event tag name.
     * @param attributes The key/values as attributes of the event.
     * Values type should be one of the following types {String, Int, Double, Float, Boolean, Char, Byte, Short, Long}.
     */
    fun tagEvent(name: String, attributes: Map<String, Any>)
}
