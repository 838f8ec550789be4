package com.salesforce.easdk.impl.data

/**
 * Gives a result field's label, and a value of the field as it is shown, for the fields a link
 * shows.
 */
interface FieldFormatter {
    fun getLabel(field: String): String

    fun formatValue(field: String, value: String): String
}
