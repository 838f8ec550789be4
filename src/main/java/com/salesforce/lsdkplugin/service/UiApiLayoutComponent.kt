/*
 * Holds one layout component's type and optional API name for kotlinx.serialization decoding.
 */
package com.salesforce.lsdkplugin.service

import kotlinx.serialization.Serializable

@Serializable
data class UiApiLayoutComponent(
    val apiName: String?,
    val componentType: String
)
