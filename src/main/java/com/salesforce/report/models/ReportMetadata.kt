/*
 * Holds the report's aggregate entries as a list of strings.
 */
package com.salesforce.report.models

data class ReportMetadata(
    val aggregates: List<String>,
)
