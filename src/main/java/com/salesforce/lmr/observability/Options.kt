/*
 * Serializable wrapper holding an optional O11yContext under the instrumentationContext key.
 */
package com.salesforce.lmr.observability

import kotlinx.serialization.Serializable

@Serializable
internal data class Options (
    val instrumentationContext: O11yContext?
)
