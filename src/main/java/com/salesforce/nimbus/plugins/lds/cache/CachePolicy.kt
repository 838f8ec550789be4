package com.salesforce.nimbus.plugins.lds.cache

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * How an adapter request may use the cache. Encoded with its [type] as the class discriminator
 * (e.g. {"type":"no-cache"}), so [type] itself is not written again.
 */
@Serializable
sealed class CachePolicy(@Transient val type: String = "")
