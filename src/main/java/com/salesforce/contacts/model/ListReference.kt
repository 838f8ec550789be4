package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Model referencing a list view by its api name
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class ListReference(
    val listViewApiName: String?
)
