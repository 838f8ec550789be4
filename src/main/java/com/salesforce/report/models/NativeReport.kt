/*
 * Models a Jackson-read report response whose four sections may each be absent.
 */
package com.salesforce.report.models

import com.fasterxml.jackson.annotation.JsonProperty

data class NativeReport(
    val factMap: Map<String, FactItem>?,
    val reportMetadata: ReportMetadata?,
    val reportExtendedMetadata: ReportExtendedMetadata?,
    val groupingsDown: GroupingsDown?,
) {
    var reportId: String? = null
    var reportName: String? = null
    var lastCached: Long = 0

    /**
     * Jackson feeds the "attributes" object here; lastCached stays 0 until then, then takes the
     * current epoch milliseconds.
     */
    @JsonProperty("attributes")
    fun unpackAttr(attribs: Map<String, String>) {
        reportId = attribs["reportId"]
        reportName = attribs["reportName"]
        lastCached = System.currentTimeMillis()
    }
}
