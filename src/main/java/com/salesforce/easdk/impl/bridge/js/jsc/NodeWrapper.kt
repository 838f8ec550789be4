/*
 * Wraps a JsonNode so that maps compare it by instance identity rather than JSON equality.
 */
package com.salesforce.easdk.impl.bridge.js.jsc

import com.fasterxml.jackson.databind.JsonNode

class NodeWrapper(private val node: JsonNode) {
    override fun equals(other: Any?): Boolean =
        other is NodeWrapper && other.node === node

    override fun hashCode(): Int =
        System.identityHashCode(node)
}
