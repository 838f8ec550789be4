package com.salesforce.nimbus.plugins.lds.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines the behaviour where the cache is disabled to fulfill the request.
 */
@SerialName(NoCache.type)
@Serializable
public class NoCache : CachePolicy(type) {
    /**
     * Used both as the serial name and the CachePolicy type; keep the two identical.
     */
    public companion object {
        public const val type: String = "no-cache"
    }
}
