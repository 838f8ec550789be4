package com.salesforce.nimbus.plugin.biometricsservice

import kotlinx.serialization.Serializable

/**
 * Supported policies for [BiometricsService] actions
 * @property PIN_CODE Device Credentials pin code backup option
 */
@Serializable
enum class BiometricsServicePolicy {
    /**
     * Serialized by its constant name, so renaming it changes the wire value.
     */
    PIN_CODE
}
