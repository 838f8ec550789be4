package com.salesforce.easdk.impl.ui.report.model

/**
 * This class represents an item in a filter list.
 *
 */
interface ReportFilterItem {
    /**
     * One filter row: the field it applies to, its operator and values, plus linked and locked
     * flags.
     */
    val field: String
    val operator: String
    val values: String
    val label: String
    val isLinked: Boolean
    val isLocked: Boolean
}
