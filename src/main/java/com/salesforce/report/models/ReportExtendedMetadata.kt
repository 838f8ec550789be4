/*
 * Holds aggregate and grouping column info, each in a string-keyed map.
 */
package com.salesforce.report.models

data class ReportExtendedMetadata(
    val aggregateColumnInfo: Map<String, AggregateColumnInfo>,
    val groupingColumnInfo: Map<String, GroupingColumnInfo>,
)
