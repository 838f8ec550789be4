/*
 * Serializable tracing context with root and parent IDs and a sampling flag; without an explicit
 * instrumentationContext, one is built from them, with a null sampling flag treated as false.
 */
package com.salesforce.lmr.observability

import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import kotlinx.serialization.Serializable

@Serializable
internal data class O11yContext(
    val rootID: String? = null,
    val isRootActivitySampled: Boolean? = false,
    val parentID: String? = null,
    val instrumentationContext: InstrumentationContext? = InstrumentationContext(
        rootID ?: "",
        isRootActivitySampled ?: false,
        parentID
    )
)
