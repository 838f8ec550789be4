package com.salesforce.nimbus.plugins.lds.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines the behaviour where a cache response is delivered and a network response follows.
 *
 * @property staleDurationSeconds The duration in seconds after which a cached response is considered stale
 */
@SerialName(CacheAndNetwork.type)
@Serializable
public data class CacheAndNetwork(
    val staleDurationSeconds: Long?
) : CachePolicy(type) {
    /**
     * The type string is both the serial name used to pick this subclass and the value passed to
     * CachePolicy, so the two always match.
     */
    public companion object {
        public const val type: String = "cache-and-network"
    }
}
