package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

/**
 * Object metadata keyed by object name.
 */

@Serializable
data class SearchResultsMetadata(
        val sobjects: Map<String, ObjectMetadata>
)
