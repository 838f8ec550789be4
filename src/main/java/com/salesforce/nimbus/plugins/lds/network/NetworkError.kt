/*
 * A serializable error passed to a request's onError callback, whose message may be null.
 */
package com.salesforce.nimbus.plugins.lds.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkError(val type: NetworkErrorType, val message: String?)
