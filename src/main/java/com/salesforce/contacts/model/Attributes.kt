/*
 * Serializable holder of a record's type, which defaults to "Contact" when none is given.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class Attributes(
    val type: String = "Contact"
)
