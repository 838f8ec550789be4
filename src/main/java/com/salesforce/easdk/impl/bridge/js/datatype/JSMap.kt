package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Object

/**
 * Map form of a collection with String keys; the V8 side is always an object.
 */
sealed interface JSMap : JSCollection<Map<String, Any>, V8Object>
