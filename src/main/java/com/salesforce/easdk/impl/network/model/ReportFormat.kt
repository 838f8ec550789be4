/*
 * Report formats, each with an analyticName that may differ from its constant name, as MULTI_BLOCK
 * maps to "Joined".
 */
package com.salesforce.easdk.impl.network.model

enum class ReportFormat(val analyticName: String) {
    SUMMARY("Summary"), TABULAR("Tabular"), MATRIX("Matrix"), MULTI_BLOCK("Joined")
}
