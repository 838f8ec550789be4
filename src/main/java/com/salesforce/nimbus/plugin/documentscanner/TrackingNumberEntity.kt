/*
 * Pairs a carrier with its tracking number as a kotlinx-serializable value.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

@Serializable
data class TrackingNumberEntity(
    val carrier: String,
    val trackingNumber: String
)
