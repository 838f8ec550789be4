/*
 * Narrows the collection base to lists, pairing List<E> with ArrayNode and V8Array; subclasses
 * still supply convertStringify.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Array
import com.fasterxml.jackson.databind.node.ArrayNode
import app.runtime.JSContext

abstract class BaseJSList<E : Any?>(
    context: JSContext,
    converter: JSConverter<List<E>, ArrayNode, V8Array>
) : BaseJSCollection<List<E>, ArrayNode, V8Array>(context, converter), JSList<E>
