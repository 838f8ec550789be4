/*
 * Holds one batched related-list count result: a status code with an optional error list or
 * success payload, both null when absent.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedListCountBatchItemResponse(
  val statusCode: Int,
  val errorResult: List<RelatedListCountError>? = null,
  val successResult: RelatedListCountSuccess? = null,
)
