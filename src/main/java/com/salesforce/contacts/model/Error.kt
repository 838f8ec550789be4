/*
 * Describes one serializable error: a required status code, with an optional message and optional
 * field list.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class Error(
    val statusCode: String,
    val message: String?,
    val fields: List<String>?
)
