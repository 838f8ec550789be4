/*
 * Declares suspending sends for one SecurityRequest or a keyed batch, each returning one
 * SecurityResponse. The batch is a LinkedHashMap, so its keys keep insertion order.
 */
package com.salesforce.security.bridge.network

import app.network.SecurityRequest
import app.network.SecurityResponse

interface NetworkProvider {
    suspend fun sendRequest(request: SecurityRequest): SecurityResponse

    suspend fun sendBatch(requests: LinkedHashMap<String, SecurityRequest>): SecurityResponse
}
