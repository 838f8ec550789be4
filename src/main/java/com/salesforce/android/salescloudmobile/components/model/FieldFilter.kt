/*
 * Holds one field filter and renders it as a query condition through toString. Comparison
 * operators take their right-hand side from formatValue, which shapes the value by the field's
 * data type. The LIKE operators instead always quote, escape and wildcard the raw value.
 */
package com.salesforce.android.salescloudmobile.components.model

import com.salesforce.mobilecustomization.components.data.models.FieldRepresentation
import filters.FilterOperator
import kotlinx.serialization.Serializable
import models.FieldDataType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Serializable
data class FieldFilter(
    val field: FieldRepresentation,
    val operator: FilterOperator,
    val value: String,
) {
    fun formatValue(): String {
        return when (FieldDataType.fromValue(field.dataType)) {
            FieldDataType.Date -> {
                // Date values must be epoch milliseconds; a non-numeric string throws
                // NumberFormatException. For example, 0 formats as 1970-01-01, read in UTC so the
                // device zone cannot shift the day.
                val milliseconds = value.toLong()
                val date = Date(milliseconds)
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                format.format(date)
            }
            // DateTime, like Date, is a bare literal in the query, not a quoted string.
            FieldDataType.Boolean,
            FieldDataType.DateTime -> {
                value
            }
            // Text and Email values are escaped and wrapped in single quotes, so O'Brien becomes
            // 'O\'Brien'.
            FieldDataType.Email,
            FieldDataType.Text -> {
                "'${escape(value)}'"
            }
            else -> value
        }
    }

    // Escapes backslashes and single quotes so the value stays inside its quoted literal
    private fun escape(text: String) = text.replace("\\", "\\\\").replace("'", "\\'")

    override fun toString() = when (operator) {
        FilterOperator.Equals -> "${field.apiName} = ${formatValue()}"
        FilterOperator.NotEquals -> "${field.apiName} != ${formatValue()}"
        // This branch skips formatValue, so even a Date field is matched on its raw text, e.g.
        // Contains with ab on Name gives Name LIKE '%ab%'.
        FilterOperator.Contains -> "${field.apiName} LIKE '%${escape(value)}%'"
        FilterOperator.DoesNotContain -> "(NOT ${field.apiName} LIKE '%${escape(value)}%')"
        FilterOperator.StartsWith -> "${field.apiName} LIKE '${escape(value)}%'"
        FilterOperator.EndsWith -> "${field.apiName} LIKE '%${escape(value)}'"
        FilterOperator.GreaterThan -> "${field.apiName} > ${formatValue()}"
        FilterOperator.GreaterThanOrEquals -> "${field.apiName} >= ${formatValue()}"
        FilterOperator.LessThan -> "${field.apiName} < ${formatValue()}"
        FilterOperator.LessThanOrEquals -> "${field.apiName} <= ${formatValue()}"
        FilterOperator.Before -> "${field.apiName} < ${formatValue()}"
        FilterOperator.OnOrBefore -> "${field.apiName} <= ${formatValue()}"
        FilterOperator.After -> "${field.apiName} > ${formatValue()}"
        FilterOperator.OnOrAfter -> "${field.apiName} >= ${formatValue()}"
    }
}
