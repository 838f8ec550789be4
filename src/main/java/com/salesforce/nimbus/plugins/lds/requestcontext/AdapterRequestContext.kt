package com.salesforce.nimbus.plugins.lds.requestcontext

import com.salesforce.nimbus.plugins.lds.cache.CachePolicy
import kotlinx.serialization.Serializable

/**
 * LDS Adapter request context.
 */
@Serializable
data class AdapterRequestContext constructor(
    val cachePolicy: CachePolicy? = null,
    val priority: AdapterRequestPriority? = null,
    val observabilityContext: ObservabilityContext? = null
)
