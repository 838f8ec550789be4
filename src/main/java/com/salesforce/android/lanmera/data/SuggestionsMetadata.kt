/*
 * Serializable map from sobjects key strings to their ObjectMetadata entries.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionsMetadata(
    val sobjects: Map<String, ObjectMetadata>
)
