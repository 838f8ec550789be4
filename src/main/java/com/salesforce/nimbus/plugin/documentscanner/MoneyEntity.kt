/*
 * Serializable money amount split into currency text, integer part and fractional part.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

@Serializable
data class MoneyEntity(
    val unnormalizedCurrency: String,
    val integerPart: Int,
    val fractionalPart: Int
)
