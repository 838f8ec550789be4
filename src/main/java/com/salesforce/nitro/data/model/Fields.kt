/*
 * One timeline field: label, data name, types, text or date value, and optional reference.
 */
package com.salesforce.nitro.data.model

data class Fields(
    val label: String?,
    val dataName: String?,
    val type: String?,
    val text: String?,
    val dateValue: String?,
    val reference: Reference?,
    val dataType: String?
)
