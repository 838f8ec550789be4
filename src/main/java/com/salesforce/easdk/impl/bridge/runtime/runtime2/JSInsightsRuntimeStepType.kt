/*
 * Maps step type codes to an enum, so that each "flex" code shares a type with its base code, such
 * as "aggregateflex" and "aggregate". Any code not in the map, including ones that differ only in
 * case, resolves to Unknown.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

enum class JSInsightsRuntimeStepType {
    AggregateStep,
    MultiStep,
    StaticStep,
    GrainValueStep,
    SaqlStep,
    SoqlStep,
    Unknown;

    companion object {
        private val stepMap: Map<String, JSInsightsRuntimeStepType> = mapOf(
            "aggregate" to AggregateStep,
            "aggregateflex" to AggregateStep,
            "multi" to MultiStep,
            "multiflex" to MultiStep,
            "static" to StaticStep,
            "staticflex" to StaticStep,
            "grain" to GrainValueStep,
            "grainflex" to GrainValueStep,
            "saql" to SaqlStep,
            "soql" to SoqlStep
        )

        @JvmStatic
        fun getStepTypeByCode(code: String): JSInsightsRuntimeStepType {
            // Lookup is exact; for example "SAQL" gives Unknown while "saql" gives SaqlStep.
            return stepMap.getOrDefault(code, Unknown)
        }
    }
}
