/*
 * Wraps the list of aggregates that belong to one fact item.
 */
package com.salesforce.report.models

data class FactItem(
        val aggregates: List<FactItemAggregate>
)
