/*
 * Builds a semantic metric from a JSON object through Jackson. The nested deserializer reads the
 * whole object as a tree and passes it to the constructor, which copies five text fields out of it
 * right away. Fields that are not copied can still be read from the kept node.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.node.ObjectNode

@JsonDeserialize(using = SemanticMetricResponse.Deserializer::class)
class SemanticMetricResponse(val node: ObjectNode) {
    /**
     * path returns a MissingNode for an absent field, and its asText gives an empty string, so
     * none of these five properties is ever null.
     */
    val label: String = node.path("label").asText()
    val id: String = node.path("id").asText()
    val createdBy: String = node.path("createdBy").asText()
    val lastModifiedBy: String = node.path("lastModifiedBy").asText()
    val lastModifiedDate: String = node.path("lastModifiedDate").asText()
    
    class Deserializer : JsonDeserializer<SemanticMetricResponse>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): SemanticMetricResponse {
            // Reading as ObjectNode makes Jackson fail when the incoming JSON value is not an
            // object.
            val node = p.readValueAs(ObjectNode::class.java)!!
            return SemanticMetricResponse(node)
        }
    }
}
