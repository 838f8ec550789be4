/*
 * Serializable result of one contact import: a success flag, an id defaulting to null, and errors
 * that may be null.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Only id has a default, so success and errors must always be given, even errors as null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ImportContactStatus(
    var id: String? = null,
    val success: Boolean,
    val errors: List<Error>?
)
