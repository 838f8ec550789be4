/*
 * Declares the read-only inputs a chart result processor works from: the runtime's results
 * metadata and result data, plus the dimension and step grouping columns.
 */
package com.salesforce.easdk.impl.ui.widgets.chart

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata

interface ChartResultProcessor {
    val resultsMetadata: JSRuntimeResultsMetadata
    val resultData: JSRuntimeResultData
    val dimensionColumns: List<JSInsightsRuntimeColumn>
    val stepGroupingColumns: List<JSInsightsRuntimeColumn>
}
