/*
 * Views of one value as a Jackson node, a standard collection S, JSON text and a releasable V8
 * value V.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import app.runtime.JSContext

sealed interface JSCollection<S, V : V8Value> {
    val node: JsonNode
    val standard: S
    val stringify: String

    fun getV8Value(targetContext: JSContext): V
    fun releaseV8()
}
