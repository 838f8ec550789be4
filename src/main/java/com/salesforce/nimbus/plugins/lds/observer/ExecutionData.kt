/*
 * Serializable record pairing a name and config string with its outcome status and duration.
 */
package com.salesforce.nimbus.plugins.lds.observer

import kotlinx.serialization.Serializable

@Serializable
public data class ExecutionData(
    val name: String,
    val serializedConfig: String,
    val status: AdapterResultStatus,
    val duration: Int
)
