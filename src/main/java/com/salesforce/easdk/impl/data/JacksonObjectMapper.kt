@file:JvmName("JacksonObjectMapper")

package com.salesforce.easdk.impl.data

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * A small wrapper interface around the Jackson library's [ObjectMapper]. This provides some helper
 * methods to more easily create ArrayNodes and ObjectNodes
 */
internal val instance: ObjectMapper
    get() = EaJacksonObjectMapper

// ***** Creation helpers *****
internal fun newObjectNode(): ObjectNode = EaJacksonObjectMapper.createObjectNode()
internal fun newArrayNode(): ArrayNode = EaJacksonObjectMapper.createArrayNode()

/**
 * The node shares the mapper's node factory, so it is built with the same configuration as nodes
 * made by the creation helpers.
 */
internal fun newArrayNode(children: List<JsonNode>) = ArrayNode(EaJacksonObjectMapper.nodeFactory, children)
/**
 * Spread children are copied into a list and passed in order to the list-based overload.
 */
internal fun newArrayNode(vararg children: JsonNode) = newArrayNode(children.toList())
