package com.salesforce.nimbus.plugins.lds.network

import kotlinx.serialization.Serializable

/**
 * This model describes a field with a name and a string value.
 */
@Serializable
internal data class MultipartStringField(
    val name: String,
    val value: String
) {
    /**
     * A string field carries no stream, file name or file type.
     */
    fun toMultipartFormField() = MultipartFormField(name, value)
}
