/*
 * Extends the filter value contract with a name string alongside the inherited label.
 */
package com.salesforce.easdk.impl.ui.report.vm

interface PicklistValue : FilterValue {
    val name: String
    override val label: String
}
