/*
 * Holds one serializable search hit: its id, apiName, field values of any type encoded through
 * FieldValueSerializer, and nullable query info and metadata.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class SearchResult(
       val id: String,
       val apiName: String,
        val fields: Map<String, @Serializable(with = FieldValueSerializer::class) Any?>,
       val objectQueryInfo: ObjectQueryInfo?,
       val metadata: ObjectMetadata?
)
