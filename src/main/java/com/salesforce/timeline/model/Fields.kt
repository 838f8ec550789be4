/*
 * One named timeline field with display text, raw date string and optional reference.
 */
package com.salesforce.timeline.model

data class Fields(
    val label: String?,
    val dataName: String?,
    val type: String?,
    val text: String?,
    val dateValue: String?,
    val reference: Reference?,
    val dataType: String?
)
