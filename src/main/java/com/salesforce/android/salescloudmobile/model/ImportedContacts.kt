package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * allOrNone is false when absent; records has no default, so it must be present.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ImportedContacts(
    val allOrNone: Boolean = false,
    val records: List<ImportedContact>,
) {
    /** The upload of a batch of contacts, as the importers build it. */
    constructor(contacts: List<ImportedContact>) : this(records = contacts)

    /** The records under the name the importers read. */
    val contacts: List<ImportedContact>
        get() = records
}
