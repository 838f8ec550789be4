package com.salesforce.nimbus.plugins.lds.network

import java.io.InputStream

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Each [MultipartFormField] instance represents a single "named entry" from the "namedEntries" collection
 */
@Serializable
data class MultipartFormField(
    val name: String,
    val textValue: String? = null,
    @Contextual val stream: InputStream? = null,
    val fileName: String? = null,
    val fileType: String? = null
)
