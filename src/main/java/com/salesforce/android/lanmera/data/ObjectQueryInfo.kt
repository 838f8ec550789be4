/*
 * Per-object query settings; absent keys decode to an empty list or null.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class ObjectQueryInfo(
    val displayFields: List<String> = emptyList(),
    val source: String? = null,
)
