/*
 * A batch payload: the ordered list of per-call responses.
 */
package com.salesforce.nitro.converter

data class BatchResponse<E>(
    val results: List<CallResponse<E>>
)
