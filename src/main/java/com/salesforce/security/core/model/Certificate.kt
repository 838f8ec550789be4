package com.salesforce.security.core.model

import kotlinx.serialization.Serializable

/**
 * The cert model
 */
@Serializable
data class Certificate(
    val domain: String,
    val subdomain: Boolean,
    val hash: List<String>,
)
