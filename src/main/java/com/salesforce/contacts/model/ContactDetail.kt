/*
 * Serializable response that pairs one ListRecord result with an integer status code.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ContactDetail(
    val result: ListRecord,
    val statusCode: Int
)
