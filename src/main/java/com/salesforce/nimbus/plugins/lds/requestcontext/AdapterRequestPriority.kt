/*
 * Defines the three adapter request priority levels, serialized under lowercase names.
 */
package com.salesforce.nimbus.plugins.lds.requestcontext

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * LDS Adapter request priority.
 */
@Serializable
enum class AdapterRequestPriority {
    /**
     * Serialized JSON uses "high", not the constant name "High".
     */
    @SerialName("high")
    High, @SerialName("normal")
    Normal, @SerialName("background")
    Background
}
