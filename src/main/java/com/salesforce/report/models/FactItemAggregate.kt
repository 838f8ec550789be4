/*
 * Pairs an aggregate's label with its numeric value, stored as a Double.
 */
package com.salesforce.report.models

data class FactItemAggregate(
        val label: String,
        val value: Double
)
