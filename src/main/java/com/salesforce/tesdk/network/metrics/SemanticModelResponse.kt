package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2

class SemanticModelResponse(val node: ObjectNode) {
    /**
     * Each field is read from node on first access. Changes to node made before that access show
     * up in the value.
     */
    val label: String by lazy { node.path("label").asText() }
    val id: String by lazy { node.path("id").asText() }

    // Falls back to the value of L6_2.a() when "semanticDataObjects" is not an array
    private val semanticDataObjectsNode: ArrayNode by lazy {
        node.path("semanticDataObjects") as? ArrayNode ?: L6_2.a()
    }

    companion object {
        /** The static forms of the three lazy initializers, as SemanticModelResponseCall indexes 0, 1 and 2 call them. */
        @JvmStatic
        fun readLabel(response: SemanticModelResponse): String = response.label

        @JvmStatic
        fun readId(response: SemanticModelResponse): String = response.id

        @JvmStatic
        fun readSemanticDataObjects(response: SemanticModelResponse): ArrayNode = response.semanticDataObjectsNode
    }
}
