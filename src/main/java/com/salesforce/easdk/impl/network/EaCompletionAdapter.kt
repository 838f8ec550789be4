/*
 * A single-method callback that receives a network response and an optional exception, so a lambda
 * can implement it.
 */
package com.salesforce.easdk.impl.network

import com.salesforce.easdk.api.network.EaNetworkResponse

fun interface EaCompletionAdapter {
    operator fun invoke(response: EaNetworkResponse, error: Exception?)
}
