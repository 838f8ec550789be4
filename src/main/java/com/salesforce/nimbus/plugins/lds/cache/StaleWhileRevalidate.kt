package com.salesforce.nimbus.plugins.lds.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The shared type constant serves as both the serial discriminator and the CachePolicy argument,
 * so the two always match.
 */
@Serializable
@SerialName(StaleWhileRevalidate.type)
data class StaleWhileRevalidate(val staleDurationSeconds: Long) : CachePolicy(StaleWhileRevalidate.type) {
    companion object {
        const val type = "stale-while-revalidate"
    }
}
