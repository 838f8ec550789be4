/*
 * Serializable result holding an id, an apiName and FieldValue entries keyed by string.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class RawSearchResult(
  val id: String,
  val apiName: String,
  val fields: Map<String, FieldValue>,
)
