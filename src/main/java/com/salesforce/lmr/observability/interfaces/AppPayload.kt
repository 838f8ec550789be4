package com.salesforce.lmr.observability.interfaces

import kotlinx.serialization.Serializable

/**
 * The app's own data sent with each log: a message of the named schema, as base64.
 */
@Serializable
data class AppPayload(
    val schemaName: String,
    val payload: String
)
