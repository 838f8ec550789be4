/*
 * Serializable object type keyed by API name, with an optional label, icon URL and color.
 */
package com.salesforce.briefcase.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ObjectType(
    val apiName: String,
    val label: String? = null,
    var largeIconUrl: String? = null,
    var color: Int? = null
)
