package com.salesforce.nimbus.plugins.lds

import kotlinx.serialization.Serializable

/**
 * Sealed so a when over PrimingResult must handle both Success and Error, and adding a case forces
 * every such when to be revisited; Error's code needs a custom serializer while its other fields
 * and Success's list serialize with the default rules.
 */
public sealed interface PrimingResult {
    /**
     * Represents a successful priming operation resulting in one or more cached records.
     *
     * @param recordIds The identifiers of the records that were successfully primed and cached.
     */
    @Serializable
    public data class Success(
        val recordIds: List<String>,
    ) : PrimingResult

    /**
     * Represents a failure during an individual priming operation.
     *
     * @param code The error code of the failure.
     * @param message A human-readable message describing the reason for the failure.
     * @param ids A list of record identifiers that failed to process.
     */
    @Serializable
    public data class Error(
        @Serializable(with = PrimingErrorCodeSerializer::class)
        val code: PrimingErrorCode,
        val message: String,
        val ids: List<String>
    ) : PrimingResult
}
