/*
 * Narrows the collection base to string-keyed maps, pairing Map<String, Any> with ObjectNode and
 * V8Object; subclasses still supply convertStringify.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Object
import com.fasterxml.jackson.databind.node.ObjectNode
import app.runtime.JSContext

abstract class BaseJSMap(
    context: JSContext,
    converter: JSConverter<Map<String, Any>, ObjectNode, V8Object>
) : BaseJSCollection<Map<String, Any>, ObjectNode, V8Object>(context, converter), JSMap
