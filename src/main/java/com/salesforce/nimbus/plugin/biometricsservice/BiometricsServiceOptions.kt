package com.salesforce.nimbus.plugin.biometricsservice

import kotlinx.serialization.Serializable

/**
 * Options for [BiometricsService]
 *
 * @param permissionRequestBody Body of the message displayed when requesting permissions.
 * @param permissionRequestTitle Title of the message displayed when requesting permissions.
 * @param additionalSupportedPolicies Additional [BiometricsServicePolicy]s to support.
 */
@Serializable
data class BiometricsServiceOptions(
    val permissionRequestBody: String? = null,
    val permissionRequestTitle: String? = null,
    val additionalSupportedPolicies: ArrayList<BiometricsServicePolicy>? = null
)
