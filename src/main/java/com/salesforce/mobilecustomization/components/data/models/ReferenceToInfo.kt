/*
 * Serializable object API name plus its name fields, empty when omitted.
 */
package com.salesforce.mobilecustomization.components.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ReferenceToInfo(
    val apiName: String,
    val nameFields: List<String> = emptyList()
)
