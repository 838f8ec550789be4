package com.salesforce.tesdk.runtime

/**
 * Enum representing a known dataSource type from a visualization metadata
 */
enum class VisualizationDataSourceType(val value: String) {
    /**
     * Constant names must match the JSON "type" text exactly, because lookups use valueOf on that
     * name.
     */
    SemanticModel("SemanticModel"),
    Values("Values")
}
