package com.salesforce.tesdk.runtime

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.logError
import com.google.android.gms.internal.mlkit_vision_barcode.logWarning
import com.salesforce.tesdk.network.metrics.SemanticModelResponse

/**
 * [VisualizationMetadata] hold the visualization metadata information type and the visualization metadata node
 */
class VisualizationMetadata(
    val node: JsonNode
) : VisualizationData {
    /**
     * This is read from the node on every access; a missing or unknown type logs an error and
     * gives null.
     */
    val dataSourceType: VisualizationDataSourceType?
        get() {
            val type = node.path("dataSource").path("type").asText()
            return runCatching {
                VisualizationDataSourceType.valueOf(type)
            }.getOrElse {
                logError(
                    methodName = "getDataSourceType",
                    errorMessage = "Unknown visualization data source type: $type",
                    throwable = it,
                ); null
            }
        }

    /**
     * This is computed once, so later changes to the node do not change the result.
     */
    val isValid by lazy {
        node.has("dataSource") && node.has("visualSpecification")
    }
    /**
     * Blank or missing IDs give null rather than an empty string.
     */
    val semanticModalId: String?
        get() = node.path("dataSource").path("semanticModel").path("semanticModelId").asText().ifBlank { null }

    /**
     * This edits the node in place and returns this metadata; when the type is not SemanticModel,
     * or dataSource is not an object, the node stays unchanged.
     */
    fun replaceWithInlineSemanticModel(model: SemanticModelResponse) = apply {
        if (dataSourceType != VisualizationDataSourceType.SemanticModel) {
            logWarning(
                methodName = "replaceWithInlineSemanticModel",
                errorMessage = "DataSource type is not 'SemanticModel'"
            )
            return@apply
        }

        // We need to make sure the data source node is an object node
        val dataSourceNode = node.path("dataSource") as? ObjectNode ?: return@apply

        // Replace the 'semanticModel' field of the data source with the new one
        dataSourceNode.replace("semanticModel", model.node)

        // Add the field useInlineModel: true
        dataSourceNode.put("useInlineModel", true)
    }
}
