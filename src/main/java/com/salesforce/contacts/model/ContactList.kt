/*
 * Serializable page of ListRecord entries, with current and next page tokens, a sort key and a
 * list reference.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * When records is absent from the input, it decodes as an empty list; nextPageToken may be null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ContactList(
    val currentPageToken: Int,
    val nextPageToken: Int?,
    val records: List<ListRecord> = emptyList(),
    val sortBy: String?,
    val listReference: ListReference?,
)
