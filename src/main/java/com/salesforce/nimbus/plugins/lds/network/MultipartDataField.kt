/*
 * Pairs a form field name with a stored-file handle and resolves it on demand into a streamable
 * multipart form field.
 */
package com.salesforce.nimbus.plugins.lds.network

import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStore
import error.NetworkException

import kotlinx.serialization.Serializable

@Serializable
internal data class MultipartDataField(val name: String, val value: MultipartFileHandle) {

    fun toMultipartFormField(binaryStore: BinaryStore): MultipartFormField {
        // Throws NetworkException when the binary store holds no cached stream for this handle.
        val stream = binaryStore.cachedBinaryStream(value.handle)
            ?: throw NetworkException("No cached data found for ${value.handle}")
        // The handle's name and type become the part's file name and file type.
        return MultipartFormField(name, stream = stream, fileName = value.name, fileType = value.type)
    }
}
