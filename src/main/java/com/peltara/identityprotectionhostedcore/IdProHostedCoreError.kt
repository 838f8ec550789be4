/*
 * Error holder whose fields all default to null, so any subset may be set.
 */
package com.peltara.identityprotectionhostedcore

data class IdProHostedCoreError(
    val failureReason: IdProHostedCoreFailureReason? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val errorResponse: IdProHostedCoreErrorResponse? = null
)
