/*
 * Pairs a grouping's string key with its label as plain immutable values.
 */
package com.salesforce.report.models

data class Grouping(
        val key: String,
        val label: String
)
