package com.salesforce.easdk.impl.data.home

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class to deserialize favorite json response from the backend.
 */
data class Favorite(
    @JsonProperty("id")
    val favoriteId: String,
    @JsonProperty("target")
    val assetId: String,
)
