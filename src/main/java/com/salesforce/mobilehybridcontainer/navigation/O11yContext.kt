package com.salesforce.mobilehybridcontainer.navigation

import kotlinx.serialization.Serializable

/**
 * Observability context carried in navigation options.
 */
@Serializable
internal data class O11yContext(
    val rootID: String? = null,
    val isRootActivitySampled: Boolean? = false,
    val parentID: String? = null
)
