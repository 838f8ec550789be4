/*
 * User record whose id and name JSON keys map to userId and userName; every field is nullable.
 */
package com.salesforce.easdk.impl.data

import com.fasterxml.jackson.annotation.JsonProperty

data class WaveUser(
    @JsonProperty("id") val userId: String? = null,
    @JsonProperty("name") val userName: String? = null,
    val profilePhotoUrl: String? = null,
)
