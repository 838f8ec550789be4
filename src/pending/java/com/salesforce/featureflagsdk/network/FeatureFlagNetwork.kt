/*
 * Declares a single call that performs the network request and returns a RequestStream of
 * FlagNetworkResponse.
 */
package com.salesforce.featureflagsdk.network

import a0.b.q as RequestStream
import c.a.z.f.a as FlagNetworkResponse

interface FeatureFlagNetwork {

    fun performNetworkRequest(): RequestStream<FlagNetworkResponse>
}
