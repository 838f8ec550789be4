package com.salesforce.tesdk.data.model

/**
 * This abstract class is used to provide [BasicInfo] data
 */
abstract class BaseMetric {
    /**
     * Every subclass must supply this; hasBasicInfo reads it on each access, so it must never be
     * null.
     */
    abstract val basic: BasicInfo

    /**
     * The error instance, if any.
     */
    abstract val error: Throwable?

    val hasBasicInfo: Boolean get() = basic.isValid

    val hasError: Boolean get() = error != null
}
