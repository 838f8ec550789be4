/*
 * Turns the callback-based Network.perform into one suspending call, so coroutine code can await a
 * request; every failure is logged and becomes null.
 */
package com.salesforce.mobilecustomization.plugin.components.viewmodel

import http.NetworkRequest
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.api.network.Network
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Suspends until the request completes; yields the body on status 200, otherwise null
suspend fun requestNetworkSync(network: Network,
                               logger: Logger,
                               request: NetworkRequest): ByteArray? =
    suspendCoroutine {
        network.perform(request) { response, error ->
            if (error != null || response?.statusCode != 200) {
                val errMessage = "Error on network call ${response?.statusCode}: $request"
                logger.w(errMessage)
                it.resume(null)
                // Without this return the continuation would be resumed a second time, which
                // throws IllegalStateException.
                return@perform
            }
            it.resume(response?.body)
        }
    }
