/*
 * Holds one filter condition: a field name, an operator, and an optional single value or list of
 * values.
 */
package com.salesforce.tesdk.network.metrics

data class SemanticFilter(val fieldName: String,
                          val operator: String,
                          val value: String?  = null,
                          val values: List<String>? = null)
