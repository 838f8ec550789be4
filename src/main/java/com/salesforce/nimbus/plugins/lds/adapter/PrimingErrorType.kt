/*
 * Lists priming error kinds, serialized through PrimingErrorTypeSerializer rather than default
 * enum naming, so their wire names come from that serializer.
 */
package com.salesforce.nimbus.plugins.lds.adapter

import lds.priming.PrimingErrorTypeSerializer

import kotlinx.serialization.Serializable

/**
 * Enum class representing the possible error types.
 */
@Serializable(with = PrimingErrorTypeSerializer::class)
enum class PrimingErrorType {
    NOT_FOUND,
    SERVICE_UNAVAILABLE,
    CANCELLED,
    PRECONDITION_ERROR,
    SERVICE_PROTECTION_ERROR,
    UNKNOWN
}
