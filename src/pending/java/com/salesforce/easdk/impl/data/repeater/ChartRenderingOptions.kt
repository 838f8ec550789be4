/*
 * Wraps a selection list in a JS map under the key "selection", built in the EclairNG runtime's
 * root context.
 */
package com.salesforce.easdk.impl.data.repeater

import com.salesforce.easdk.impl.bridge.eclairng.EclairNGRuntime
import com.salesforce.easdk.impl.bridge.js.datatype.JS
import com.salesforce.easdk.impl.bridge.js.datatype.JSMap

class ChartRenderingOptions(selection: kotlin.collections.List<Any?>) {

    val options: JSMap = JS.mapFrom(mapOf<String, Any>("selection" to selection), EclairNGRuntime.rootContext)

}
