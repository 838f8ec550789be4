/*
 * Serializable navigation options pairing an optional observability context with a render key.
 */
package com.salesforce.mobilehybridcontainer.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data class Options(
    val instrumentationContext: O11yContext? = null,
    val renderKey: String? = null
)
