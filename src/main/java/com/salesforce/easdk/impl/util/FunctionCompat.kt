package com.salesforce.easdk.impl.util

/** Backward compatible [java.util.function.Function] */
interface FunctionCompat<T, R> {
    fun apply(t: T): R
}
