/*
 * Report describe data held as raw metadata nodes, with values derived lazily on first read.
 */
package com.salesforce.easdk.impl.network.model

import com.fasterxml.jackson.databind.node.ObjectNode

class OAReportDescribe(
        val attributes: OAReportAttributes,
        val reportExtendedMetadata: ObjectNode,
        val reportMetadata: ObjectNode,
        val reportTypeMetadata: ObjectNode
) {

    /**
     * The first read throws unless the text exactly matches a constant name, for example
     * "TABULAR".
     */
    val reportFormat: ReportFormat by lazy { ReportFormat.valueOf(reportMetadata.path("reportFormat").asText()) }
    /**
     * False when the chart node is missing or has no children.
     */
    val hasChart: Boolean by lazy { !reportMetadata.path("chart").isEmpty }
}
