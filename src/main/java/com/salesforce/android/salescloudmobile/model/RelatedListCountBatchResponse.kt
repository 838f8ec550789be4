package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

/**
 * Data model for a batched related list count response.
 *
 * @property results The per-list results, read and written by [BatchResponseDeserializer].
 */
@Serializable
data class RelatedListCountBatchResponse(
    @Serializable(with = BatchResponseDeserializer::class)
    val results: List<Any>
)
