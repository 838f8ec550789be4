/*
 * Wraps a JavaScript object and forwards each call to the method of the same name on it. Kotlin
 * models are turned into Jackson trees on the way in, and JSON results are turned back into typed
 * objects on the way out. The calls keep no Kotlin state of their own, and every result comes from
 * the wrapped JSValue. Both the bundle request and the comparison description pass the fixed
 * comparison mode TIME_COMPARISON_PREVIOUS_PERIOD.
 */
package com.salesforce.tesdk.runtime

import app.runtime.JSValue
import app.runtime.JsonMapper

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.salesforce.tesdk.data.model.InsightBundleType
import com.salesforce.tesdk.data.model.InsightsBundleData
import com.salesforce.tesdk.network.metrics.InsightsBundleRequest
import com.salesforce.tesdk.network.metrics.SemanticMetricResponse
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import com.salesforce.tesdk.network.metrics.SubmetricResponse

class MetricSharedUtils(private val jsValue: JSValue) {
    fun extractData(
        bundle: JsonNode,
        bundleType: InsightBundleType
    ): InsightsBundleData {
        // An undefined script result becomes a RuntimeException, not an empty InsightsBundleData.
        val jsObject = jsValue.invokeMethod("extractData",
            bundle,
            bundleType.rawValue
        ).ifDefined ?: throw RuntimeException("Invalid bundle data")
        return InsightsBundleData(jsObject)
    }

    @Deprecated("Use 'createBundleRequest' instead after unified filters epic")
    fun prepareBundleRequest(
        bundleType: InsightBundleType,
        model: SemanticModelResponse?,
        metricDefinition: SemanticMetricResponse?,
        submetricDefinition: SubmetricResponse,
    ): InsightsBundleRequest? {
        // Unlike createBundleRequest, this takes its granularity from the submetric's time range
        // type. It returns null when the result is undefined or is not a JSON object. The
        // reference is closed by use once its JSON has been read.
        return jsValue.invokeMethod(
            "prepareBundleRequest",
            bundleType.rawValue,
            model?.node,
            metricDefinition?.node,
            JsonMapper.instance.valueToTree<ObjectNode>(submetricDefinition),
            L6_2.a(),
            null,
            submetricDefinition.timeRange.timeRangeType.toGranularity(),
            "TIME_COMPARISON_PREVIOUS_PERIOD",
        ).ifDefined?.use { ref ->
            (ref.getJsonNode() as? ObjectNode)?.let { InsightsBundleRequest(it) }
        }
    }

    fun generateComparisonDescription(
        granularity: String,
        bundleData: JSValue,
        isMetricCard: Boolean,
    ): ArrayNode {
        // If the result is undefined or is not an array node, the value from L6_2.a() is returned
        // instead.
        return jsValue.invokeMethod(
                "generateComparisonDescription",
                "TIME_COMPARISON_PREVIOUS_PERIOD",
                granularity,
                bundleData,
                isMetricCard,
        ).ifDefined?.use { ref ->
            ref.getJsonNode() as? ArrayNode
        } ?: L6_2.a()
    }

    fun generateFilterDescription(submetric: SubmetricResponse): String {
        // The submetric is serialized to an ObjectNode with the shared JsonMapper before it is
        // passed to the script.
        val node = JsonMapper.instance.valueToTree<ObjectNode>(submetric)

        return jsValue.invokeMethod("generateFilterDescription",
            L6_2.a(),
            node,
        ).asString
    }
}
