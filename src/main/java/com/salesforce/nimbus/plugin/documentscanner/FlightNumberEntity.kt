package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

/**
 * A flight number found in the scanned text.
 */
@Serializable
data class FlightNumberEntity(
    val airlineCode: String,
    val flightNumber: String
)
