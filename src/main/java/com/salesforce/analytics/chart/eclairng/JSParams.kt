package com.salesforce.analytics.chart.eclairng

import app.runtime.JSContext
import app.runtime.JSValue
import app.runtime.JSValues

/** The arguments JS passed, each wrapped for [context]; a missing one becomes the JS null value. */
internal fun Array<Any?>.toNonNull(context: JSContext): List<JSValue> = map { JSValues.wrap(it, context) }
