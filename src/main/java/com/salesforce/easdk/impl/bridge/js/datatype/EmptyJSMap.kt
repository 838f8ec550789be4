/*
 * A shared empty JSMap with an empty map, "{}" text and an empty ObjectNode; it holds no V8
 * handle, so each getV8Value call returns the context's new V8 object.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Object
import com.fasterxml.jackson.databind.JsonNode
import app.runtime.JSContext
import com.salesforce.easdk.impl.data.EaJacksonObjectMapper

object EmptyJSMap : JSMap {
    override val standard = emptyMap<String, Any>()
    override val stringify = "{}"
    override val node: JsonNode = EaJacksonObjectMapper.createObjectNode()
    override fun getV8Value(targetContext: JSContext): V8Object {
        return targetContext.newV8Object
    }

    override fun releaseV8() {
        // noop, no V8 reference here
    }
}
