/*
 * Holds a grouping column's label together with its integer grouping level.
 */
package com.salesforce.report.models

data class GroupingColumnInfo(
        val label: String,
        val groupingLevel: Int
)
