/*
 * Maps one user record whose JSON uses capitalised keys such as Id and LocaleSidKey onto Kotlin
 * properties.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.annotation.JsonProperty

data class UserForMetricInfo(
    @JsonProperty("Id") val id: String,
    @JsonProperty("Email") val email: String,
    @JsonProperty("Name") val name: String,
    @JsonProperty("LocaleSidKey") val locale: String
)
