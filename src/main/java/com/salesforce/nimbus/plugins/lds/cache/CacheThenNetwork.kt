package com.salesforce.nimbus.plugins.lds.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines the behaviour where the cached response is delivered immediately. Then a network
 * response follows.
 */
@SerialName(CacheThenNetwork.type)
@Serializable
public class CacheThenNetwork : CachePolicy(type) {
    /**
     * Passed to CachePolicy and used as the serial name; changing it alters which serialized
     * policies decode to this class.
     */
    public companion object {
        public const val type: String = "cache-then-network"
    }
}
