package com.salesforce.analytics.chart.eclairng

import app.runtime.JSValue
import com.salesforce.analytics.foundation.JSExternalMethod

/**
 * Promise-like object handed to the chart library's JS, already resolved: it calls its then
 * callbacks at once and returns itself, so chained calls run in order.
 */
class EclairNGPromise<T : Any>(private val value: T) {

    @JSExternalMethod
    fun then(callbackFunction: JSValue): EclairNGPromise<T> {
        callbackFunction.call(value)
        return this
    }

    @JSExternalMethod(name = "catch")
    fun catchMethod(callbackFunction: JSValue): EclairNGPromise<T> {
        // The held value means no error has occurred, so the catch callback is never called.
        return this
    }
}
