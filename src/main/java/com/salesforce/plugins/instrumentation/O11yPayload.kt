/*
 * Serializable payload of object type names with optional counts, each null unless supplied.
 */
package com.salesforce.plugins.instrumentation

import kotlinx.serialization.Serializable

@Serializable
data class O11yPayload(
    val objectTypes: List<String>,
    val totalRecords: Int? = null,
    val recordsCount: Int? = null,
    val pageRefCount: Int? = null
)
