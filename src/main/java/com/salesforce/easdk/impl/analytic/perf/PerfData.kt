/*
 * Gathers counts, memory and timing figures for one performance record; the four lists of per-item
 * details are marked so that Jackson leaves them out of JSON output.
 */
package com.salesforce.easdk.impl.analytic.perf

import com.fasterxml.jackson.annotation.JsonIgnore
import com.salesforce.easdk.api.EaSdkManager
import java.io.Serializable

data class PerfData(
    var recordId: String = "",
    var orgId: String = "",
    var widgetCount: Int = 0,
    var datasetCount: Int = 0,
    var chartCount: Int = 0,
    var stepCount: Int = 0,
    var queryCount: Int = 0,
    var pageNumber: Int = 1, // EASDK by default is 1
    val namespace: String = "SEAnalyticsSDK",
    val sourceApp: String = EaSdkManager.context.run {
        /**
         * Reads the host app's label from the SDK context, so EaSdkManager.context must be set
         * before building a PerfData without an explicit sourceApp.
         */
        packageManager.getApplicationLabel(applicationInfo)
            .toString()
    },
    var memoryInfo: MemoryPerfInfo = MemoryPerfInfo(),
    var perfInfo: PerfInfo = PerfInfo(),
    @JsonIgnore var apiDetails: List<ApiDetail> = listOf(),
    @JsonIgnore var queryDetails: List<QueryDetail> = listOf(),
    @JsonIgnore var resultDetails: List<ProcessResultDetail> = listOf(),
    @JsonIgnore var renderDetails: List<RenderDetail> = listOf()
) : Serializable
