/*
 * Serializable AgentResponse subtype pairing a key string with a SearchResponseValue.
 */
package com.salesforce.android.lanmera.data

import app.datasource.SearchResponseValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("key")
@SerialName(value = "fastSearch")
data class SearchResponse(val key: String, val value: SearchResponseValue) : AgentResponse
