/*
 * Records request paths with response bodies or error messages into a shared list, only while
 * enabled is true. Appends and drains run under the object's lock, and draining returns a copy of
 * the list.
 */
package com.salesforce.android.agentforcesdkimpl.api

import http.NetworkRequest
import app.http.NetworkResponse
import kotlinx.serialization.Serializable

object APILogger {

    @Serializable
    data class Item(val url: String, val response: String)

    val items = mutableListOf<Item>()
    var enabled = false

    @Synchronized
    fun logEntry(url: String, response: String) {
        if (enabled) {
            items += Item(url, response)
        }
    }

    fun logResponse(request: NetworkRequest, response: NetworkResponse) {
        // A null body returns early, so nothing is recorded for that response.
        logEntry(request.path, response.body?.decodeToString() ?: return)
    }

    fun logError(request: NetworkRequest, error: Throwable) {
        logEntry(request.path, error.message ?: return)
    }

    // Returns the collected entries once and turns logging off.
    @Synchronized
    fun drainEntries(): List<Item> {
        return if (enabled) {
            enabled = false
            items.toList()
        } else {
            emptyList()
        }
    }
}
