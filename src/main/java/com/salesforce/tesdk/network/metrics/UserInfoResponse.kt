/*
 * Reads user info JSON, mapping the snake_case user_id and organization_id keys onto userId and
 * orgId.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.annotation.JsonProperty

data class UserInfoResponse(
    @JsonProperty("user_id") val userId: String,
    @JsonProperty("organization_id") val orgId: String,
    val zoneinfo: String,
    val locale: String
)
