package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Wrapper class containing imported contact records
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ImportedContactAPI(
    val allOrNone: Boolean = false,
    val records: List<ImportedContact>
)
