/*
 * Serializable enumeration of the five HTTP request verbs a request can carry.
 */
package com.salesforce.nimbus.plugins.lds.network

import kotlinx.serialization.Serializable

@Serializable
enum class HTTPMethod {
    GET, PUT, POST, PATCH, DELETE
}
