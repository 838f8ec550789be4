package com.salesforce.nimbus.plugins.lds.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable basePolicy lets a ValidAt serialize with no wrapped policy.
 */
@Serializable
@SerialName(ValidAt.type)
data class ValidAt(
    val timestamp: Long,
    val basePolicy: CachePolicy?,
) : CachePolicy(ValidAt.type) {
    companion object {
        const val type = "valid-at"
    }
}
