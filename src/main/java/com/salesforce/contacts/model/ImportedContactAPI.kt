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
) {
    /** The upload of a batch of contacts, as the importers build it. */
    constructor(contacts: List<ImportedContact>) : this(records = contacts)

    /** The records under the name the importers read. */
    val contacts: List<ImportedContact>
        get() = records
}
