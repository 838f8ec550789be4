/*
 * Serializable pair of a type and a value. Neither field has a default, so both are required when
 * decoding.
 */
package com.salesforce.android.agentforceservice

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ReferenceId(
    val type: String,
    val value: String,
)
