/*
 * Outcome categories that kotlinx.serialization writes and reads using the SerialName strings,
 * such as "l1-hit", instead of the constant names.
 */
package com.salesforce.nimbus.plugins.lds.observer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class AdapterResultStatus {
    @SerialName("l1-hit")
    L1Hit,

    @SerialName("l2-hit")
    L2Hit,

    @SerialName("cache-miss")
    CacheMiss,

    @SerialName("error")
    Error,

    @SerialName("invalid-config")
    InvalidConfig,

    @SerialName("exception")
    Exception,
}
