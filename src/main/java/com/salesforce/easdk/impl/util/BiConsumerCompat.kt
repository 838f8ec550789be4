package com.salesforce.easdk.impl.util

/** Backward compatible [java.util.function.BiConsumer] */
interface BiConsumerCompat<T, U> {
    /**
     * Consumes two values and returns nothing.
     */
    fun accept(t: T, u: U)
}
