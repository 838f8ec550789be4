package com.salesforce.nimbus.plugins.lds.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines the behaviour where the request should only be satisfied from a cache.
 */
@SerialName(OnlyIfCached.type)
@Serializable
public class OnlyIfCached : CachePolicy(type) {
    /**
     * Used both as the serial name and the CachePolicy type; renaming breaks decoding.
     */
    public companion object {
        public const val type: String = "only-if-cached"
    }
}
