/*
 * Serializable holder wrapping a single string value, with no other fields or behavior.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class Component(
    val value: String
)
