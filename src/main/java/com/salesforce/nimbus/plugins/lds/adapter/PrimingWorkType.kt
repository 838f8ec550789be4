package com.salesforce.nimbus.plugins.lds.adapter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type of priming work to perform.
 */
@Serializable
enum class PrimingWorkType(val description: String) {
    /**
     * Prime specific fields for a list of record IDs.
     */
    @SerialName("record-fields")
    RECORD_FIELDS("record-fields")
}
