/*
 * Exposes metric helpers backed by functions on a wrapped JavaScript object: visualization setup,
 * time-range encoding and description, bundle request creation and filter descriptions. Each
 * method turns its inputs into Jackson nodes, calls the script method of the same name and
 * converts the result into a Kotlin type. getVisualizationData uses the useMonarch feature flag to
 * choose between EclairConfig and VisualizationMetadata, so callers only see the common
 * VisualizationData type.
 */
package com.salesforce.tesdk.runtime

import app.featureflag.FeatureFlagRegistry
import app.runtime.JSValue
import app.runtime.JsonMapper

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.salesforce.tesdk.data.model.InsightBundleType
import com.salesforce.tesdk.data.model.InsightsSpec
import com.salesforce.tesdk.data.model.MetricFilterRow
import com.salesforce.tesdk.network.metrics.InsightsBundleRequest
import com.salesforce.tesdk.network.metrics.SemanticMetricResponse
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import com.salesforce.tesdk.network.metrics.SubmetricResponse

class MetricUtils(private val jsValue: JSValue) {

    fun getVisualizationData(spec : InsightsSpec?) : VisualizationData? {

        // A null spec, or one whose isValid is not true, returns null before any script call is
        // made.
        val validatedSpec = spec.takeIf{ it?.isValid == true } ?: return null;

        // With useMonarch off the result is an EclairConfig. With it on, the metadata is returned
        // only when its own isValid holds, and otherwise the result is null.
        return (if (!FeatureFlagRegistry.isFeatureEnabled("useMonarch")) {
            getEclairConfig(validatedSpec)
        } else {
            formattedVizMetadata(validatedSpec).takeIf{ it.isValid };
        })

    }

    private fun getEclairConfig(spec: InsightsSpec): EclairConfig {
        val result = jsValue.invokeMethod("getEclairConfig", spec.node, false)
        // Reads moduleName and bundle from the script result, and keeps the bundle as a raw
        // JsonNode inside EclairConfig.
        return EclairConfig(result.get("moduleName").asString, result.get("bundle").getJsonNode())
    }

    fun formattedVizMetadata(spec: InsightsSpec): VisualizationMetadata {
        val result = jsValue.invokeMethod("formattedVizMetadata", spec.node, false)
        return VisualizationMetadata(result.getJsonNode())
    }

    fun decodeTimeRangeValueParam(clob: String?): JsonNode {
        return jsValue.invokeMethod("decodeTimeRangeValueParam", clob).getJsonNode()
    }

    fun encodeTimeRangeValueParam(followedTimeRange: JsonNode?): String {
        return jsValue.invokeMethod("encodeTimeRangeValueParam", followedTimeRange).asString
    }

    fun generateTimeRangeDescription(followedTimeRange: JsonNode): String {
        return jsValue.invokeMethod("generateTimeRangeDescription", followedTimeRange).asString
    }

    fun createBundleRequest(
        bundleType: InsightBundleType,
        model: SemanticModelResponse?,
        metric: SemanticMetricResponse?,
        submetric: SubmetricResponse,
    ): InsightsBundleRequest? {
        val node = JsonMapper.instance.valueToTree<ObjectNode>(submetric)
        // The followedTimeRange field is passed again as its own argument; if the submetric has no
        // such field, Jackson's path supplies a MissingNode rather than null. Granularity is fixed
        // to GRANULARITY_UNSPECIFIED, and an undefined or non-object result gives null.
        return jsValue.invokeMethod(
            "createBundleRequest",
            bundleType.rawValue,
            model?.node,
            metric?.node,
            node,
            node.path("followedTimeRange"),
            L6_2.a(),
            "GRANULARITY_UNSPECIFIED",
            "TIME_COMPARISON_PREVIOUS_PERIOD",
        ).ifDefined?.use { ref ->
            (ref.getJsonNode() as? ObjectNode)?.let { InsightsBundleRequest(it) }
        }
    }

        fun generateFullFilterDescriptions(
            model: SemanticModelResponse,
            metric: SemanticMetricResponse,
            submetric: SubmetricResponse,
        ): List<MetricFilterRow> {
            // An empty model node or metric node skips the script call and returns no rows.
            if (metric.node.isEmpty() ||
                model.node.isEmpty()
            ) {
                return emptyList()
            }

            val result =
                jsValue.invokeMethod(
                    "generateFullFilterDescriptions",
                    model.node,
                    metric.node,
                    JsonMapper.instance.valueToTree<JsonNode>(submetric),
                )
                    .getJsonNode() as? ArrayNode
            // A result that is not an array, or is an empty array, gives an empty list. Otherwise
            // each element becomes one row: for example, {labelWithOperator: "Region is", values:
            // ["East","West"]} gives a row with that label and two value strings.
            return result
                ?.takeIf { !it.isEmpty() }
                ?.map {
                    MetricFilterRow(
                        it.path("labelWithOperator").asText(),
                        (it.path("values") as? ArrayNode ?: L6_2.a()).map { it.asText() },
                    )
                }
                ?: emptyList()
        }
}
