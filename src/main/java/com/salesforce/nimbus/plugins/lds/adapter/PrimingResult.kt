package com.salesforce.nimbus.plugins.lds.adapter

import kotlinx.serialization.Serializable
import lds.priming.PrimingErrorTypeSerializer

/**
 * Results of priming. Represents success or failure.
 */
sealed interface PrimingResult {
    /**
     * Priming succeeded. Provides a list of records that were successfully primed.
     */
    @Serializable
    data class Success(val recordIds: List<String>) : PrimingResult

    /**
     * Priming failed. Provides an ErrorType code, a message, and a list of record ids that were not primed.
     */
    @Serializable
    data class Error(
        @Serializable(with = PrimingErrorTypeSerializer::class) val code: PrimingErrorType,
        val message: String,
        val ids: List<String>
    ) : PrimingResult
}
