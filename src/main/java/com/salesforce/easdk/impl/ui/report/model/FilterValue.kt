/*
 * Minimal contract for a filter value: anything that exposes a display label.
 */
package com.salesforce.easdk.impl.ui.report.model

interface FilterValue {
     val label: String
}
