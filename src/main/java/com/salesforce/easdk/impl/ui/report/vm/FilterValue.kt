/*
 * Declares a filter value contract whose only member is a label string.
 */
package com.salesforce.easdk.impl.ui.report.vm

interface FilterValue {
    val label: String
}
