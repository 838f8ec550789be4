package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

/**
 * An international bank account number found in the scanned text.
 */
@Serializable
data class IBANEntity(
    val iban: String,
    val ibanCountryCode: String
)
