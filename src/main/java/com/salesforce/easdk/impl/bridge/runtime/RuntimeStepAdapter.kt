/*
 * Gives one interface over a runtime step whose query is in either CF1 or CF2 form. The companion
 * factory inspects the step's query JSON and returns the matching adapter, so callers then read
 * dataset, selection, sorting, grouping and result properties without checking the query form
 * themselves.
 */
package com.salesforce.easdk.impl.bridge.runtime

import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.bridge.runtime.runtime2.CF1StepAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.CF2StepAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStepType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.SortInfo
import com.salesforce.easdk.impl.data.SelectMode
import com.salesforce.easdk.impl.ui.data.WaveValue
import app.runtime.JSValue

/**
 * Adapts a JSRuntime step as either a CF1 or a CF2 step.
 *
 */
interface RuntimeStepAdapter {

    val type: JSInsightsRuntimeStepType
    val stepSelectMode: SelectMode
    val limit: Int
    val datasetName: String
    val datasetId: String
    val selectedRows: JSValue
    val sortedByColumnInfo: SortInfo
    val numberOfGroupings: Int
    fun hasQueryValues(): Boolean
    fun getDimensions(fieldsToExclude: List<String>): List<WaveValue>
    val isCF2Query: Boolean
    val isCustomQuery: Boolean
    val step: JSInsightsRuntimeStep
    val stepJson: JsonNode
    val measuresDimensionsDatesFromXmd: JSInsightsRuntimeStep.AvailableColumns
    val lastResult: JSValue

    companion object {
        @JvmStatic
        fun createStepAdapter(runtimeLens: JSInsightsRuntimeStep): RuntimeStepAdapter {
            // Jackson's path gives a missing node rather than null, so a step with no query key
            // still reaches the check below and falls to CF1.
            val queryJson = runtimeLens.getStepData().path("query")

            // a query containing a sources token is treated as CF2
            val isCF2Query = !queryJson.path("sources").isMissingNode

            // Example: a query with a sources key, even an empty one, goes to CF2StepAdapter,
            // while a query with only measures and groups goes to CF1StepAdapter.
            return if (isCF2Query) {
                CF2StepAdapter(runtimeLens)
            } else {
                CF1StepAdapter(runtimeLens)
            }
        }
    }
}
