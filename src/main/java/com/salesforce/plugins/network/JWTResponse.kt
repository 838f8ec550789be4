/*
 * Serializable pair of a base URI and a jwt string, both required.
 */
package com.salesforce.plugins.network

import kotlinx.serialization.Serializable

@Serializable
data class JWTResponse(val baseUri: String, val jwt: String)
