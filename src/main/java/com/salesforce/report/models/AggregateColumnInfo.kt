/*
 * Holds one aggregate column's label and data type, both as strings.
 */
package com.salesforce.report.models

data class AggregateColumnInfo(
        val label: String,
        val dataType: String
)
