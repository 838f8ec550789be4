/*
 * One sub-call of a batch: its status code string and raw JSON result.
 */
package com.salesforce.nitro.converter

import com.fasterxml.jackson.databind.JsonNode

data class CallResponse<E>(
    val statusCode: String,
    val result: JsonNode
)
