/*
 * Wraps a mobile dashboard JSValue and forwards calls to its JavaScript methods, passing an
 * optional componentId or name through. The whole-dashboard runtime and metadata are fetched once
 * lazily, and per-component ones are cached in maps keyed by component name, so repeated calls
 * return the same object. getDashboardState also removes report payloads from the returned state.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSNullValue
import app.runtime.JSValue
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.analytics.foundation.JSFunction

class JSRuntimeMobileDashboard(val jsValue: JSValue) {

    private val dashboardRuntime by lazy { JSRuntimeDashboardRuntime(jsValue.invokeMethod("getRuntime")) }
    private val dashboardMetadata by lazy { jsValue.invokeMethod("getMetadata") }
    private val componentRuntimeMap = mutableMapOf<String, JSRuntimeDashboardRuntime>()
    private val componentMetadataMap = mutableMapOf<String, JSValue>()

    /**
     * Short-circuits to false for an empty lensId or a null dashboard value, so JavaScript is only
     * called when both checks pass.
     */
    @JvmOverloads
    fun canExploreLens(lensId: String, componentId: String? = null) =
        lensId.isNotEmpty() &&
                this.jsValue != JSNullValue.getNullValue(JSRuntime.rootContext) &&
                this.jsValue.invokeMethod("canExploreLens", lensId, componentId).asBoolean

    /**
     * Converts the JavaScript result to JSON and strips "reports" before returning it.
     */
    fun getDashboardState(includeSteps: Boolean, includeFacetingFilters: Boolean, componentId: String? = null): JsonNode {
        val dashboardState = jsValue
            .invokeMethod("getDashboardState", includeSteps, includeFacetingFilters, componentId)
            .getJsonNode()

        return dashboardState.trimStates()
    }

    @JvmOverloads
    fun getLastResultQueryInfo(stepId: String, componentId: String? = null): JSValue =
        jsValue.invokeMethod("getLastResultQueryInfo", stepId, componentId)

    @JvmOverloads
    fun getMetadata(componentName: String? = null): JSValue {
        if (componentName != null) {
            // Only the first call for a name reaches JavaScript; later calls reuse the cached
            // value.
            val componentMeta = componentMetadataMap.getOrPut(componentName) {
                jsValue.invokeMethod("getMetadata", componentName)
            }

            componentMeta?.let {
                return it
            }
        }

        // A null componentName returns the whole-dashboard metadata.
        return dashboardMetadata
    }

    @JvmOverloads
    fun getQueryWithFilters(stepId: String, includeFilters: Boolean, componentId: String? = null): JSValue =
        jsValue.invokeMethod("getQueryWithFilters", stepId, includeFilters, componentId)

    fun getRowValuesForDimension(fieldName: String, fieldValue: String, selectedRows: JsonNode, lensId: String, componentId: String?, onCompletion: JSFunction): JSValue =
        jsValue.invokeMethod("getRowValuesForDimension", fieldName, fieldValue, selectedRows, lensId, componentId, onCompletion)


    @JvmOverloads
    fun getRuntime(componentName: String? = null): JSRuntimeDashboardRuntime {
        if (componentName != null) {
            // Caches one wrapper per component name, so the same instance comes back for repeated
            // calls.
            return componentRuntimeMap.getOrPut(componentName) {
                JSRuntimeDashboardRuntime(jsValue.invokeMethod("getRuntime", componentName))
            }
        }

        return dashboardRuntime
    }

    @JvmOverloads
    fun setLayoutAndPage(layoutName: String, pageIndex: Int, componentId: String? = null): JSValue =
        jsValue.invokeMethod("setLayoutAndPage", layoutName, pageIndex, componentId)

    // Drops report payloads from the dashboard state and from each component's state.
    private fun JsonNode.trimStates(): JsonNode =
        trimDashboardState()
            .apply {
                (get("components") as? ObjectNode)?.let { compNode ->
                    compNode.fieldNames().forEach {
                        // For {"components":{"c1":{"state":{"reports":[...]}}}} the "reports"
                        // field of c1's state is removed in place.
                        compNode[it]["state"].trimDashboardState()
                    }
                }
            }

    /**
     * Mutates the node in place and returns it; nodes that are not objects come back unchanged.
     */
    private fun JsonNode.trimDashboardState(): JsonNode =
        apply {
            if (this is ObjectNode) {
                remove("reports")
            }
        }
}
