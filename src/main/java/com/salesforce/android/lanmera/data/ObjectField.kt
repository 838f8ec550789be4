/*
 * Holds a field's API name and label; each is null when missing from the JSON.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class ObjectField(
    val fieldApiName: String? = null,
    val label: String? = null
)
