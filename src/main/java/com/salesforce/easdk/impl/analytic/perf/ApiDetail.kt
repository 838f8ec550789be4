/*
 * Times a single API call as a performance detail, with path constants for known calls.
 */
package com.salesforce.easdk.impl.analytic.perf

data class ApiDetail(val rawPath: String, override val duration: Long) : PerfDetail {

    /**
     * The raw path serves as the identifier.
     */
    override val id: String = rawPath

    companion object {
        const val API_LENS_BUNDLE = "lenses/bundle"
        const val API_DASHBOARD_BUNDLE = "dashboards/bundle"
        const val API_DATASET_XMD = "dataset/xmds/main"
        const val API_DATASET = "dataset"
        const val API_REPORT_DESCRIBE = "reports/describe"
    }
}
