package com.salesforce.lmr.observability.interfaces

import com.google.protobuf.MessageLite

/**
 * Logs, errors, activities and metrics under one logger name.
 */
interface Instrumentation {
    /** The logger name. */
    val name: String

    /** Metric calls: [hasError] marks a value measured on a failed operation. */
    fun bucketValue(
        operation: String,
        value: Number,
        intervals: List<Number>? = null,
        hasError: Boolean = false,
        tags: List<MetricTag> = emptyList()
    )

    fun error(error: Error, instrumentationContext: InstrumentationContext? = null, message: MessageLite? = null)

    fun incrementCounter(
        operation: String,
        increment: Number = 1,
        hasError: Boolean = false,
        tags: List<MetricTag> = emptyList()
    )

    fun log(message: MessageLite, instrumentationContext: InstrumentationContext? = null)

    fun startActivity(name: String, context: InstrumentationContext? = null): Activity

    fun trackValue(
        operation: String,
        value: Number,
        hasError: Boolean = false,
        tags: List<MetricTag> = emptyList()
    )
}
