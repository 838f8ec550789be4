/*
 * Pairs a whole-second timestamp with a granularity string, serializable via
 * kotlinx.serialization.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

@Serializable
data class DateTimeEntity(
    val secondsUTC: Long,
    val granularity: String
)
