/*
 * Pairs a module name with its JSON bundle as visualization data.
 */
package com.salesforce.tesdk.runtime

import com.fasterxml.jackson.databind.JsonNode

data class EclairConfig (val moduleName: String, val bundle: JsonNode): VisualizationData {
}
