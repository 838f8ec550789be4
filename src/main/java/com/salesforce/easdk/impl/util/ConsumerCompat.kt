package com.salesforce.easdk.impl.util

/** Backward compatible [java.util.function.Consumer] */
fun interface ConsumerCompat<T> {
    /**
     * Consumes one value and returns nothing.
     */
    fun accept(t: T)
}
