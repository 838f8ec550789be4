/*
 * Wraps a list of Grouping entries into a single immutable value object.
 */
package com.salesforce.report.models

data class GroupingsDown(
        val groupings: List<Grouping>
)
