package com.salesforce.nimbus.plugins.lds

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a [PrimingWork].
 */
@Serializable
public enum class PrimingType {
    @SerialName("record-fields")
    RECORD_FIELDS
}
