/*
 * A JSList that stays empty: each read builds a fresh empty list or array node. getV8Value creates
 * a new array per call that nothing here keeps, so releaseV8 has no handles to close.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Array
import com.fasterxml.jackson.databind.JsonNode
import app.runtime.JSContext
import com.salesforce.easdk.impl.data.EaJacksonObjectMapper

object EmptyJSList : JSList<Any?> {
    override val standard: List<Any?> get() = listOf()
    override val node: JsonNode get() = EaJacksonObjectMapper.createArrayNode()
    override val stringify = "[]"
    override fun getV8Value(targetContext: JSContext): V8Array = targetContext.newV8Array
    override fun releaseV8() {}
}
