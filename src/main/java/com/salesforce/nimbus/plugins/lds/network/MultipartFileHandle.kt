/*
 * Serializable reference to binary data by handle, with its file name, type, and optional size.
 */
package com.salesforce.nimbus.plugins.lds.network

import kotlinx.serialization.Serializable

@Serializable
internal data class MultipartFileHandle(
    val handle: String,
    val name: String,
    val type: String,
    val isFileReference: Boolean = false,
    val size: Int? = null,
)
