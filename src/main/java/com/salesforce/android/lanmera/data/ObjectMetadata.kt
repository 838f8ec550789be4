/*
 * Serializable record of one object's API name, singular and plural labels, optional theme and
 * field map.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class ObjectMetadata(
    val objectApiName: String,
    val label: String,
    val labelPlural: String,
    val themeInfo: ThemeInfo? = null,
    val fields: Map<String, ObjectField> = emptyMap()
)
